/*
 * Stand-in for the factory of the in-house report upload client (StreamBack), which is not in the
 * tree and no registry serves: one client per send mode, each bound to that mode's report server.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class ProtoClientFactory {

    static final String PRODUCTION_URL = "https://streamback.backend.example";
    static final String SANDBOX_URL = "https://streamback-test.backend.example";

    /** When set (e.g. "http://127.0.0.1:8080"), every mode uploads to this server instead. */
    public static volatile String serverUrl = null;

    private ProtoClientFactory() {
    }

    public static ProtoClient getClient(Context context, SendMode sendMode) {
        String url = serverUrl;
        if (url == null) {
            url = sendMode == SendMode.SANDBOX ? SANDBOX_URL : PRODUCTION_URL;
        }
        return new ProtoClient(url);
    }
}
