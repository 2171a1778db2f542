/*
 * Holds one process-wide manager that pairs a built-in default configuration with an override,
 * which comes from storage at startup and from the broadcaster afterwards. getInstance builds the
 * manager, fills the installation GUID and ABUID from registry bundles, and reconciles the ABUID
 * with the preference store. The section views (RulesProvider, BurgerConfig, PushConfig and the
 * plain holders) are created lazily from the default and the current config. Each getter returns
 * the override field when it is present and otherwise the default field. onConfigUpdated parses
 * new bytes, saves them, pushes them into every view already created and then notifies the weakly
 * held listeners.
 */
package com.avast.android.shepherd;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.shepherd.core.internal.ConfigBroadcaster;
import com.avast.android.shepherd.core.internal.ConfigStorage;
import com.avast.android.shepherd.core.internal.IdGenerator;
import com.avast.android.shepherd.core.internal.PreferenceStore;
import com.avast.android.shepherd.core.internal.ShepherdLog;
import com.avast.android.shepherd.core.internal.TestRule;
import com.avast.android.burger.internal.config.ABNTest;
import com.avast.android.wfinder.proto.ShepherdProto;
import com.avast.shepherd.data.ConfigProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The constructor registers the single instance with the broadcaster, so every pushed update
 * arrives at onConfigUpdated.
 */
public class ShepherdManager implements ConfigBroadcaster.ConfigListener {

    /**
     * Interface for notifying the caller that Shepherd config has been loaded
     *
     */
    public interface ShepherdListener {

        /**
         * Notify the caller that Shepherd config is ready to use.
         *
         * @param manager the manager holding the current config
         */
        void onShepherdReady(ShepherdManager manager);
    }

    /**
     * Registering a listener does not keep it alive, because entries are weak references;
     * notifyListeners drops cleared ones. The list is static, so listeners added before the
     * instance exists are still reached by the first notification.
     */
    private static final List<WeakReference<ShepherdListener>> listeners = new LinkedList<>();

    /**
     * Assigned once, on the first getInstance call. Every section view's getter and
     * updateFromBundle lock on this object, so they need getInstance to have run first.
     */
    private static ShepherdManager instance = null;

    /**
     * Current Shepherd config.
     */
    private ShepherdProto.ShepherdConfig config;

    /**
     * Default Shepherd config
     */
    private final ShepherdProto.ShepherdConfig defaultConfig = DefaultConfigProvider.getDefaultConfig();

    public static final class Sentinel {
    }

    /**
     * Helper class for accessing rules related config entries.
     */
    public final class RulesProvider {
        /**
         * Stays null until a config with a common section is loaded. A later config without a
         * common section leaves the previous override in place.
         */
        private ShepherdProto.CommonConfig overrideConfig = null;
        private final ShepherdProto.CommonConfig defaultConfig;

        /**
         * Throws when the built-in default lacks a common section. The override argument may be
         * null, and then every getter falls back to the default.
         */
        private RulesProvider(ShepherdProto.ShepherdConfig defaultConfig, ShepherdProto.ShepherdConfig overrideConfig) {
            if (!defaultConfig.hasCommonConfig()) {
                throw new IllegalArgumentException("Default config must have common config set");
            }

            this.defaultConfig = defaultConfig.getCommonConfig();
            loadConfig(overrideConfig);
        }

        /**
         * @return name of active profile
         */
        public String getProfileName() {
            synchronized (instance) {
                final String profile;
                if (overrideConfig != null && overrideConfig.hasProfile()) {
                    profile = overrideConfig.getProfile().getName();
                } else {
                    profile = defaultConfig.getProfile().getName();
                }

                return profile;
            }
        }

        /**
         * Besides updating the override, this replaces the manager's settings proxy with one built
         * from the whole new config, so getSettings returns it from then on.
         */
        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);

