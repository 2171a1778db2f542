/*
 * Storage for the single AuthKey used by AuthV1Client, plus a TTL value that AuthV1Client reads as
 * milliseconds.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public interface AuthKeyStorage {
    AuthKey getAuthKey() throws IOException;

    void saveAuthKey(AuthKey key) throws IOException;

    long getAuthKeyTtl() throws IOException;
}
