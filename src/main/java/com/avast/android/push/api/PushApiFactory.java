package com.avast.android.push.api;

import com.avast.android.wfinder.proto.PushConfig;
import com.avast.android.wfinder.proto.RetrofitLogger;

import retrofit.RestAdapter;
import retrofit.converter.ProtoConverter;

public class PushApiFactory {

    private PushApi pushApi;

    public PushApi getPushApi(PushConfig config) {
        // The api is built once. Later calls return the cached instance even when a different
        // config is passed.
        if (pushApi == null) {
            RestAdapter.Builder restAdapter = new RestAdapter.Builder()
                    .setEndpoint(config.getPushServerUrl())
                    .setLog(new RetrofitLogger())
                    .setClient(config.getClient())
                    .setConverter(new ProtoConverter());
            // A null level leaves the adapter's default log level in place.
            if (config.getLogLevel() != null) {
                restAdapter.setLogLevel(config.getLogLevel());
            }
            pushApi = restAdapter.build().create(PushApi.class);
        }
        return pushApi;
    }
}
