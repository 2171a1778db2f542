/*
 * Gives Retrofit Client decorators a shared base: the transport, logger and host are set once in
 * the constructor and never change, and readBytes turns a response stream into a byte array.
 */
package com.avast.android.wfinder.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.client.Client;

/**
 * Base of the authenticating HTTP clients: the wrapped transport, the logger and the host of the
 * auth server.
 */
public abstract class BaseApiClient implements Client {

    protected final Client wrappedClient;
    protected final AppLogger log;
    protected final String serverHost;

    protected BaseApiClient(Client wrappedClient, AppLogger log, String serverHost) {
        this.wrappedClient = wrappedClient;
        this.log = log;
        this.serverHost = serverHost;
    }

    /**
     * Copies the stream in 4096-byte chunks until read() returns -1. It closes the stream even
     * when a read throws, so the caller gives up the stream. An empty stream yields a zero-length
     * array.
     */
    protected byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
