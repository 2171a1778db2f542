package com.avast.android.wfinder.proto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

public class HmacProvider {

    /**
     * Mac is not thread-safe, so each thread gets its own instance, created on that thread's first
     * get().
     */
    private static final ThreadLocal<Mac> sha1Local =
            new ThreadLocal<Mac>() {
                @Override
                protected Mac initialValue() {
                    return createSha1Mac();
                }

                protected Mac createSha1Mac() {
                    try {
                        return Mac.getInstance("HmacSHA1");
                    } catch (NoSuchAlgorithmException e) {
                        // A missing algorithm surfaces as an unchecked exception from get(), not
                        // from class loading.
                        throw new RuntimeException("Cannot create HMAC instance", e);
                    }
                }
            };

    private static final ThreadLocal<Mac> sha256Local =
            new ThreadLocal<Mac>() {
                @Override
                protected Mac initialValue() {
                    return createSha256Mac();
                }

                protected Mac createSha256Mac() {
                    try {
                        return Mac.getInstance("HmacSHA256");
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException("Cannot create HMAC instance", e);
                    }
                }
            };

    /**
     * Returns HMAC-SHA1 instance cached per thread. Newly acquired instance is returned as is.
     * Clients are required to call the specific mac.init() method before use.
     */
    public static Mac getSha1Mac() {
        // Every call on the same thread returns the same object, which may still hold the key from
        // an earlier init().
        return sha1Local.get();
    }

    /**
     * Returns HMAC-SHA256 instance cached per thread. Newly acquired instance is returned as is.
     * Clients are required to call the specific mac.init() method before use.
     */
    public static Mac getSha256Mac() {
        return sha256Local.get();
    }
}
