/*
 * Lazily builds and caches a Retrofit PartnerIdApi using the HTTP client from PartnerSdkConfig, a
 * RetrofitLogger at FULL log level and a ProtoConverter3 converter. The endpoint passed to the
 * first successful getService call fixes the base URL. Later calls return the cached service
 * whatever endpoint they pass.
 */
package com.avast.android.partner.internal.api;

import com.avast.android.wfinder.proto.PartnerSdkConfig;
import com.avast.android.wfinder.proto.ProtoConverter3;
import com.avast.android.wfinder.proto.RetrofitLogger;

import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

public class PartnerIdRestClient {

    private PartnerIdApi apiService;
    private Client client;
    private RetrofitLogger logger;
    private final Converter converter = new ProtoConverter3();

    public PartnerIdRestClient(PartnerSdkConfig config) {
        client = config.getClient();
        logger = new RetrofitLogger();
    }

    public PartnerIdApi getService(String endpoint) {
        // The service is created once; later calls return the cached instance
        if (apiService == null) {
            // client is set only in the constructor, so if the config supplied none, every
            // getService call throws this RuntimeException.
            if (client == null) {
                throw new RuntimeException("Can't call any API calls before FFL2 is properly initialized.");
            }

            RestAdapter adapter = new RestAdapter.Builder().setEndpoint(endpoint).setLogLevel(RestAdapter.LogLevel.FULL).setLog(logger)
                    .setClient(client).setConverter(converter).build();

            apiService = adapter.create(PartnerIdApi.class);
        }

        return apiService;
    }

}
