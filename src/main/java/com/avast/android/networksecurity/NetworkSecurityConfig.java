/*
 * Settings object for the library, filled only through its builder. build copies the collected
 * values, rejects a missing installation guid or API key, and leaves optional fields null when
 * they are absent. The LanSec backend cannot be set through the builder.
 */
package com.avast.android.networksecurity;

import android.text.TextUtils;

import com.avast.android.networksecurity.lansec.BackendType;
import com.avast.android.wfinder.proto.NetworkSecurityLogger;

public class NetworkSecurityConfig {
    private String guid;
    private String auid;
    private String email;
    private String apiKey;
    private NetworkSecurityLogger logger;
    // The LanSec server; the library always talks to production.
    private final BackendType lanSecBackend = BackendType.PRODUCTION;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getGuid() {
        return guid;
    }

    public String getAuid() {
        return auid;
    }

    public String getEmail() {
        return email;
    }

    public String getApiKey() {
        return apiKey;
    }

    public NetworkSecurityLogger getLogger() {
        return logger;
    }

    public BackendType getLanSecBackend() {
        return lanSecBackend;
    }

    /**
     * Mutable collector whose setters return the builder for chaining; they may be called in any
     * order and more than once, the last value winning, and nothing is checked until build.
     */
    public static final class Builder {
        private String guid;
        private String auid;
        private String email;
        private String apiKey;
        private NetworkSecurityLogger logger;

        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setAuid(String auid) {
            this.auid = auid;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setNetworkSecurityLogger(NetworkSecurityLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public NetworkSecurityConfig build() {
            final NetworkSecurityConfig config = new NetworkSecurityConfig();

            // TextUtils.isEmpty treats null and "" alike, so either makes build throw; guid is
            // checked before apiKey, so with both missing the guid message is the one thrown.
            if (TextUtils.isEmpty(guid)) {
                throw new IllegalArgumentException("Installation guid is required parameter!");
            } else {
                config.guid = guid;
            }

            if (TextUtils.isEmpty(apiKey)) {
                throw new IllegalArgumentException("Api key is required parameter!");
            } else {
                config.apiKey = apiKey;
            }

            // Empty auid and email values are not copied, so their getters return null rather than
            // "".
            if (!TextUtils.isEmpty(auid)) {
                config.auid = auid;
            }

            if (!TextUtils.isEmpty(email)) {
                config.email = email;
            }

            // A null logger stays null and is passed on as null to NetworkSecurityCore.setLogger
            // during init.
            if (logger != null)
                config.logger = logger;

            return config;
        }
    }
}
