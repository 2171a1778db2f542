/*
 * Stand-in for the in-house report upload client (StreamBack), which is not in the tree and no
 * registry serves: POSTs one upload to <server>/<product>/<type id> and reads the server's answer,
 * a BrowserSyncProtos.SyncRequest (empty when the server has nothing to say).
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ProtoClient {

    private final String serverUrl;

    ProtoClient(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Sends the data source's bytes, or the message when there is no data source.
     *
     * @throws IOException when the upload fails or the server does not answer 200
     */
    public BrowserSyncProtos.SyncRequest request(MessageLite message, Product2 product, int typeId, DataSource data)
            throws IOException {
        byte[] body;
        if (data != null) {
            InputStream in = data.openStream(null, null, null);
            try {
                body = readAll(in);
            } finally {
                IoUtils.closeQuietly(in);
            }
        } else {
            body = message.toByteArray();
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/" + product.name() + "/" + typeId).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Report server answered " + status);
            }
            InputStream answer = connection.getInputStream();
            try {
                return BrowserSyncProtos.SyncRequest.parseFrom(readAll(answer));
            } finally {
                IoUtils.closeQuietly(answer);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
