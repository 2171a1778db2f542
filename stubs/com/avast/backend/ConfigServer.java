/*
 * Stand-in for the remote config (Shepherd) server, which can't be had: answers POST /V1/config
 * (form params: product=<names>, then the client's params) with the config set for the first
 * product asked for, and keeps every request's params.
 */
package com.avast.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigServer extends StandInServer {

    public static final String PATH = "/V1/config";

    private final Map<String, byte[]> mConfigs = new ConcurrentHashMap<>();
    private final List<Map<String, String>> mRequests = new ArrayList<>();

    /** Sets the config (a serialized ShepherdProto.ShepherdConfig) served for the product. */
    public void setConfig(String product, byte[] config) {
        mConfigs.put(product, config);
    }

    /** The params of each request received, in order. */
    public synchronized List<Map<String, String>> getRequests() {
        return new ArrayList<>(mRequests);
    }

    public String getConfigUrl() {
        return getUrl() + PATH;
    }

    @Override
    protected void handle(HttpExchange exchange, byte[] body) throws IOException {
        if (!PATH.equals(exchange.getRequestURI().getPath()) || !"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 404, null, new byte[0]);
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(body, "UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        synchronized (this) {
            mRequests.add(params);
        }
        String products = params.get("product");
        if (products != null) {
            for (String product : products.split(",")) {
                byte[] config = mConfigs.get(product);
                if (config != null) {
                    respond(exchange, 200, "application/octet-stream", config);
                    return;
                }
            }
        }
        respond(exchange, 404, null, new byte[0]);
    }
}
