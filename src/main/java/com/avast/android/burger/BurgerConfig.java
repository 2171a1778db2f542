/*
 * Holds the immutable settings the library starts with: identity strings, product identifiers,
 * batching limits, topic filter rules, backend type and ABN tests. Configs are made only through
 * the nested Builder. build() first copies the builder, then validates the copy: GUID, profile ID,
 * AUID format, product code, event type prefix and product version are checked. It also fills the
 * defaults for a zero sending interval or a zero envelope capacity. toBuilder starts a new builder
 * from an existing config, so a changed variant can be built without touching the original.
 */
package com.avast.android.burger;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.avast.android.burger.internal.config.ABNTest;
import com.avast.android.burger.internal.server.ServerSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BurgerConfig {
    private final static ArrayList<String> EMPTY_TOPIC_FILTER = new ArrayList<>();

    private final String mAuid;
    private final String mProfileId;
    private final String mGuid;
    private final String mEmail;
    private final int mProductCode;
    private final int mProductEventTypePrefix;
    private final String mProductVersion;
    private final int mBuildVariant;
    private final String mVpnName;
    private final String mPartnerId;
    /**
     * Milliseconds between sends; a builder value of 0 is stored as 3,600,000 (one hour).
     */
    private final long mSendingInterval;
    private final int mQueueCapacity;
    /**
     * Events per send; a builder value of 0 is stored as 500.
     */
    private final int mEnvelopeCapacity;
    private final ArrayList<String> mTopicFilterRules;
    private final ServerSettings.BackendType mBackendType;
    private final List<ABNTest> mABNTests;

    /**
     * Stores the given references as they are; the lists are not copied here, because build()
     * hands in lists freshly copied by Builder(Builder).
     */
    private BurgerConfig(String auid, String profileId, String guid, String email, int productCode, int productEventTypePrefix, String productVersion,
                         int buildVariant, String vpnName, long sendingInterval, int queueCapacity, int envelopeCapacity, ArrayList<String> topicFilterRules,
                         String partnerId, ServerSettings.BackendType backendType, List<ABNTest> abnTests) {
        mAuid = auid;
        mProfileId = profileId;
        mGuid = guid;
        mEmail = email;
        mProductCode = productCode;
        mProductEventTypePrefix = productEventTypePrefix;
        mProductVersion = productVersion;
        mBuildVariant = buildVariant;
        mVpnName = vpnName;
        mPartnerId = partnerId;
        mSendingInterval = sendingInterval;
        mQueueCapacity = queueCapacity;
        mEnvelopeCapacity = envelopeCapacity;
        mTopicFilterRules = topicFilterRules;
        mBackendType = backendType;
        mABNTests = abnTests;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The builder starts out sharing this config's lists, but build() copies them again before
     * creating the new config, so the original config's lists are never aliased by the result.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * AUID.
     *
     * @return AUID, either 16 characters long or in UUID format
     */
    public String getAuid() {
        return mAuid;
    }

    /**
     * Profile ID.
     *
     * @return profile ID
     */
    public String getProfileId() {
        return mProfileId;
    }

    /**
     * GUID.
     *
     * @return GUID in UUID format
     */
    public String getGuid() {
        return mGuid;
    }

    /**
     * Account email.
     *
     * @return account email
     */
    public String getEmail() {
        return mEmail;
    }

    /**
     * Product code.
     *
     * @return Product code
     */
    public int getProductCode() {
        return mProductCode;
    }

    /**
     * Product version.
     *
     * @return Product version
     */
    public String getProductVersion() {
        return mProductVersion;
    }

    /**
     * Build variant.
     *
     * @return build variant.
     */
    public int getBuildVariant() {
        return mBuildVariant;
    }

    /**
     * VPN name
     * @return VPN name
     */
    public String getVpnName() { return mVpnName; }

    /**
     * Gets the product event type prefix.
     *
     * @return the product prefix number
     */
    public int getProductEventTypePrefix() {
        return mProductEventTypePrefix;
    }

    public String getPartnerId() {
        return mPartnerId;
    }

    public ServerSettings.BackendType getBackendType() {
        return mBackendType;
    }

    public int getEnvelopeCapacity() {
        return mEnvelopeCapacity;
    }

    public int getQueueCapacity() {
        return mQueueCapacity;
    }

    public long getSendingInterval() {
        return mSendingInterval;
    }

    /**
     * Returns the stored list itself, not a copy. For configs from build() it is never null,
     * because Builder(Builder) replaces a null list with an empty one.
     */
    public List<String> getTopicFilterRules() {
        return mTopicFilterRules;
    }

    /**
     * Returns the stored list itself. For configs from build() it is never null, for the same
     * reason as the topic filter rules.
     */
    public List<ABNTest> getABNTests() {
        return mABNTests;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\nBurger Config {");
        stringBuilder.append("\n    ").append("auid").append(": ").append(getAuid());
        stringBuilder.append("\n    ").append("profileId").append(": ").append(getProfileId());
        stringBuilder.append("\n    ").append("guid").append(": ").append(getGuid());
        stringBuilder.append("\n    ").append("email").append(": ").append(getEmail());
        stringBuilder.append("\n    ").append("partnerId").append(": ").append(getPartnerId());
        stringBuilder.append("\n    ").append("product code").append(": ").append(getProductCode());
        stringBuilder.append("\n    ").append("product version").append(": ").append(getProductVersion());
        stringBuilder.append("\n    ").append("build variant").append(": ").append(getBuildVariant());
        stringBuilder.append("\n    ").append("vpn name").append(": ").append(getVpnName());
        stringBuilder.append("\n    ").append("product event type prefix").append(": ").append(getProductEventTypePrefix());
        stringBuilder.append("\n    ").append("backend type").append(": ").append(getBackendType());
        stringBuilder.append("\n    ").append("envelope capacity").append(": ").append(getEnvelopeCapacity());
        stringBuilder.append("\n    ").append("filtering rules").append(": ");
        listToStringBuilder(stringBuilder, getTopicFilterRules());
        stringBuilder.append("\n    ").append("queue capacity").append(": ").append(getQueueCapacity());
        stringBuilder.append("\n    ").append("sending interval").append(": ").append(getSendingInterval());
        stringBuilder.append("\n    ").append("abnTests").append(": ");
        listToStringBuilder(stringBuilder, getABNTests());
        stringBuilder.append("\n}");

        return stringBuilder.toString();
    }

    /**
     * Writes the elements separated by spaces inside brackets. For example, the list ["a","b"]
     * gives "[ a b ]", and a null or empty list gives "[ ]".
     */
    private void listToStringBuilder(StringBuilder builder, List list) {
        builder.append("[ ");
        // return [ ] empty array
        if (list == null || list.isEmpty()) {
            builder.append(']');
        } else {
            for (Object o : list) {
                builder.append(o.toString() + " ");
            }
            builder.append(']');
        }
    }


    /**
     * Builder for BurgerConfig
     * <p/>
     * ---- Creating instance ----
     * Minimal requirements:
     * setGuid, setProfileId, setProductEventTypePrefix, setProductVersion
     * <p/>
     * <p/>
     * ---- Modifying instance ----
     * toBuilder is provided for making a Builder from an existing BurgerConfig.
     * Call this and then use whatever properties you want to change or add.
     */
    public static class Builder {

        private String mAuid;
        private String mProfileId;
        private String mGuid;
        private int mProductCode;
        private int mProductEventTypePrefix;
        private String mProductVersion;

        private String mEmail;

        private int mBuildVariant;
        private String mVpnName;
        private String mPartnerId;

        private long mSendingInterval;
        private int mQueueCapacity;
        private int mEnvelopeCapacity;
        private ArrayList<String> mTopicFilterRules;
        /**
         * Defaults to Production. Only useTestingBackend switches it to Test, and the copy
         * constructors carry it over unchanged.
         */
        private ServerSettings.BackendType mBackendType = ServerSettings.BackendType.Production;
        private List<ABNTest> mABNTests;

        private Builder() {
        }

        /**
         * Used by build() to take a snapshot of the builder, so later changes to this builder
         * cannot reach a config already built. Both lists are copied into new ArrayLists, and a
         * null list becomes an empty one.
         */
        private Builder(Builder config) {
            mAuid = config.mAuid;
            mProfileId = config.mProfileId;
            mGuid = config.mGuid;
            mEmail = config.mEmail;
            mVpnName = config.mVpnName;
            mPartnerId = config.mPartnerId;
            mProductCode = config.mProductCode;
            mProductEventTypePrefix = config.mProductEventTypePrefix;
            mProductVersion = config.mProductVersion;
            mBuildVariant = config.mBuildVariant;
            mQueueCapacity = config.mQueueCapacity;
            mBackendType = config.mBackendType;
            mSendingInterval = config.mSendingInterval;
            mEnvelopeCapacity = config.mEnvelopeCapacity;
            if (config.mTopicFilterRules == null) {
                mTopicFilterRules = new ArrayList<>();
            } else {
                mTopicFilterRules = new ArrayList<>(config.mTopicFilterRules);
            }
            if (config.mABNTests == null) {
                mABNTests = new ArrayList<>();
            } else {
                mABNTests = new ArrayList<>(config.mABNTests);
            }
        }

        /**
         * Takes the config's list references directly. This is enough because build() copies them
         * again through Builder(Builder) before a new config is made.
         */
        private Builder(BurgerConfig config) {
            mAuid = config.mAuid;
            mProfileId = config.mProfileId;
            mGuid = config.mGuid;
            mEmail = config.mEmail;
            mVpnName = config.mVpnName;
            mPartnerId = config.mPartnerId;
            mProductCode = config.mProductCode;
            mProductEventTypePrefix = config.mProductEventTypePrefix;
            mProductVersion = config.mProductVersion;
            mBuildVariant = config.mBuildVariant;
            mBackendType = config.mBackendType;
            mQueueCapacity = config.mQueueCapacity;
            mSendingInterval = config.mSendingInterval;
            mEnvelopeCapacity = config.mEnvelopeCapacity;
            mTopicFilterRules = config.mTopicFilterRules;
            mABNTests = config.mABNTests;
        }


        /**
         * Profile ID. Mandatory.
         *
         * @param profileId profile ID, must not be empty
         * @return this Builder
         */
        public Builder setProfileId(String profileId) {
            mProfileId = profileId;
            return this;
        }

        /**
         * GUID. Mandatory.
         *
         * @param guid GUID in UUID format
         * @return this Builder
         */
        public Builder setGuid(String guid) {
            mGuid = guid;
            return this;
        }

        /**
         * Product code.
         *
         * @param productCode Product code, must not be negative
         * @return this Builder
         */
        public Builder setProductCode(int productCode) {
            mProductCode = productCode;
            return this;
        }

        /**
         * Product version. Mandatory.
         *
         * @param version Product version
         * @return this Builder
         */
        public Builder setProductVersion(String version) {
            mProductVersion = version;
            return this;
        }

        /**
         * Product event type prefix. Must be greater than 0.
         *
         * @param productEventTypePrefix event type prefix number
         * @return this Builder
         */
        public Builder setProductEventTypePrefix(int productEventTypePrefix) {
            mProductEventTypePrefix = productEventTypePrefix;
            return this;
        }

        /**
         * Partner ID.
         *
         * @param partnerId Partner ID. Optional parameter
         * @return this Builder
         */
        public Builder setPartnerId(String partnerId) {
            mPartnerId = partnerId;
            return this;
        }

        /**
         * Interval in which events should be sent to server.
         *
         * @param sendingInterval Sending interval in milliseconds, 0 means the default of one hour
         * @return this Builder
         */
        public Builder setSendingInterval(long sendingInterval) {
            mSendingInterval = sendingInterval;
            return this;
        }

        /**
         * Envelope capacity.
         *
         * @param capacity envelope capacity. Number of events to send at once, 0 means the default of 500
         * @return this Builder
         */
        public Builder setEnvelopeCapacity(int capacity) {
            mEnvelopeCapacity = capacity;
            return this;
        }

        /**
         * Queue capacity.
         *
         * @param queueCapacity capacity
         * @return this Builder
         */
        public Builder setQueueCapacity(int queueCapacity) {
            mQueueCapacity = queueCapacity;
            return this;
        }


        /**
         * Set list of ABN tests with valid filters
         * @param abnTests list of ABN tests with filters attached
         * @return this Builder
         */
        public Builder setABNTests(ArrayList<? extends Parcelable> abnTests) {
            // Replaces any previous list. Each non-null element is written to a Parcel and read
            // back through ABNTest.CREATOR, so every stored entry is a new ABNTest built from the
            // element's parcel data. A null list yields an empty list, and null elements are
            // skipped.
            mABNTests = new ArrayList<>();
            if (abnTests != null) {
                for (Parcelable arg : abnTests) {
                    if (arg != null) {
                        Parcel p = Parcel.obtain();
                        arg.writeToParcel(p, 0);
                        // rewind before reading back what was just written
                        p.setDataPosition(0);
                        mABNTests.add(ABNTest.CREATOR.createFromParcel(p));
                        // Returns the parcel to the platform pool; it must not be used after this
                        // call.
                        p.recycle();
                    }
                }
            }
            return this;
        }

        public Builder useTestingBackend() {
            mBackendType = ServerSettings.BackendType.Test;
            return this;
        }

        /**
         * Validation runs on a private copy, so the builder stays reusable and the returned config
         * shares no lists with it.
         */
        public BurgerConfig build() throws IllegalArgumentException {
            Builder privateBuilder = new Builder(this);

            return privateBuilder.verifiedBuild();
        }

        private BurgerConfig verifiedBuild() {
            //mandatory
            try {
                // UUID.fromString throws on both null and malformed input; catching Exception
                // turns either case into the one IllegalArgumentException.
                UUID.fromString(mGuid);
            } catch (Exception e) {
                throw new IllegalArgumentException("GUID null or in invalid format");
            }

            // TextUtils.isEmpty rejects both null and "".
            if (TextUtils.isEmpty(mProfileId)) {
                throw new IllegalArgumentException("Profile ID is not set");
            }

            // AUID is optional: null passes, and any 16-character string passes without checks on
            // its content. Any other length must parse as a UUID, so a 36-character hyphenated
            // UUID passes and a 10-character string fails.
            if ((mAuid != null) && (mAuid.length() != 16)) {
                try {
                    UUID.fromString(mAuid);
                } catch (Exception e) {
                    throw new IllegalArgumentException("AUID in invalid format");
                }
            }

            // Only negative codes are rejected; 0, which is also the value when the setter is
            // never called, passes.
            if (mProductCode < 0) {
                throw new IllegalArgumentException("Product Code is not set");
            }

            // The field defaults to 0, so this check fails unless setProductEventTypePrefix was
            // called with a value of 1 or more.
            if (mProductEventTypePrefix <= 0) {
                throw new IllegalArgumentException("Product EventType Prefix is not set");
            }

            if (TextUtils.isEmpty(mProductVersion)) {
                throw new IllegalArgumentException("Product Version is not set");
            }

            // Zero values get defaults here. A sending interval of 0 becomes 1*60*60*1000 =
            // 3,600,000 ms, and an envelope capacity of 0 becomes 500. Negative values are passed
            // through unchanged, and queue capacity gets no default.
            BurgerConfig copy = new BurgerConfig(mAuid, mProfileId, mGuid, mEmail, mProductCode, mProductEventTypePrefix, mProductVersion,
                    mBuildVariant, mVpnName, (mSendingInterval == 0) ? (1 * 60 * 60 * 1000) : mSendingInterval, mQueueCapacity,
                    (mEnvelopeCapacity == 0) ? 500 : mEnvelopeCapacity,
                    (mTopicFilterRules == null) ? EMPTY_TOPIC_FILTER : mTopicFilterRules,
                    mPartnerId, mBackendType, mABNTests);
            // Logs the whole config at debug level, email and identifiers included.
            Burger.ALF.d("BurgerConfigBuilder: " + copy.toString());
            return copy;
        }
    }
}
