/*
 * Storage used by AuthV2Client for root and app client IDs, their keys and the server clock
 * offset. Registration saves an ID and its key in one call, while key renewal saves the key alone.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public interface ClientStorage {

    ClientId getRootClientId() throws IOException;

    void saveTimeOffset(long timeOffset) throws IOException;

    void saveRootClient(ClientId clientId, ClientKey clientKey) throws IOException;

    void saveAppClientKey(ClientKey clientKey) throws IOException;

    ClientId getAppClientId() throws IOException;

    void saveAppClient(ClientId clientId, ClientKey clientKey) throws IOException;

    void saveRootClientKey(ClientKey clientKey) throws IOException;

    ClientKey getAppClientKey() throws IOException;

    ClientKey getRootClientKey() throws IOException;

    /**
     * Offset in milliseconds that ServerClock adds to local time.
     */
    long getTimeOffset() throws IOException;
}
