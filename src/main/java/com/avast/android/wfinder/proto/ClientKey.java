/*
 * Immutable key record holding a key ID and key bytes, both required, plus a version and an
 * expiration. AuthV2Client builds it from registration and renewal replies, bumps the version in
 * renewAppKey and sends the ID in the Key-Id header.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.ByteString;

public final class ClientKey {
    private final ByteString id;
    private final ByteString key;
    /**
     * Sent as keyVersion when requesting a new key.
     */
    private final long version;
    private final long expiration;

    public ClientKey(ByteString id, ByteString key, long version, long expiration) {
        if (id == null)
            throw new NullPointerException("id");
        if (key == null)
            throw new NullPointerException("key");

        this.id = id;
        this.key = key;
        this.version = version;
        this.expiration = expiration;
    }

    public ByteString getId() {
        return id;
    }

    public ByteString getKey() {
        return key;
    }

    public long getVersion() {
        return version;
    }

    public long getExpiration() {
        return expiration;
    }
}
