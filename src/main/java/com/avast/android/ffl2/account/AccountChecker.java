/*
 * Checks at startup that the app's signing certificates agree with the account type read from
 * resources, and that no other installed package with a different signature registers an
 * authenticator for that same type. checkSignature turns each certificate into an uppercase,
 * colon-separated SHA-1 fingerprint through getCertificateHash and bytesToHex, then compares it
 * with one fixed fingerprint and throws an unchecked exception on a mismatch. checkAccountConflict
 * reports the first differently signed owner through the checked AccountException. Both checks
 * return early when resources are unavailable, and the class keeps no state.
 */
package com.avast.android.ffl2.account;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;

import com.avast.android.wfinder.proto.Ffl2Log;
import com.avast.android.wfinder.proto.Ffl2Resources;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

public class AccountChecker {

    /**
     * Checks that the app's signing certificate fits the configured account type.
     */
    public static void checkSignature(Context context) {
        Resources r = context.getResources();
        if(r == null) {
            Ffl2Log.LOG.debug("App is updating, no resources available. Skipping certificate check");
            return;
        }

        // A null result means the package lookup failed and was already logged, so the check ends
        // silently instead of throwing.
        Signature[] signatures = getSignatures(context);

        if(signatures == null) {
            return;
        }

        // The configured account type picks one of two opposite rules: with the production type
        // every certificate must equal the fixed fingerprint, and with any other type no
        // certificate may equal it.
        if("com.avast".equals(r.getString(Ffl2Resources.Strings.ffl2_lib_account_type))) {
            // Account uses production authority com.avast
            // Check that every signature matches the release signature
            for(Signature signature : signatures) {
                // When hashing fails this is null, which never equals the fingerprint, so the
                // production branch throws with "null" in the message while the other branch does
                // not throw.
                String certificateHash = getCertificateHash(signature);
                if(!"34:2C:8F:09:21:EA:04:EA:4E:E8:26:31:6F:53:68:5C:CC:9D:1A:A3".equals(certificateHash)) {
                    throw new RuntimeException("Your app isn't signed by the Brightwell production certificate yet it attempts to use com.avast account. Uses: "+certificateHash+" hash");
                }
            }
        } else {
            // Account uses something else than "com.avast"
            // Do not allow signing by the release keystore
            for(Signature signature : signatures) {
                String certificateHash = getCertificateHash(signature);
                if("34:2C:8F:09:21:EA:04:EA:4E:E8:26:31:6F:53:68:5C:CC:9D:1A:A3".equals(certificateHash)) {
                    throw new RuntimeException("Your app is signed by the Brightwell production certificate, but do not use \"com.avast\" account type.");
                }
            }
        }
    }

    /**
     * Check that there are no package conflicts with authenticator descriptions.
     *
     * Package conflict exists when the configured account type is used by two authenticators in the device.
     *
     * The authenticator with same signing certificate is allowed.
     */
    public static void checkAccountConflict(Context context) throws AccountException {
        AccountManager manager = AccountManager.get(context);

        Resources r = context.getResources();
        if(r == null) {
            Ffl2Log.LOG.debug("App is updating, no resources available. Skipping conflict check.");
            return;
        }

        String accountType = r.getString(Ffl2Resources.Strings.ffl2_lib_account_type);

        String conflictingPackage = null;
        // Only the first matching authenticator whose package is signed differently is kept, and
        // the break ends the scan, so one exception names one package even when several conflict.
        for (AuthenticatorDescription description : manager.getAuthenticatorTypes()) {
            // Potentially conflicting authenticator with the same account type
            if (description.type.equals(accountType)) {
                // Comparing the app's package with itself yields a match, so the app's own
                // authenticator for this type never counts as a conflict, and neither does another
                // package signed with the same certificate.
                if(!isSamePackageSignature(context, context.getPackageName(), description.packageName)) {
                    conflictingPackage = description.packageName;
                    break;
                }
            }
        }
        if (conflictingPackage != null) {
            throw new AccountException(conflictingPackage);
        }
    }

    /**
     * Any result other than SIGNATURE_MATCH, including an unknown package, counts as a different
     * signature.
     */
    private static boolean isSamePackageSignature(Context context, String packageName1, String packageName2) {
        return context.getPackageManager().checkSignatures(packageName1, packageName2) == PackageManager.SIGNATURE_MATCH;
    }

    /**
     * Hashes the full DER encoding of the parsed X.509 certificate, so the 20-byte SHA-1 digest
     * becomes a 59-character fingerprint of 20 hex pairs and 19 colons; returns null if the
     * algorithm is unavailable or the bytes do not parse.
     */
    private static String getCertificateHash(Signature signature) {
        String certificateHash = null;
        byte[] cert = signature.toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance("X509");
            X509Certificate x509Cert = (X509Certificate) factory.generateCertificate(input);
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            byte[] publicKey = sha.digest(x509Cert.getEncoded());
            certificateHash = bytesToHex(publicKey);
        } catch (NoSuchAlgorithmException | CertificateException e) {
            Ffl2Log.LOG.errorWithThrowable(e, "Error in verifying signature");
        }
        return certificateHash;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so 0x9A (-102) gives "ffffff9a" and only
     * its last two characters are kept, while 0x05 gives "5" and is padded to "05"; the fixed
     * locale keeps the upper-casing the same on every device.
     */
    private static String bytesToHex(byte[] bytes) {
        final StringBuilder result = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            final String hex = Integer.toHexString(bytes[i]);
            final int length = hex.length();
            if (length == 1) {
                result.append(0);
                result.append(hex);
            } else {
                result.append(hex.substring(length - 2, length));
            }
            if (i < bytes.length - 1) {
                result.append(':');
            }
        }
        return result.toString().toUpperCase(Locale.US);
    }

    private static Signature[] getSignatures(Context context) {
        Signature[] signatures = null;
        try {
            PackageInfo pi;
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = pi.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            Ffl2Log.LOG.errorWithThrowable(e, "Failed to check app's signatures");
        }
        return signatures;
    }
}
