/*
 * Reads a partner ID from the first of a fixed list of system files that yields a non-empty value,
 * and caches that value. A file must fit in a 2048-char buffer and hold only letters, digits or
 * listed punctuation; otherwise a broken-ID marker is returned. The lookup repeats on each call
 * while the cache is empty or holds that marker.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.Channels;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

public class PartnerIdReader implements Callable<String> {

    private static final String[] PARTNER_ID_FILES = {
            "/system/etc/asus.id",
            "/system/etc/hp.id",
            "/system/etc/huawei.id",
            "/system/etc/tcl.id",
            "/system/etc/partner.id"
    };
    private static final Set<Character> SPECIAL_CHARS = new HashSet<Character>(Arrays.asList(';', '@', '#', '%', '&', '*', '(', ')', '-', '=', '_', '+', '|', '/', '\\', '[', ']', '{', '}', '\'', '\"', '?', '!', '>', '<', '$', ':', '.'));

    InputStreamReader reader;
    private String cachedId;

    @Override
    public String call() throws Exception {
        return readPartnerId();
    }

    public String readPartnerId() throws Exception {
        return loadPartnerId();
    }

    private String loadPartnerId() {
        // The marker counts as uncached, so later calls scan again. A file that returns the marker
        // is non-empty, so it ends the loop and later files are not tried in that pass.
        if (TextUtils.isEmpty(cachedId) || "broken_partner_id".equals(cachedId)) {
            synchronized (this) {
                for (String file : PARTNER_ID_FILES) {
                    cachedId = readFile(file);
                    if (!TextUtils.isEmpty(cachedId)) {
                        break;
                    }

                    // stop if the thread was interrupted
                    if (Thread.interrupted()) {
                        // Returns null without clearing cachedId, which keeps the last file's
                        // result; Thread.interrupted() also clears the interrupt flag.
                        return null;
                    }
                }
            }
        }
        return cachedId;
    }

    /**
     * A missing or unreadable file gives null, and an empty or oversize file gives the marker.
     * Otherwise the trimmed text is returned if valid and the marker if not; a null path also ends
     * as the marker.
     */
    String readFile(String filepath) {

        String partnerId = null;

        if (null != filepath) {
            char [] cbuf = new char[2048];
            File file = new File(filepath);
            try {
                reader = new InputStreamReader(Channels.newInputStream(new FileInputStream(file).getChannel()),
                        Charset.defaultCharset());
                int read = reader.read(cbuf);
                // The extra one-char read must hit end of stream, or else the content counts as
                // longer than the buffer.
                if (read != -1 && reader.read(new char[1]) == -1) {
                    String value = String.valueOf(cbuf);
                    // trim() has already removed line breaks at the ends; replaceAll removes any
                    // left inside the value.
                    value = value.trim().replaceAll("\\n|\\r", "");
                    partnerId = value;
                } else {
                    // empty file or longer than the buffer
                    return "broken_partner_id";
                }
            } catch (FileNotFoundException e) {
                return partnerId;
            } catch (IOException e) {
                return partnerId;
            } finally {
                // Runs on every path, including the early returns above.
                IoUtils.closeQuietly(reader);
            }
        }

        if (!isValidPartnerId(partnerId)) {
            partnerId = "broken_partner_id";
        }

        return partnerId;
    }

    /**
     * Null or empty is invalid. Each char must be a letter or digit by Character rules, which
     * accept non-ASCII letters too, or must be in SPECIAL_CHARS, so an inner space makes the ID
     * invalid.
     */
    private boolean isValidPartnerId(String partnerId) {

        if (!TextUtils.isEmpty(partnerId)) {
            for (int i = 0; i < partnerId.length(); i++) {
                if (!(Character.isLetterOrDigit(partnerId.charAt(i)) || SPECIAL_CHARS.contains(partnerId.charAt(i)))) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }


}
