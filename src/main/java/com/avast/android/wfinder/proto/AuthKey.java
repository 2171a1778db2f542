/*
 * Immutable holder for a key ID, key bytes and an expiration time, built from a V1 registration
 * reply and kept in AuthKeyStorage.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.ByteString;

public class AuthKey {
    private final ByteString keyId;
    private final ByteString key;
    private final long expiration;

    public AuthKey(ByteString keyId, ByteString key, long expiration) {
        this.keyId = keyId;
        this.key = key;
        this.expiration = expiration;
    }

    public ByteString getKeyId() {
        return keyId;
    }

    public ByteString getKey() {
        return key;
    }

    public long getExpiration() {
        return expiration;
    }

    /**
     * The expiration is compared against wall-clock epoch milliseconds, and a key that expires
     * exactly now still counts as valid.
     */
    public boolean isExpired() {
        return expiration < System.currentTimeMillis();
    }
}
