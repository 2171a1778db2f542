/*
 * Immutable settings for the partner SDK, built through a fluent builder. build() throws
 * IllegalStateException unless product, context, client and key are all non-null, and it copies
 * the builder's fields into a new config. Each product constant carries a string returned by
 * getId().
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import retrofit.client.Client;

public class PartnerSdkConfig {
    public enum Product2 {
        AAL("aal"),
        AAT("aat"),
        ABK("abk"),
        ABS("abs"),
        ACL("acl"),
        /**
         * This ID holds several values separated by '|', and getId() returns the whole string.
         */
        AMS("ams|ams5|hp"),
        APM("apm"),
        ASL("asl"),
        AWF("awf"),
        FEED_SDK("afsdk");

        private final String mId;

        Product2(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }

    private final Context context;
    private final Product2 product;
    private final Client client;
    private final String sdkKey;

    private PartnerSdkConfig(Builder builder) {
        product = builder.product;
        context = builder.context;
        client = builder.client;
        sdkKey = builder.sdkKey;
    }

    public Product2 getProduct() {
        return product;
    }

    public Context getContext() {
        return context;
    }

    public Client getClient() {
        return client;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        public PartnerSdkConfig.Product2 product;
        private Client client;
        private String sdkKey;

        public Builder setProduct(PartnerSdkConfig.Product2 product) {
            this.product = product;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setClient(Client client) {
            this.client = client;
            return this;
        }

        /**
         * Stores its argument as the value that getSdkKey() returns.
         */
        public Builder setServerUrl(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        /**
         * A builder can be reused; each call creates a new config from the builder's current
         * fields.
         */
        public PartnerSdkConfig build() throws IllegalStateException {
            synchronized (this) {
                if(!isValid()) {
                    throw new IllegalStateException("Mandatory params are not set.");
                }
                return new PartnerSdkConfig(this);
            }
        }

        private boolean isValid() {
            return product != null && context != null && client != null && sdkKey != null;
        }
    }

}