            // Apply the config directly
            settings = new ConfigValues(config);
        }

        /**
         * A null config, or one without a common section, changes nothing, so the last valid
         * override is kept.
         */
        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasCommonConfig()) {
                overrideConfig = config.getCommonConfig();
            }
        }

        public ShepherdProto.CommonOptions getOptions() {
            synchronized (instance) {
                ShepherdProto.CommonOptions options;
                if (overrideConfig != null && overrideConfig.hasOptions()) {
                    options = overrideConfig.getOptions();
                } else {
                    options = defaultConfig.getOptions();
                }

                return options;
            }
        }

        /**
         * An override whose entry list is empty falls back to the default entries, because the
         * check is on the entry count and not on presence.
         */
        public List<ShepherdProto.CommonEntry> getEntries() {
            synchronized (instance) {
                List<ShepherdProto.CommonEntry> entries;
                if (overrideConfig != null && overrideConfig.getEntryCount() > 0) {
                    entries = overrideConfig.getEntryList();
                } else {
                    entries = defaultConfig.getEntryList();
                }

                return entries;
            }
        }

        /**
         * Any non-null override replaces the default payload list, even when the override list is
         * empty.
         */
        public List<ByteString> getPayloads() {
            synchronized (instance) {
                List<ByteString> payloads;
                if (overrideConfig != null) {
                    payloads = overrideConfig.getPayloadList();
                } else {
                    payloads = defaultConfig.getPayloadList();
                }

                return payloads;
            }
        }

        public boolean getPrimaryFlag() {
            synchronized (instance) {
                boolean flag;
                if (overrideConfig != null && overrideConfig.hasPrimaryFlag()) {
                    flag = overrideConfig.getPrimaryFlag();
                } else {
                    flag = defaultConfig.getPrimaryFlag();
                }

                return flag;
            }
        }

        public boolean getSecondaryFlag() {
            synchronized (instance) {
                boolean flag;
                if (overrideConfig != null && overrideConfig.hasSecondaryFlag()) {
                    flag = overrideConfig.getSecondaryFlag();
                } else {
                    flag = defaultConfig.getSecondaryFlag();
                }

                return flag;
            }
        }

        /**
         * Yields null when the name is empty, when no rule of that name exists, or when the rule
         * cannot be resolved. Test rules are searched before experiment rules.
         */
        public String getTestValue(String name) {
            String value = null;

            if (!TextUtils.isEmpty(name)) {
                TestRule rule = findRule(name);
                if (rule != null) {
                    value = resolveRule(rule);
                }
            }

            return value;
        }

        /**
         * A rule needs at least two variants and a non-empty installation GUID. This holds for
         * experiment rules too, although they bucket by ABUID. A type other than 0 or 1 leaves the
         * variant null.
         */
        private String resolveRule(TestRule rule) {
            String variant = null;
            if (rule.rule.getVariantCount() < 2) {
                ShepherdLog.error("Rule " + rule.rule.getName() + " is in invalid format");
                return null;
            }

            if (TextUtils.isEmpty(installationGuid)) {
                ShepherdLog.warn("Unable to retrieve tests");
                return null;
            }

            // 0 = test rule bucketed by installation GUID, 1 = experiment rule bucketed by ABUID
            switch (rule.type) {
                case 0:
                    // The bucket depends only on the installation GUID, so a test rule's outcome
                    // stays the same across calls for one installation.
                    int bucket = getUserBucket();
                    variant = pickVariant(rule.rule, bucket);
                    break;

                case 1:
                    // The rule's position in the experiment list feeds the bucket, so reordering
                    // experiment rules can move users to other variants.
                    bucket = IdGenerator.computeBucket(rule.index, abuid);
                    variant = pickVariant(rule.rule, bucket);
                    break;
            }

            return variant;
        }

        /**
         * Walks the variants and accumulates their weights. Each variant covers buckets from
         * position*100 inclusive up to (position+weight)*100 exclusive. With weights 0.3 and 0.7
         * and bucket 45, the first range [0,30) misses, position becomes 0.3, and the second range
         * [30,100) takes 45. If no range holds the bucket, the result is null.
         */
        private String pickVariant(ShepherdProto.Rule rule, int bucket) {
            String variant = null;
            float position = 0;

            for (ShepherdProto.Variant var : rule.getVariantList()) {
                // One variant without a name or weight aborts the whole rule, even if an earlier
                // variant was well formed.
                if (var == null || !var.hasName() || !var.hasWeight()) {
                    ShepherdLog.error("Rule " + rule.getName() + " is in invalid format");
                    return null;
                }

                final float weight = var.getWeight();
                final boolean found = (bucket < ((position + weight) * 100.0f)
                        && bucket >= (position * 100.0f));
                if (found) {
                    variant = var.getName();
                    break;
                } else {
                    position += weight;
                }
            }
            return variant;
        }

        /**
         * Takes the GUID's low 64 bits and returns the remainder of their absolute value divided
         * by 10000. UUID.fromString throws IllegalArgumentException when the stored GUID is not in
         * UUID form.
         */
        private int getUserBucket() {
            final UUID guid = UUID.fromString(installationGuid);
            return (int) (Math.abs(guid.getLeastSignificantBits()) % 10000);
        }

        /**
         * Compares case-insensitively. When the rule does not resolve, getTestValue yields null
         * and equalsIgnoreCase(null) is false, so the result is false.
         */
        public boolean matches(String rule, String variant) {
            final boolean result;
            if (TextUtils.isEmpty(rule) || TextUtils.isEmpty(variant)) {
                result = false;
            } else {
                result = variant.equalsIgnoreCase(getTestValue(rule));
            }
            return result;
        }

        /**
         * Name matching ignores case and the first match wins. Experiment rules are wrapped with
         * their list index, which resolveRule later uses for bucketing. Null test rules are
         * skipped.
         */
        private TestRule findRule(String name) {
            List<ShepherdProto.Rule> testRules = getTestRules();
            for (ShepherdProto.Rule rule : testRules) {
                if (rule != null && rule.hasName() && rule.getName().equalsIgnoreCase(name)) {
                    return new TestRule(rule);
                }
            }

            List<ShepherdProto.Rule> experimentRules = getExperimentRules();
            for (int i = 0; i < experimentRules.size(); i++) {
                ShepherdProto.Rule rule = experimentRules.get(i);

                if (rule.hasName() && rule.getName().equalsIgnoreCase(name)) {
                    return new TestRule(i, rule);
                }
            }

            return null;
        }

        /**
         * Any non-null override supplies the list, even an empty one, so defaults are not merged
         * in.
         */
        private List<ShepherdProto.Rule> getTestRules() {
            synchronized (instance) {
                return overrideConfig != null ? overrideConfig.getTestRuleList() : defaultConfig.getTestRuleList();
            }
        }

        private List<ShepherdProto.Rule> getExperimentRules() {
            synchronized (instance) {
                return overrideConfig != null ? overrideConfig.getExperimentRuleList()
                        : defaultConfig.getExperimentRuleList();
            }
        }

        /**
         * Join the rules and evaluate them to obtain the currently used tests.
         *
         * @return format is [name]:[variant];[name]:[variant] ...
         */
        public String getTestsString() {
            // A test rule "a" resolving to "x" and an experiment rule "b" resolving to "y" give
            // "a:x;b:y;", with a trailing semicolon. Unresolved rules are left out, and no rules
            // give an empty string.
            List<ShepherdProto.Rule> testRules = getTestRules();
            List<ShepherdProto.Rule> experimentRules = getExperimentRules();

            StringBuilder tests = new StringBuilder();
            appendRules(testRules, 0, tests);
            appendRules(experimentRules, 1, tests);
            return tests.toString();
        }

        /**
         * The index i passed to TestRule.create is the rule's position in the full list, skipped
         * entries included, so it matches the index that findRule uses. A null from create skips
         * the rule silently.
         */
        private void appendRules(List<ShepherdProto.Rule> rules, int ruleType, StringBuilder tests) {
            if (rules == null || rules.isEmpty()) {
                return;
            }

            for (int i = 0; i < rules.size(); i++) {
                ShepherdProto.Rule rule = rules.get(i);

                if (rule == null || !rule.hasName()) {
                    ShepherdLog.error("Unable to parse invalid test rule");
                    continue;
                }

                TestRule testRule = TestRule.create(ruleType, i, rule);
                if (testRule == null) {
                    continue;
                }

                String variant = resolveRule(testRule);
                if (variant != null) {
                    tests.append(rule.getName());
                    tests.append(":");
                    tests.append(variant);
                    tests.append(";");
                }
            }
        }

        /**
         * Join the rules and evaluate them to obtain the currently used tests.
         *
         * @return list of key-value pairs
         */
        public ArrayList<ABNTest> getTestParcelables() {
            // Returns null rather than an empty list when both rule lists are empty. It can still
            // return an empty list when rules exist but none resolve.
            List<ShepherdProto.Rule> testRules = getTestRules();
            List<ShepherdProto.Rule> experimentRules = getExperimentRules();

            if ((testRules == null || testRules.isEmpty())
                    && (experimentRules == null || experimentRules.isEmpty())) {
                return null;
            }

            ArrayList<ABNTest> parcelables = new ArrayList<>();
            addRuleParcelables(parcelables, testRules, 0);
            addRuleParcelables(parcelables, experimentRules, 1);

            return parcelables;
        }

        private void addRuleParcelables(ArrayList<ABNTest> parcelables,
                List<ShepherdProto.Rule> rules, int ruleType) {
            if (rules == null || rules.isEmpty()) {
                return;
            }

            // Mirrors appendRules, but collects ABNTest name/variant pairs in list order: test
            // rules first, then experiment rules.
            for (int i = 0; i < rules.size(); i++) {
                ShepherdProto.Rule rule = rules.get(i);

                if (rule == null || !rule.hasName()) {
                    ShepherdLog.error("Unable to parse invalid test rule");
                    continue;
                }

                TestRule testRule = TestRule.create(ruleType, i, rule);
                if (testRule == null) {
                    continue;
                }

                String variant = resolveRule(testRule);
                if (variant != null) {
                    ABNTest pair = new ABNTest(rule.getName(), variant);
                    parcelables.add(pair);
                }
            }
        }

        /**
         * As with the rule lists, a non-null override replaces the default id list outright.
         */
        public List<Integer> getIds() {
            synchronized (instance) {
                return overrideConfig != null ? overrideConfig.getIdList() : defaultConfig.getIdList();
            }
        }

        /**
         * Lowest severity the in-memory logs keep. The common config carries no logging level, so
         * it reads as an absent level does in the config's messages (ConfigRule): VERBOSE.
         */
        public ConfigProto.LogSeverity getLogLevel() {
            return ConfigProto.LogSeverity.VERBOSE;
        }

        /**
         * Per-tag log rules. The common config carries none, so the list is empty.
         */
        public java.util.List<ConfigProto.ConfigRule> getRules() {
            return java.util.Collections.emptyList();
        }
    }

    /**
     * Keeps the most recent top-level network section seen through applyConfig. It stays null
     * until one arrives, and a config without that section keeps the previous one.
     */
    public static final class NetworkConfig {
        private ShepherdProto.NetworkConfig config;

        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);
        }

        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasNetworkConfig()) {
                this.config = config.getNetworkConfig();
            }
        }
    }

    /**
     * Same pattern as NetworkConfig, for the top-level general section.
     */
    public static final class GeneralConfig {
        private ShepherdProto.GeneralConfig config;

        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);
        }

        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasGeneralConfig()) {
                this.config = config.getGeneralConfig();
            }
        }
    }

    /**
     * Same pattern, for the top-level extra section.
     */
    public static final class ExtraConfig {
        private ShepherdProto.ExtraConfig config;

        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);
        }

        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasExtraConfig()) {
                this.config = config.getExtraConfig();
            }
        }
    }

    /**
     * Per-field override over defaults taken from the burger section nested in the common config.
     */
    public static final class BurgerConfig {
        private ShepherdProto.BurgerConfig overrideConfig;
        private final ShepherdProto.BurgerConfig defaultConfig;

        /**
         * The default must contain both the common and the burger sections, or
         * IllegalArgumentException is thrown. A missing override just leaves overrideConfig null.
         */
        private BurgerConfig(ShepherdProto.ShepherdConfig defaultConfig, ShepherdProto.ShepherdConfig overrideConfig) {
            if (!defaultConfig.hasCommonConfig() || !defaultConfig.getCommonConfig().hasBurgerConfig()) {
                throw new IllegalArgumentException("Default config must have common config and burger config set");
            }

            this.defaultConfig = defaultConfig.getCommonConfig().getBurgerConfig();
            loadConfig(overrideConfig);
        }

        /**
         * Only a config carrying both nested sections replaces the override. Anything else keeps
         * the last one.
         */
        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasCommonConfig() && config.getCommonConfig().hasBurgerConfig()) {
                overrideConfig = config.getCommonConfig().getBurgerConfig();
            }
        }

        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);
        }

        /**
         * @return retry count
         */
        public int getRetryCount() {
            synchronized (instance) {
                int count;
                if (overrideConfig != null && overrideConfig.hasRetryCount()) {
                    count = overrideConfig.getRetryCount();
                } else {
                    count = defaultConfig.getRetryCount();
                }

                return count;
            }
        }

        /**
         * @return minimal count
         */
        public int getMinCount() {
            synchronized (instance) {
                int minimal;
                if (overrideConfig != null && overrideConfig.hasMinCount()) {
                    minimal = overrideConfig.getMinCount();
                } else {
                    minimal = defaultConfig.getMinCount();
                }

                return minimal;
            }
        }

        /**
         * @return duration
         */
        public long getDuration() {
            synchronized (instance) {
                long duration;
                if (overrideConfig != null && overrideConfig.hasDuration()) {
                    duration = overrideConfig.getDuration();
                } else {
                    duration = defaultConfig.getDuration();
                }

                return duration;
            }
        }

        /**
         * @return list of tags
         */
        public List<ByteString> getTags() {
            // Like getPayloads, any loaded override supplies the tag list, even when that list is
            // empty.
            synchronized (instance) {
                List<ByteString> tags;
                if (overrideConfig != null) {
                    tags = overrideConfig.getTagList();
                } else {
                    tags = defaultConfig.getTagList();
                }

                return tags;
            }
        }

        public long getWindow() {
            synchronized (instance) {
                long window;
                if (overrideConfig != null && overrideConfig.hasWindow()) {
                    window = overrideConfig.getWindow();
                } else {
                    window = defaultConfig.getWindow();
                }

                return window;
            }
        }
    }

    public static final class PushConfig {
        private ShepherdProto.PushNotificationConfig overrideConfig;
        private final ShepherdProto.PushNotificationConfig defaultConfig;

        /**
         * Requires the default's push notification section under the common config, and throws
         * otherwise.
         */
        private PushConfig(ShepherdProto.ShepherdConfig defaultConfig, ShepherdProto.ShepherdConfig overrideConfig) {
            if (!defaultConfig.hasCommonConfig() || !defaultConfig.getCommonConfig().hasPushNotificationConfig()) {
                throw new IllegalArgumentException(
                        "Default config must have common config and PushNotificationConfig config "
                                + "set");
            }

            this.defaultConfig = defaultConfig.getCommonConfig().getPushNotificationConfig();
            loadConfig(overrideConfig);
        }

        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasCommonConfig() && config.getCommonConfig().hasPushNotificationConfig()) {
                overrideConfig = config.getCommonConfig().getPushNotificationConfig();
            }
        }

        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);
        }

        /**
         * @return push notification timeout
         */
        public long getTimeout() {
            synchronized (instance) {
                long timeout;
                if (overrideConfig != null && overrideConfig.hasTimeout()) {
                    timeout = overrideConfig.getTimeout();
                } else {
                    timeout = defaultConfig.getTimeout();
                }

                return timeout;
            }
        }

        /**
         * @return push notification priority
         */
        public int getPriority() {
            // The cast narrows the stored priority to int whichever source supplies it.
            synchronized (instance) {
                int priority;
                if (overrideConfig != null && overrideConfig.hasPriority()) {
                    priority = (int) overrideConfig.getPriority();
                } else {
                    priority = (int) defaultConfig.getPriority();
                }

                return priority;
            }
        }
    }

    /**
     * Unlike the network, general and extra holders, this reads a section nested inside the common
     * config.
     */
    public static final class TertiaryConfig {
        private ShepherdProto.TertiaryConfig config;

        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasCommonConfig() && config.getCommonConfig().hasTertiaryConfig()) {
                this.config = config.getCommonConfig().getTertiaryConfig();
            }
        }

        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);
        }
    }

    /**
     * Same nesting as TertiaryConfig, reading the secondary section of the common config.
     */
    public static final class SecondaryConfig {
        private ShepherdProto.SecondaryConfig config;

        private void loadConfig(ShepherdProto.ShepherdConfig config) {
            if (config != null && config.hasCommonConfig() && config.getCommonConfig().hasSecondaryConfig()) {
                this.config = config.getCommonConfig().getSecondaryConfig();
            }
        }

        protected void applyConfig(ShepherdProto.ShepherdConfig config) {
            loadConfig(config);
        }
    }

    /**
     * Each view starts null and is built on first request, or never. onConfigUpdated updates only
     * the views that exist.
     */
    private RulesProvider rulesProvider = null;
    private NetworkConfig networkConfig = null;
    private GeneralConfig generalConfig = null;
    private Sentinel sentinel = null;
    private ExtraConfig extraConfig = null;
    private BurgerConfig burgerConfig = null;
    private TertiaryConfig tertiaryConfig = null;
    private SecondaryConfig secondaryConfig = null;
    private PushConfig pushConfig = null;

    /**
     * Guid of installation.
     */
    private String installationGuid;

    /**
     * Application-bound user id.
     */
    private String abuid;

    /**
     * Proxy for getting the config values
     */
    private ConfigValues settings;


    /**
     * The config may be null when nothing is stored; getSettings and the section views then use
     * the default.
     */
    private ShepherdManager(final Context ctx) {
        /* Load the stored config. */
        config = ConfigStorage.load(ctx);

        /* Start listening for config updates */
        ConfigBroadcaster.getInstance(ctx).addListener(this);
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore ctx. The
     * class-level lock keeps two threads from building it at once.
     */
    public synchronized static ShepherdManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new ShepherdManager(ctx);

            // updateFromBundle locks on instance, so it can only run after the assignment above.
            // The common bundle goes first, so its GUID and ABUID take precedence over those of
            // the per-key bundles.
            instance.updateFromBundle(ConfigRegistry.getCommonBundle());

            Map<ConfigRegistry.ConfigKey, Bundle> bundles = ConfigRegistry.getBundles();
            for (ConfigRegistry.ConfigKey key : bundles.keySet()) {
                instance.updateFromBundle(bundles.get(key));
            }

            /* Load ABUID from storage if needed. */
            PreferenceStore store = PreferenceStore.getInstance(ctx);
            Bundle params = store.getParams();
            String abuid = params.getString("intent.extra.common.ABUID");

            // Three cases are handled. With no ABUID from the bundles and none stored, a new one
            // is generated and saved. A stored one whose max is not 10 is converted and saved.
            // Otherwise the stored value is used. An ABUID from the bundles that differs from the
            // store is written back to it.
            if (TextUtils.isEmpty(instance.abuid)) {
                if (TextUtils.isEmpty(abuid)) {
                    abuid = IdGenerator.generateAbuid(10);
                    store.saveAbuid(abuid);
                } else {
                    /* Regenerate Abuid if needed. */
                    int bundleAbuidMax = params.getInt("intent.extra.common.ABUID_MAX");
                    if (bundleAbuidMax != 10) {
                        abuid = IdGenerator.convertAbuid(bundleAbuidMax, abuid);
                        store.saveAbuid(abuid);
                    }
                }
                instance.abuid = abuid;
            } else if (!instance.abuid.equals(abuid)) {
                /* Provide Abuid back into Application. */
                store.saveAbuid(instance.abuid);
            }
        }

        return instance;
    }

    /**
     * Fills each id only while it is empty, so the first bundle carrying it wins. Listeners are
     * notified whenever the GUID was empty on entry, even if this bundle does not supply one.
     */
    protected void updateFromBundle(Bundle params) {
        synchronized (instance) {
            if (TextUtils.isEmpty(installationGuid)) {
                installationGuid = params.getString("intent.extra.common.INSTALLATION_GUID");
                notifyListeners();
            }

            if (TextUtils.isEmpty(abuid)) {
                abuid = params.getString("intent.extra.common.ABUID");
            }
        }
    }

    /**
     * The proxy is built on first use from the stored config, or from the default when none was
     * loaded. The null check runs outside the lock and the build inside it.
     */
    protected ConfigValues getSettings() {
        if (settings == null) {
            synchronized (instance) {
                if (config != null) {
                    settings = new ConfigValues(config);
                } else {
                    settings = new ConfigValues(defaultConfig);
                }
            }
        }
        return settings;
    }

    /**
     * @see ConfigBroadcaster.ConfigListener#onConfigUpdated(android.content.Context, byte[])
     */
    @Override
    public void onConfigUpdated(Context context, byte[] data) throws InvalidProtocolBufferException {
        /* Parse config from data. */
        config = ShepherdProto.ShepherdConfig.parseFrom(data);

        /* Save config to storage for next use. */
        ConfigStorage.save(context, data);

        // Views created later need no push here, because their constructors read the config field
        // directly. Parsing above throws on malformed data before anything is saved or applied.
        if (rulesProvider != null) {
            rulesProvider.applyConfig(config);
        }
        if (networkConfig != null) {
            networkConfig.applyConfig(config);
        }
        if (generalConfig != null) {
            generalConfig.applyConfig(config);
        }
        if (extraConfig != null) {
            extraConfig.applyConfig(config);
        }
        if (burgerConfig != null) {
            burgerConfig.applyConfig(config);
        }
        if (tertiaryConfig != null) {
            tertiaryConfig.applyConfig(config);
        }
        if (secondaryConfig != null) {
            secondaryConfig.applyConfig(config);
        }
        if (pushConfig != null) {
            pushConfig.applyConfig(config);
        }

        // Goes through getInstance, which returns this same instance, to notify listeners under
        // the class lock.
        refresh(context);
    }

    /**
     * Get rules related config entries.
     *
     * @return RulesProvider instance
     */
    public synchronized RulesProvider getRulesProvider() {
        // Built with the current config as its override. After creation it changes only through
        // applyConfig.
        if (rulesProvider == null) {
            rulesProvider = new RulesProvider(defaultConfig, config);
        }
        return rulesProvider;
    }

    public synchronized BurgerConfig getBurgerConfig() {
        if (burgerConfig == null) {
            burgerConfig = new BurgerConfig(defaultConfig, config);
        }
        return burgerConfig;
    }

    public synchronized PushConfig getPushConfig() {
        if (pushConfig == null) {
            pushConfig = new PushConfig(defaultConfig, config);
        }
        return pushConfig;
    }

    /**
     * Add listener which will be notified of config update. If config is loaded already, caller is
     * called immediately.
     *
     * @param listener listener which will be notified about Shepherd config updates
     */
    public synchronized static void addListener(ShepherdListener listener) {
        // Null is ignored. When the instance already exists, the listener is called at once on the
        // caller's thread and again on later updates. Adding the same listener twice makes it
        // receive each call twice.
        if (listener != null) {
            listeners.add(new WeakReference<>(listener));
            if (instance != null) {
                listener.onShepherdReady(instance);
            }
        }
    }

    private synchronized static void refresh(Context ctx) {
        getInstance(ctx).notifyListeners();
    }

    /**
     * Listeners run on the calling thread while it holds the lock taken by updateFromBundle or
     * refresh.
     */
    private void notifyListeners() {
        Iterator<WeakReference<ShepherdListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ShepherdListener listener = iterator.next().get();
            if (listener == null) {
                // dead reference, clean it
                iterator.remove();
            } else {
                listener.onShepherdReady(this);
            }
        }
    }
}
