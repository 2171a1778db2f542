/*
 * Holds the settings for event collection and upload in final fields: identity strings, product
 * codes, capacities, intervals, filtering rules, A/B tests and flags. Instances come only from the
 * nested Builder, reached through builder() or toBuilder(). build() copies the builder, then
 * validate() checks the required identity and product fields and fills zero intervals and
 * capacities with defaults before the private constructor copies all 25 builder fields. Because
 * build() works on a copy, one Builder can be built more than once, and later setter calls leave
 * the lists of configs already built untouched. The built object offers getters, a multi-line
 * toString for logs, and field-by-field equals and hashCode.
 */
package com.avast.android.wfinder.proto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.avast.android.burger.internal.config.ABNTest;
import com.avast.android.burger.internal.server.ServerSettings.BackendType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Burger configuration
 */
public final class BurgerConfig {

    /**
     * Default burger events sending interval (1 hour).
     */
    public static final long DEFAULT_SENDING_INTERVAL = TimeUnit.HOURS.toMillis(1L);

    /**
     * Default burger heartbeat event sending interval (12 hours).
     */
    public static final long DEFAULT_HEARTBEAT_INTERVAL = TimeUnit.HOURS.toMillis(12L);

    /**
     * Default burger flush interval (8h hours)
     */
    public static final long DEFAULT_FLUSH_INTERVAL = TimeUnit.HOURS.toMillis(8L);

    /**
     * Default events filtering rules (don't filter anything).
     */
    private static final ArrayList<String> DEFAULT_FILTERING_RULES = new ArrayList<>();

    /**
     * May be null. Otherwise validate() accepts it either as any 16-character string or as a
     * string that parses as a UUID.
     */
    private final String auid;

    /**
     * validate() guarantees this is non-empty, which lets equals and hashCode use it without a
     * null check.
     */
    private final String profileId;

    /**
     * Always parses as a UUID, because build() fails otherwise; this also means it is never null.
     */
    private final String guid;

    /**
     * Zero passes validation; only negative codes are rejected.
     */
    private final int productCode;

    /**
     * Must be positive; 0 is treated as not set and rejected.
     */
    private final int eventTypePrefix;

    private final String productVersion;

    private final int buildVariant;

    private final int variant;

    /**
     * A builder value of 0 becomes 500 during validation.
     */
    private final int queueCapacity;

    /**
     * Defaults to 500 when left at 0, the same as the queue capacity.
     */
    private final int envelopeCapacity;

    /**
     * getFilteringRules returns this list itself, so callers share it rather than getting a copy.
     */
    private final ArrayList<String> filteringRules;

    private final long sendingInterval;

    private final String vpnName;

    /**
     * Production unless the builder called useTestBackend().
     */
    private final BackendType backendType;

    /**
     * Holds ABNTest copies made by setAbnTests, or the list carried over from toBuilder().
     */
    private final List<ABNTest> abnTests;

    private final long heartbeatInterval;

    private final long configVersion;

    /**
     * Defaults to true in a fresh builder.
     */
    private final boolean flushOnConfigVersionChanged;

    private final int logLevel;

    private final String partnerId;

    private final long flushInterval;

    private final String walletKey;

    private final String containerId;

    private final String machineId;

    private final boolean clientTelemetry;

    /**
     * Called only from validate(), so every instance has passed its checks and carries defaults
     * for zero fields. The list fields are stored as references and not copied here.
     */
    private BurgerConfig(Builder builder) {
        auid = builder.auid;
        profileId = builder.profileId;
        guid = builder.guid;
        productCode = builder.productCode;
        eventTypePrefix = builder.eventTypePrefix;
        productVersion = builder.productVersion;
        buildVariant = builder.buildVariant;
        variant = builder.variant;
        vpnName = builder.vpnName;
        partnerId = builder.partnerId;
        sendingInterval = builder.sendingInterval;
        queueCapacity = builder.queueCapacity;
        envelopeCapacity = builder.envelopeCapacity;
        filteringRules = builder.filteringRules;
        backendType = builder.backendType;
        abnTests = builder.abnTests;
        heartbeatInterval = builder.heartbeatInterval;
        configVersion = builder.configVersion;
        flushOnConfigVersionChanged = builder.flushOnConfigVersionChanged;
        logLevel = builder.logLevel;
        flushInterval = builder.flushInterval;
        walletKey = builder.walletKey;
        containerId = builder.containerId;
        machineId = builder.machineId;
        clientTelemetry = builder.clientTelemetry;
    }

