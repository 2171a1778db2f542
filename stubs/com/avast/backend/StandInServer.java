/*
 * Base of the stand-ins for the maker's servers, which can't be had: an HTTP server on
 * 127.0.0.1 (a free port) that hands each request to the subclass's handler.
 */
package com.avast.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public abstract class StandInServer {

    private HttpServer mServer;

    /** Starts serving; returns this. */
    public synchronized StandInServer start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    byte[] body = readAll(exchange.getRequestBody());
                    StandInServer.this.handle(exchange, body);
                } catch (IOException e) {
                    respond(exchange, 400, null, String.valueOf(e.getMessage()).getBytes("UTF-8"));
                } catch (RuntimeException e) {
                    respond(exchange, 500, null, e.toString().getBytes("UTF-8"));
                } finally {
                    exchange.close();
                }
            }
        });
        mServer.start();
        return this;
    }

    public synchronized void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    /** "127.0.0.1:port", the host part of the server's URLs. */
    public synchronized String getHost() {
        return "127.0.0.1:" + mServer.getAddress().getPort();
    }

    public String getUrl() {
        return "http://" + getHost();
    }

    protected abstract void handle(HttpExchange exchange, byte[] body) throws IOException;

    protected static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    protected static void respond(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
