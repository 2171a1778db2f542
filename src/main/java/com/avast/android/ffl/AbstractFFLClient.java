/*
 * Base for Retrofit clients that hand the actual HTTP call to a wrapped client; it shares the
 * logger, the auth server name and a helper that reads streams.
 */
package com.avast.android.ffl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.client.Client;

/**
 * Base of the FFL clients: a Retrofit client that wraps another one, which carries the requests to
 * the auth server and to the services.
 */
public abstract class AbstractFFLClient implements Client {

    /**
     * Scheme of the auth server URLs. Tests point the clients at a server on this machine with
     * "http://".
     */
    public static String authScheme = "https://";

    protected final Client wrappedClient;
    protected final LoggingProvider log;
    protected final String authServer;

    protected AbstractFFLClient(Client wrappedClient, LoggingProvider log, String authServer) {
        this.wrappedClient = wrappedClient;
        this.log = log;
        this.authServer = authServer;
    }

    /**
     * Reads the stream to its end in 4 KB chunks and closes it even when a read fails; an empty
     * stream gives an empty array.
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