    /**
     * The fresh builder has the Production backend, flush-on-config-change set to true and client
     * telemetry set to false. All other fields are zero or null until set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder starts from this config's values and shares its lists until build() copies them.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public String getAuid() {
        return auid;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getGuid() {
        return guid;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public int getBuildVariant() {
        return buildVariant;
    }

    public int getVariant() {
        return variant;
    }

    public String getVpnName() {
        return vpnName;
    }

    public int getEventTypePrefix() {
        return eventTypePrefix;
    }
    public String getPartnerId() {
        return partnerId;
    }

    public BackendType getBackendType() {
        return backendType;
    }

    public int getEnvelopeCapacity() {
        return envelopeCapacity;
    }

    public int getQueueCapacity() {
        return queueCapacity;
    }

    public long getSendingInterval() {
        return sendingInterval;
    }

    /**
     * Returns the stored list directly, not a copy.
     */
    public List<String> getFilteringRules() {
        return filteringRules;
    }

    public List<ABNTest> getAbnTests() {
        return abnTests;
    }

    public long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public long getConfigVersion() {
        return configVersion;
    }

    public boolean isFlushOnConfigVersionChanged() {
        return flushOnConfigVersionChanged;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public long getFlushInterval() {
        return flushInterval;
    }

    public String getWalletKey() {
        return walletKey;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getMachineId() {
        return machineId;
    }

    public boolean isClientTelemetry() {
        return clientTelemetry;
    }

    /**
     * Writes one field per indented line. Both lists go through appendList, and the log level is
     * printed by name via BurgerLogger.levelName. The wallet key, container id and machine id
     * lines appear only when those values are non-null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Burger Config {");
        sb.append("\n    ").append("auid").append(": ").append(getAuid());
        sb.append("\n    ").append("profileId").append(": ").append(getProfileId());
        sb.append("\n    ").append("guid").append(": ").append(getGuid());
        sb.append("\n    ").append("partnerId").append(": ").append(getPartnerId());
        sb.append("\n    ").append("product code").append(": ").append(getProductCode());
        sb.append("\n    ").append("product version").append(": ").append(getProductVersion());
        sb.append("\n    ").append("build variant").append(": ").append(getBuildVariant());
        sb.append("\n    ").append("variant").append(": ").append(getVariant());
        sb.append("\n    ").append("vpn name").append(": ").append(getVpnName());
        sb.append("\n    ").append("product event type prefix").append(": ").append(getEventTypePrefix());
        sb.append("\n    ").append("backend type").append(": ").append(getBackendType());
        sb.append("\n    ").append("envelope capacity").append(": ").append(getEnvelopeCapacity());
        sb.append("\n    ").append("filtering rules").append(": ");
        appendList(sb, getFilteringRules());
        sb.append("\n    ").append("queue capacity").append(": ").append(getQueueCapacity());
        sb.append("\n    ").append("sending interval").append(": ").append(getSendingInterval());
        sb.append("\n    ").append("abnTests").append(": "); appendList(sb, getAbnTests());
        sb.append("\n    ").append("heartbeat interval").append(": ").append(getHeartbeatInterval());
        sb.append("\n    ").append("config version").append(": ").append(getConfigVersion());
        sb.append("\n    ").append("flush on config version changed").append(": ").append(isFlushOnConfigVersionChanged());
        sb.append("\n    ").append("log level").append(": ").append(BurgerLogger.levelName(getLogLevel()));
        if (walletKey != null) sb.append("\n    ").append("wallet key:").append(": ").append(walletKey);
        if (containerId != null) sb.append("\n    ").append("container id:").append(": ").append(containerId);
        if (machineId != null) sb.append("\n    ").append("machine id:").append(": ").append(machineId);
        sb.append("\n    ").append("client telemetry").append(": ").append(isClientTelemetry());
        sb.append("\n}");
        return sb.toString();
    }

    /**
     * Writes each item's toString followed by a space between brackets. For example, ["a","b"]
     * gives "[ a b ]", while a null or empty list gives "[ ]".
     */
    private void appendList(StringBuilder sb, List list) {
        sb.append("[ ");
        if (list != null && !list.isEmpty()) {
            for (Object item : list)
                sb.append(item.toString()).append(' ');
            sb.append(']');
        } else {
            sb.append(']');
        }
    }

    /**
     * Compares the primitive fields first, then the reference fields. profileId, guid and
     * productVersion are compared without null checks, relying on validate() having rejected null
     * for each of them. backendType is compared by reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BurgerConfig that = (BurgerConfig) o;

        if (productCode != that.productCode) return false;
        if (eventTypePrefix != that.eventTypePrefix) return false;
        if (buildVariant != that.buildVariant) return false;
        if (variant != that.variant) return false;
        if (queueCapacity != that.queueCapacity) return false;
        if (sendingInterval != that.sendingInterval) return false;
        if (envelopeCapacity != that.envelopeCapacity) return false;
        if (heartbeatInterval != that.heartbeatInterval) return false;
        if (configVersion != that.configVersion) return false;
        if (flushOnConfigVersionChanged != that.flushOnConfigVersionChanged) return false;
        if (logLevel != that.logLevel) return false;
        if (flushInterval != that.flushInterval) return false;
        if (auid != null ? !auid.equals(that.auid) : that.auid != null) return false;
        if (!profileId.equals(that.profileId)) return false;
        if (!guid.equals(that.guid)) return false;
        if (!productVersion.equals(that.productVersion)) return false;
        if (vpnName != null ? !vpnName.equals(that.vpnName) : that.vpnName != null) return false;
        if (partnerId != null ? !partnerId.equals(that.partnerId) : that.partnerId != null) return false;
        if (backendType != that.backendType) return false;
        if (filteringRules != null ? !filteringRules.equals(that.filteringRules) : that.filteringRules != null) return false;
        if (abnTests != null ? !abnTests.equals(that.abnTests) : that.abnTests != null) return false;
        if (walletKey != null ? !walletKey.equals(that.walletKey) : that.walletKey != null) return false;
        if (containerId != null ? !containerId.equals(that.containerId) : that.containerId != null) return false;
        return machineId != null ? machineId.equals(that.machineId) : that.machineId == null;
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, and a null field adds 0. Each long
     * is folded by XORing its high and low 32 bits; for example, 3,600,000 has no high bits and so
     * folds to itself.
     */
    @Override
    public int hashCode() {
        int result = auid != null ? auid.hashCode() : 0;
        result = 31 * result + profileId.hashCode();
        result = 31 * result + guid.hashCode();
        result = 31 * result + productCode;
        result = 31 * result + eventTypePrefix;
        result = 31 * result + productVersion.hashCode();
        result = 31 * result + buildVariant;
        result = 31 * result + variant;
        result = 31 * result + (vpnName != null ? vpnName.hashCode() : 0);
        result = 31 * result + (partnerId != null ? partnerId.hashCode() : 0);
        result = 31 * result + backendType.hashCode();
        result = 31 * result + queueCapacity;
        result = 31 * result + (int) (sendingInterval ^ (sendingInterval >>> 32));
        result = 31 * result + (filteringRules != null ? filteringRules.hashCode() : 0);
        result = 31 * result + envelopeCapacity;
        result = 31 * result + (abnTests != null ? abnTests.hashCode() : 0);
        result = 31 * result + (int) (heartbeatInterval ^ (heartbeatInterval >>> 32));
        result = 31 * result + (int) (configVersion ^ (configVersion >>> 32));
        result = 31 * result + (flushOnConfigVersionChanged ? 1 : 0);
        result = 31 * result + logLevel;
        result = 31 * result + (int) (flushInterval ^ (flushInterval >>> 32));
        result = 31 * result + (walletKey != null ? walletKey.hashCode() : 0);
        result = 31 * result + (containerId != null ? containerId.hashCode() : 0);
        result = 31 * result + (machineId != null ? machineId.hashCode() : 0);
        return result;
    }

    /**
     * Mutable collector of config values. No check runs until build(), so setters accept any
     * value.
     */
    public static class Builder {

        private String auid;

        private String profileId;

        private String guid;

        private String vpnName;

        private String partnerId;

        private int productCode;

        private int eventTypePrefix;

        private String productVersion;

        private int buildVariant;

        private int variant;

        private int queueCapacity;

        /**
         * New builders target Production, and only useTestBackend() changes this.
         */
        private BackendType backendType = BackendType.Production;

        private long sendingInterval;

        private int envelopeCapacity;

        private ArrayList<String> filteringRules;

        private List<ABNTest> abnTests;

        private long heartbeatInterval;

        private long configVersion;

        /**
         * On by default; no setter here changes it, so only a value carried in through toBuilder()
         * can differ.
         */
        private boolean flushOnConfigVersionChanged = true;

        private int logLevel;

        private long flushInterval;

        private String walletKey;

        private String containerId;

        private String machineId;

        private boolean clientTelemetry = false;

        private Builder() {

        }

        /**
         * Used by build(). The lists are copied so the built config never shares the builder's
         * lists, and a null list becomes an empty one.
         */
        private Builder(Builder source) {
            auid = source.auid;
            profileId = source.profileId;
            guid = source.guid;
            vpnName = source.vpnName;
            partnerId = source.partnerId;
            productCode = source.productCode;
            eventTypePrefix = source.eventTypePrefix;
            productVersion = source.productVersion;
            buildVariant = source.buildVariant;
            variant = source.variant;
            queueCapacity = source.queueCapacity;
            backendType = source.backendType;
            sendingInterval = source.sendingInterval;
            envelopeCapacity = source.envelopeCapacity;

            if (source.filteringRules == null) {
                filteringRules = new ArrayList<>();
            } else {
                filteringRules = new ArrayList<>(source.filteringRules);
            }

            if (source.abnTests == null) {
                abnTests = new ArrayList<>();
            } else {
                abnTests = new ArrayList<>(source.abnTests);
            }

            heartbeatInterval = source.heartbeatInterval;
            configVersion = source.configVersion;
            flushOnConfigVersionChanged = source.flushOnConfigVersionChanged;
            logLevel = source.logLevel;
            flushInterval = source.flushInterval;
            walletKey = source.walletKey;
            containerId = source.containerId;
            machineId = source.machineId;
            clientTelemetry = source.clientTelemetry;
        }

        /**
         * Used by toBuilder(). Unlike the copy constructor, it takes the config's list references
         * directly.
         */
        private Builder(BurgerConfig config) {
            auid = config.auid;
            profileId = config.profileId;
            guid = config.guid;
            vpnName = config.vpnName;
            partnerId = config.partnerId;
            productCode = config.productCode;
            eventTypePrefix = config.eventTypePrefix;
            productVersion = config.productVersion;
            buildVariant = config.buildVariant;
            variant = config.variant;
            backendType = config.backendType;
            queueCapacity = config.queueCapacity;
            sendingInterval = config.sendingInterval;
            envelopeCapacity = config.envelopeCapacity;
            filteringRules = config.filteringRules;
            abnTests = config.abnTests;
            heartbeatInterval = config.heartbeatInterval;
            configVersion = config.configVersion;
            flushOnConfigVersionChanged = config.flushOnConfigVersionChanged;
            logLevel = config.logLevel;
            flushInterval = config.flushInterval;
            walletKey = config.walletKey;
            containerId = config.containerId;
            machineId = config.machineId;
            clientTelemetry = config.clientTelemetry;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setProductCode(int productCode) {
            this.productCode = productCode;
            return this;
        }

        public Builder setProductVersion(String productVersion) {
            this.productVersion = productVersion;
            return this;
        }

        public Builder setVariant(int variant) {
            this.variant = variant;
            return this;
        }

        public Builder setEventTypePrefix(int eventTypePrefix) {
            this.eventTypePrefix = eventTypePrefix;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setSendingInterval(long sendingInterval) {
            this.sendingInterval = sendingInterval;
            return this;
        }

        public Builder setEnvelopeCapacity(int envelopeCapacity) {
            this.envelopeCapacity = envelopeCapacity;
            return this;
        }

        /**
         * Stores the reference as given; build() later copies it into a new list.
         */
        public Builder setFilteringRules(ArrayList<String> filteringRules) {
            this.filteringRules = filteringRules;
            return this;
        }

        /**
         * A null argument leaves an empty list. Null entries are skipped, and every other entry is
         * converted into an ABNTest, whatever its own class.
         */
        public Builder setAbnTests(ArrayList<? extends Parcelable> abnTests) {
            this.abnTests = new ArrayList<>();

            if (abnTests != null) {
                for (Parcelable parcelable : abnTests) {
                    if (parcelable != null) {
                        // copy each test through a parcel into an ABNTest
                        Parcel p = Parcel.obtain();
                        parcelable.writeToParcel(p, 0);
                        // Rewinding to position 0 is required so that createFromParcel reads from
                        // the start of the bytes just written; without it, the read would begin at
                        // the end of the data.
                        p.setDataPosition(0);
                        this.abnTests.add(ABNTest.CREATOR.createFromParcel(p));
                    }
                }
            }

            return this;
        }

        public Builder setHeartbeatInterval(long heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        /**
         * One-way: no setter switches back to Production.
         */
        public Builder useTestBackend() {
            this.backendType = BackendType.Test;
            return this;
        }

        public Builder setConfigVersion(long configVersion) {
            this.configVersion = configVersion;
            return this;
        }

        public Builder setQueueCapacity(int queueCapacity) {
            this.queueCapacity = queueCapacity;
            return this;
        }


        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setWalletKey(String walletKey) {
            this.walletKey = walletKey;
            return this;
        }

        public Builder setContainerId(String containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder setClientTelemetry(boolean clientTelemetry) {
            this.clientTelemetry = clientTelemetry;
            return this;
        }

        /**
         * Validates a copy, so the defaults filled in by validate() never reach this builder, and
         * calling build() twice yields equal configs. Throws IllegalArgumentException on the first
         * failed check.
         */
        public BurgerConfig build() throws IllegalArgumentException {
            return new Builder(this).validate();
        }

        /**
         * Runs the checks in this order: guid, profileId, auid, productCode, eventTypePrefix,
         * productVersion. It then fills in defaults on the copy's fields.
         */
        private BurgerConfig validate() {
            try {
                // A null guid makes fromString throw too, and the catch turns that into the same
                // IllegalArgumentException.
                UUID.fromString(guid);
            } catch (Exception e) {
                throw new IllegalArgumentException("GUID null or in invalid format", e);
            }

            if (TextUtils.isEmpty(profileId)) {
                throw new IllegalArgumentException("Profile ID is not set");
            }

            // A 16-character auid skips parsing entirely; any other length must be in the standard
            // 36-character UUID form.
            if (auid != null && auid.length() != 16) {
                // auid in UUID format
                try {
                    UUID.fromString(auid);
                } catch (Exception e) {
                    throw new IllegalArgumentException("AUID in invalid format", e);
                }
            }

            // Zero passes here; only negative values fail.
            if (productCode < 0) {
                throw new IllegalArgumentException("Product Code is not set");
            }

            if (eventTypePrefix <= 0) {
                throw new IllegalArgumentException("Product EventType Prefix is not set");
            }

            if (TextUtils.isEmpty(productVersion)) {
                throw new IllegalArgumentException("Product Version is not set");
            }

            // Sending interval - default to once in 1 hour
            if (sendingInterval == 0) {
                // Only an exact 0 is replaced here and in the checks below; negative intervals and
                // capacities pass through unchanged.
                sendingInterval = DEFAULT_SENDING_INTERVAL;
            }

            // by default, envelope and queue capacity are the same
            if (envelopeCapacity == 0) {
                envelopeCapacity = 500;
            }

            if (queueCapacity == 0) {
                queueCapacity = 500;
            }

            // default filtering rules - don't filter anything
            if (filteringRules == null) {
                filteringRules = DEFAULT_FILTERING_RULES;
            }

            // heartbeat interval - default to once in 12 hours
            if (heartbeatInterval == 0) {
                heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL;
            }

            // flush interval - default to once in 8 hours
            if (flushInterval == 0) {
                flushInterval = DEFAULT_FLUSH_INTERVAL;
            }

            // everything ok
            return new BurgerConfig(this);
        }
    }

}
