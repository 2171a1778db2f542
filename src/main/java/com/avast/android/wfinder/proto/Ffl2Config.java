/*
 * Holds the settings that Ffl2Facade and AccountStorage start with: a context, a namespace, an
 * optional HTTP client and a sync flag. Instances come only from Builder, whose build rejects a
 * missing context or namespace, and the config itself exposes only getters.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import retrofit.client.Client;

public class Ffl2Config {

    private Context context;
    private String namespace;
    private Client client;
    private boolean syncEnabled;

    private Ffl2Config(Builder builder) {
        this.context = builder.context;
        this.namespace = builder.namespace;
        this.client = builder.client;
        this.syncEnabled = builder.syncEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public String getNamespace() {
        return namespace;
    }

    public Client getClient() {
        return client;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public static class Builder {
        private Context context;
        private String namespace;
        private Client client;
        /**
         * Sync is off unless set, so storage starts out in preferences.
         */
        private boolean syncEnabled = false;

        private Builder() {}

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        /**
         * The client is optional; Ffl2Facade falls back to an OkClient when it is null.
         */
        public Builder setClient(Client client) {
            this.client = client;
            return this;
        }

        public Builder setSyncEnabled(boolean syncEnabled) {
            this.syncEnabled = syncEnabled;
            return this;
        }

        private boolean isValid() {
            return context != null && namespace != null;
        }

        /**
         * Throws IllegalArgumentException if context or namespace is null; an empty namespace
         * still passes.
         */
        public Ffl2Config build() {
            if (!isValid()) {
                throw new IllegalArgumentException("Some mandatory arguments are missing"); //NON-NLS
            }
            return new Ffl2Config(this);
        }
    }

}
