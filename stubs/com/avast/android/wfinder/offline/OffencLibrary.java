/*
 * Stand-in for the native "offenc" library, which is not in the tree and which no registry serves.
 * The hotspot passwords in a downloaded offline country database are stored encoded; the app hands
 * each one to the library with the network's SSID and gets the password back. The real library's
 * scheme is not known, so this stand-in has its own, and the hotspot API stand-in
 * (com.avast.backend.HotspotApiServer) writes the passwords of the databases it builds with
 * encode(): AES-128/CBC/PKCS5, the key the first 16 bytes of SHA-256 of the SSID, a random IV
 * ahead of the cipher text, the whole in Base64. getVersion() is the version of that scheme, which
 * the country list announces in its first ("worldwide") entry.
 */
package com.avast.android.wfinder.offline;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class OffencLibrary {

    public static final int VERSION = 1;

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private OffencLibrary() {
    }

    /** The native library is handed the app's account type; this scheme needs nothing from it. */
    public static void init(String accountType) {
    }

    public static int getVersion() {
        return VERSION;
    }

    /**
     * The password stored for the network {@code passkey} (its SSID). A password of an open network
     * ({@code encoded} false) is stored as it is.
     */
    public static String check(String pass, String passkey, boolean encoded) {
        if (!encoded) {
            return pass;
        }
        try {
            byte[] data = Base64.decode(pass, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(passkey), new IvParameterSpec(Arrays.copyOf(data, 16)));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The server's side: the stored form of {@code password} for the network {@code passkey}. */
    public static String encode(String password, String passkey) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(passkey), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private static SecretKeySpec key(String passkey) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(passkey.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
