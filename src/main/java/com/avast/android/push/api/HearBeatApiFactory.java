/*
 * Builds the heartbeat Retrofit client on first request and caches it, wiring a protobuf
 * converter, a logger, the config's HTTP client and, when set, the config's log level.
 */
package com.avast.android.push.api;

import com.avast.android.networksecurity.internal.lansec.server.ProtobufConverter;
import com.avast.android.wfinder.proto.PushConfig;
import com.avast.android.wfinder.proto.RetrofitLogger;

import retrofit.RestAdapter;

public class HearBeatApiFactory {

    private HearBeatApi hearBeatApi;

    public HearBeatApi getHearBeatApi(PushConfig config, String url) {
        // Only the first call's config and url take effect; later calls return the cached instance
        // whatever they pass.
        if (hearBeatApi == null) {
            RestAdapter.Builder restAdapter = new RestAdapter.Builder()
                    .setEndpoint(url)
                    .setLog(new RetrofitLogger())
                    .setClient(config.getClient())
                    .setConverter(new ProtobufConverter());
            if (config.getLogLevel() != null) {
                restAdapter.setLogLevel(config.getLogLevel());
            }
            hearBeatApi = restAdapter.build().create(HearBeatApi.class);
        }
        return hearBeatApi;
    }
}
