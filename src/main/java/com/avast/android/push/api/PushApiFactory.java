package com.avast.android.push.api;

import com.avast.android.networksecurity.internal.lansec.server.ProtobufConverter;
import com.avast.android.wfinder.proto.PushConfig;
import com.avast.android.wfinder.proto.RetrofitLogger;

import retrofit.RestAdapter;

public class PushApiFactory {

    /**
     * When set (e.g. "http://127.0.0.1:8080"), replaces the push server URL of the config, so a
     * test or a local start can use a push server on this machine.
     */
    public static volatile String localServerUrl;

    private PushApi pushApi;

    public PushApi getPushApi(PushConfig config) {
        // The api is built once. Later calls return the cached instance even when a different
        // config is passed.
        if (pushApi == null) {
            RestAdapter.Builder restAdapter = new RestAdapter.Builder()
                    .setEndpoint(localServerUrl != null ? localServerUrl : config.getPushServerUrl())
                    .setLog(new RetrofitLogger())
                    .setClient(config.getClient())
                    .setConverter(new ProtobufConverter());
            // A null level leaves the adapter's default log level in place.
            if (config.getLogLevel() != null) {
                restAdapter.setLogLevel(config.getLogLevel());
            }
            pushApi = restAdapter.build().create(PushApi.class);
        }
        return pushApi;
    }
}
