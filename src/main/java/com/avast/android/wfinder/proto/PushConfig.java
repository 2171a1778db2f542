/*
 * Carries the settings for push registration and message delivery and is built only through its
 * Builder. The Builder collects the context, Retrofit client, product id, server URL, listeners,
 * ids, modules and tags. build() refuses to create a config until the mandatory ones are set.
 * PushManager hands the config to PushRegistrar and HeartbeatHandler, which reads its listeners
 * and passes it to the heartbeat API factory. equals, hashCode and toString cover every field.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.RestAdapter;
import retrofit.client.Client;

import com.avast.android.wfinder.proto.PushMessages.PushOption;

public class PushConfig {

    private final Context applicationContext;
    private final PushMessageListener pushListener;
    private final List<ModuleListener> moduleListeners;
    private final Client client;
    private final String productId;
    private final String pushServerUrl;
    private final List<PushOption> avastIds;
    private final List<String> modules;
    private final Set<String> tags;
    private final RestAdapter.LogLevel logLevel;
    private final boolean newInstall;

    private PushConfig(Builder builder) {
        applicationContext = builder.applicationContext;
        pushListener = builder.pushListener;
        // Module listeners and avast ids are copied into new lists, so later builder calls do not
        // change this config; modules and tags keep the builder's own collections.
        moduleListeners = new ArrayList<>(builder.moduleListeners);
        client = builder.client;
        productId = builder.productId;
        pushServerUrl = builder.pushServerUrl;
        avastIds = new ArrayList<>(builder.avastIds);
        modules = builder.modules;
        tags = builder.tags;
        logLevel = builder.logLevel;
        // Unboxes the Boolean; build() gets here only after isValid has confirmed it is non-null.
        newInstall = builder.newInstall;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return applicationContext;
    }

    public PushMessageListener getPushListener() {
        return pushListener;
    }

    public List<ModuleListener> getModuleListeners() {
        return moduleListeners;
    }

    public Client getClient() {
        return client;
    }

    public String getProductId() {
        return productId;
    }

    public String getPushServerUrl() {
        return pushServerUrl;
    }

    public List<PushOption> getAvastIds() {
        return avastIds;
    }

    public List<String> getModules() {
        return modules;
    }

    public Set<String> getTags() {
        return tags;
    }

    public RestAdapter.LogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isNewInstall() {
        return newInstall;
    }

    /**
     * Builder class used to construct a {@link PushConfig} object. Use {@link
     * PushConfig#builder()} to get a {@link Builder} instance.
     */
    public static class Builder {

        /**
         * Mandatory field.
         */
        private Context applicationContext;

        /**
         * Either the {@link #pushListener} or at least one {@link #moduleListeners} must be set.
         */
        private PushMessageListener pushListener;
        /**
         * Each added listener also appends its module id to modules, so after the initial PUSH
         * entry the two lists grow in step.
         */
        private List<ModuleListener> moduleListeners = new ArrayList<>();

        /**
         * Mandatory field.
         */
        private Client client;

        /**
         * Mandatory field.
         */
        private String productId;

        /**
         * Mandatory field.
         */
        private String pushServerUrl;

        private List<PushOption> avastIds = new ArrayList<>();
        private List<String> modules = new ArrayList<>();
        private Set<String> tags = new HashSet<>();

        /**
         * Optional; a null value is handled in equals and hashCode.
         */
        private RestAdapter.LogLevel logLevel;

        /**
         * Boxed so that isValid can tell an unset value, null, from an explicit false.
         */
        private Boolean newInstall;

        {
            // The instance initializer runs before the constructor, so modules always starts with
            // PUSH, ahead of any listener's module id.
            modules.add("PUSH");
        }

        private Builder() {
        }

        public Builder setContext(Context context) {
            applicationContext = context;
            return this;
        }

        public Builder addModuleListener(ModuleListener moduleListener) {
            moduleListeners.add(moduleListener);
            // Example: adding listeners for modules A then B gives modules [PUSH, A, B]; adding
            // the same listener twice adds it and its id twice, since nothing removes duplicates.
            modules.add(moduleListener.getModuleId());
            return this;
        }

        public Builder setClient(Client client) {
            this.client = client;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setPushServerUrl(String pushServerUrl) {
            this.pushServerUrl = pushServerUrl;
            return this;
        }

        public Builder addAvastId(int type, String value) {
            // type becomes the option's level and value its label; entries keep insertion order
            // and duplicates are kept.
            avastIds.add(PushOption.newBuilder().setLevel(type).setLabel(value).build());
            return this;
        }

        public Builder setNewInstall(boolean newInstall) {
            this.newInstall = newInstall;
            return this;
        }

        /**
         * A valid builder needs the context, client, product id, server URL and new-install flag
         * set, plus either a push listener or at least one module listener; logLevel, avast ids
         * and tags may stay empty or null.
         */
        private boolean isValid() {
            return applicationContext != null && (pushListener != null || moduleListeners.isEmpty() == false) &&
                    client != null && productId != null && pushServerUrl != null && newInstall != null;
        }

        public PushConfig build() {

            if (isValid() == false) {
                // The exception does not say which of the mandatory fields is missing.
                throw new IllegalArgumentException("Some of the mandatory arguments are missing");
            }

            return new PushConfig(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PushConfig that = (PushConfig) o;
        // Only pushListener and logLevel get null-tolerant comparisons; every other field is
        // non-null, because build() checks the mandatory ones and the collections always start
        // non-null.
        return newInstall == that.newInstall && applicationContext.equals(that.applicationContext) &&
                (pushListener == null ? that.pushListener == null : pushListener.equals(that.pushListener)) &&
                moduleListeners.equals(that.moduleListeners) &&
                client.equals(that.client) && productId.equals(that.productId) &&
                pushServerUrl.equals(that.pushServerUrl) &&
                avastIds.equals(that.avastIds) &&
                modules.equals(that.modules) &&
                tags.equals(that.tags) &&
                (logLevel == null ? that.logLevel == null : logLevel.equals(that.logLevel));
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual 31 multiplier, so equal configs
        // produce equal hashes; newInstall contributes 1 or 0.
        int result = applicationContext.hashCode();
        result = 31 * result + (pushListener != null ? pushListener.hashCode() : 0);
        result = 31 * result + moduleListeners.hashCode();
        result = 31 * result + client.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + pushServerUrl.hashCode();
        result = 31 * result + avastIds.hashCode();
        result = 31 * result + modules.hashCode();
        result = 31 * result + tags.hashCode();
        result = 31 * result + (logLevel != null ? logLevel.hashCode() : 0);
        result = 31 * result + (newInstall ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels use m-prefixed names that differ from the field names; PushManager logs this
        // string during init.
        return "PushConfig{" +
                "mApplicationContext=" + applicationContext +
                ", mPushMessageListener=" + pushListener +
                ", mModulePushMessageListener=" + moduleListeners +
                ", mFfl2Client=" + client +
                ", mProductId='" + productId + '\'' +
                ", mPushServerUrl='" + pushServerUrl + '\'' +
                ", mAvastIds=" + avastIds +
                ", mModules=" + modules +
                ", mTags=" + tags +
                ", mLogLevel=" + logLevel +
                ", mNewInstall=" + newInstall +
                '}';
    }
}
