/*
 * Encrypts and decrypts byte arrays with AES, using a key built once in the constructor from the
 * MD5 digest of the password's UTF-8 bytes. Both methods share one Cipher object. Each call
 * re-initialises it in the needed mode before doFinal, and synchronized keeps two threads from
 * interleaving on it. Every checked crypto failure is rethrown as CryptoException.
 */
package com.avast.android.wfinder.proto;

import com.github.dalvilio.android.secure.preferences.encryption.Encryptor;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * {@link Encryptor} implementation that uses AES in ECB mode with PKCS5 padding.
 * The key is the MD5 digest of the given password.
 */
public class AesCipher2 implements Encryptor {
	private SecretKeySpec key;
	private Cipher cipher;

	/**
	 * @param password text from which the key is derived
	 * @throws java.io.UnsupportedEncodingException
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws javax.crypto.NoSuchPaddingException
	 */
	public AesCipher2(String password) throws UnsupportedEncodingException,
			NoSuchAlgorithmException, NoSuchPaddingException {
		final byte[] passwordUtf8 = password.getBytes("UTF-8");

		MessageDigest md = MessageDigest.getInstance("MD5");
		// MD5 always yields 16 bytes, so the key is always 128-bit AES whatever the password
		// length.
		final byte[] byteKey = md.digest(passwordUtf8);

		key = new SecretKeySpec(byteKey, "AES");

		cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
	}


	@Override
	public synchronized byte[] encrypt(byte[] plaintext) throws CryptoException {
		try {
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// With PKCS5 padding the output is rounded up to the next full 16-byte block: 5 bytes
			// of input give 16, and exactly 16 bytes give 32.
			return cipher.doFinal(plaintext);
		} catch (InvalidKeyException e) {
			throw new CryptoException(e);
		} catch (IllegalBlockSizeException e) {
			throw new CryptoException(e);
		} catch (BadPaddingException e) {
			throw new CryptoException(e);
		}

	}

	@Override
	public synchronized byte[] decrypt(byte[] ivAndData) throws CryptoException {
		try {
			cipher.init(Cipher.DECRYPT_MODE, key);
			// The whole array is decrypted as ciphertext; a wrong password or altered data usually
			// fails the padding check and surfaces as CryptoException.
			return cipher.doFinal(ivAndData);
		} catch (InvalidKeyException e) {
			throw new CryptoException(e);
		} catch (IllegalBlockSizeException e) {
			throw new CryptoException(e);
		} catch (BadPaddingException e) {
			throw new CryptoException(e);
		}
	}


}
