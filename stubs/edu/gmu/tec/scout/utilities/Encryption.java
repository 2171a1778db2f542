/*
 * Stand-in for the secure-preferences library's Encryption (edu.gmu utilities), which no registry
 * serves: AES/CBC/PKCS5 with a random IV put in front of the ciphertext, the key being the first
 * 128 bits of the SHA-256 of the password.
 */
package edu.gmu.tec.scout.utilities;

import com.github.dalvilio.android.secure.preferences.encryption.EncryptionException;
import com.github.dalvilio.android.secure.preferences.encryption.Encryptor;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption implements Encryptor {

    private static final int IV_LENGTH = 16;

    private final SecretKeySpec mKey;
    private final SecureRandom mRandom = new SecureRandom();

    public Encryption(String password) throws EncryptionException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
            mKey = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (Exception e) {
            throw new EncryptionException(e);
        }
    }

    @Override
    public synchronized byte[] encrypt(byte[] plaintext) throws EncryptionException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            mRandom.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plaintext);
            byte[] result = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, result, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            return result;
        } catch (Exception e) {
            throw new EncryptionException(e);
        }
    }

    @Override
    public synchronized byte[] decrypt(byte[] ivAndData) throws EncryptionException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, new IvParameterSpec(ivAndData, 0, IV_LENGTH));
            return cipher.doFinal(ivAndData, IV_LENGTH, ivAndData.length - IV_LENGTH);
        } catch (Exception e) {
            throw new EncryptionException(e);
        }
    }
}
