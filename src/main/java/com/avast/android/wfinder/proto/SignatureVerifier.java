/*
 * Reads the app's signing certificates through PackageManager and hashes each with SHA1. Each hash
 * becomes colon-separated uppercase hex, and the verdict is whether any of them equals one fixed
 * fingerprint. The hash list and the verdict are cached in static fields under the class lock. The
 * lock is released while computing, so concurrent first calls may each compute and store the same
 * values.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Verifies the signature of the current application's APK against expected signature
 * hashes hardcoded in the source code.
 *
 */
public class SignatureVerifier {

    /**
     * Callers get copies, so changes to a returned array never reach this cache.
     */
    private static String[] cachedSignatures;

    /**
     * Null means no verdict has been computed yet.
     */
    private static Boolean cachedResult;

    public static boolean isSignatureValid(Context ctx) {
        synchronized (SignatureVerifier.class) {
            if (cachedResult != null) {
                return cachedResult;
            }

        }
        // Runs outside the lock, so two threads calling first may both reach this point.
        boolean isOfficialBuild = false;
        String[] sigs = getSignatureHashes(ctx);
        for (int i = 0; i < sigs.length; i++) {
            // The match is against one fixed fingerprint in the same colon-separated hex form that
            // toHex produces.
            if ("34:2C:8F:09:21:EA:04:EA:4E:E8:26:31:6F:53:68:5C:CC:9D:1A:A3".equals(sigs[i])) {
                isOfficialBuild = true;
                break;
            }
        }

        boolean result;
        synchronized (SignatureVerifier.class) {
            cachedResult = isOfficialBuild;
            result = cachedResult;
        }
        return result;
    }

    /**
     * Returns the list of (SHA1) signature hashes of this application.
     */
    public static String[] getSignatureHashes(Context ctx) {
        synchronized (SignatureVerifier.class) {
            if (cachedSignatures != null) {
                return copyArray(cachedSignatures);
            }
        }
        Signature[] sigs = getSignatures(ctx);
        String[] ret;
        // A failed lookup gives an empty result that is not cached, so a later call tries again.
        if (sigs == null) {
            ret = new String[0];
        } else {
            List<String> output = new ArrayList<String>(sigs.length);
            for (int i = 0; i < sigs.length; i++) {
                String sig = hashSignature(sigs[i]);
                // Certificates that fail to parse or hash are dropped rather than failing the
                // whole list.
                if (sig != null) {
                    output.add(sig);
                }
            }
            ret = output.toArray(new String[output.size()]);
            synchronized (SignatureVerifier.class) {
                // A copy is stored so the array returned to this caller is separate from the
                // cache.
                cachedSignatures = copyArray(ret);
            }
        }
        return ret;
    }

    private static String hashSignature(Signature sig) {
        byte[] rawCert = sig.toByteArray();
        InputStream certStream = new ByteArrayInputStream(rawCert);

        String hexString = null;
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X509");
            X509Certificate x509Cert = (X509Certificate) certFactory.generateCertificate(certStream);

            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate, not only its key.
            byte[] publicKey = md.digest(x509Cert.getEncoded());
            hexString = toHex(publicKey);
        } catch (GeneralSecurityException ex) {
            BadNews.reportError("Can't verify signature.", ex);
        }
        return hexString;
    }

    private static String toHex(byte[] array) {
        final String HEX_CHARS = "0123456789ABCDEF";

        // Two hex digits per byte plus a colon between bytes gives 3n-1 characters; a 20-byte SHA1
        // gives 59.
        StringBuilder result = new StringBuilder(array.length * 3 - 1);
        for (int i = 0; i < array.length; i++) {
            if (i > 0) result.append(':');
            // Masking makes the byte unsigned, so -1 becomes 255 and prints as "FF".
            int b = array[i] & 0xFF;
            result.append(HEX_CHARS.charAt(b >>> 4));
            result.append(HEX_CHARS.charAt(b & 0xF));
        }
        return result.toString();
    }

    /** Returns signatures associated with this application. */
    private static Signature[] getSignatures(Context ctx) {
        Signature[] sigs = null;
        try {
            // Failure is reported and null returned, which the caller turns into an empty list.
            PackageInfo info = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            sigs = info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            BadNews.reportError("Can't get signatures.", e);
        }
        return sigs;
    }

    /**
     * A shallow copy is enough because the String elements are immutable.
     */
    private static String[] copyArray(String[] arr) {
        String[] ret = new String[arr.length];
        System.arraycopy(arr, 0, ret, 0, arr.length);
        return ret;
    }
}
