/*
 * Carries the server time decoded from a 443 reply, so that AuthV2Client can correct its clock
 * offset and resend once.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public class ServerTimeException extends IOException {
    private final long serverTime;

    public ServerTimeException(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getServerTime() {
        return serverTime;
    }
}
