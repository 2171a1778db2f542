/*
 * Computes the MD5 of a file's contents as a 32-character lowercase hex string, reading it through
 * an 8 KB buffer. Returns null when MD5 is unavailable or the file cannot be opened, and an empty
 * string when reading fails.
 */
package com.avast.android.wfinder.offline;

import com.avast.android.wfinder.proto.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileHasher {
    public static String md5(File file) {

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Logger.error("Exception while getting digest", e);
            return null;
        }

        InputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Logger.error("Exception while getting FileInputStream", e);
            return null;
        }

        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // BigInteger drops leading zero digits, so a digest beginning with byte 0x0a yields
            // only 31 hex digits. %32s left-pads it with a space, which the next line turns into a
            // '0'.
            String result = String.format("%32s", new BigInteger(1, md5sum).toString(16));
            return result.replace(' ', '0');
        } catch (IOException e) {
            Logger.error("Unable to process file for MD5", e);
            return "";
        } finally {
            // The stream is closed on both the success path and the IOException path. A failure
            // while closing is only logged and does not change the returned value.
            try {
                is.close();
            } catch (IOException e) {
                Logger.error("Exception on closing MD5 input stream", e);
            }
        }
    }
}
