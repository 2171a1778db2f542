/*
 * Creates the partner-id network objects used by PartnerIdApiFactory and PartnerClientFactory: the
 * API service keyed by the config's SDK key, and a client that wraps that API with a Context.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdRestClient;
import com.avast.android.partner.internal.api.PartnerIdClient;

/**
 * Network component for API interaction
 */
public class PartnerIdModule {

    PartnerIdApi providePartnerIdApi(PartnerIdRestClient apiBuilder, PartnerSdkConfig config) {
        return apiBuilder.getService(config.getSdkKey());
    }

    /**
     * Each call constructs a new PartnerIdClient.
     */
    PartnerIdClient providePartnerIdClient(Context context, PartnerIdApi api) {
        return new PartnerIdClient(context, api);
    }


}
