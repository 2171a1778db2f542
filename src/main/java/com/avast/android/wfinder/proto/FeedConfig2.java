/*
 * Bundles the configuration of one feed load out of four parts: session identity, tracking config,
 * request options and placement. Each part has its own builder, and FeedConfigBuilder.build()
 * fills any part left unset with one built from an empty builder, so a config made that way holds
 * no null part. Several getters are aliases that return the same field under another name, and
 * getFeedDetails/getDetails wrap identity and tracking in a new Details view on each call.
 * toBuilder reuses the existing part objects instead of rebuilding them.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import android.support.v4.util.SimpleArrayMap;

import java.util.UUID;

public final class FeedConfig2 {

    /**
     * Set once in the constructor; when the config comes from FeedConfigBuilder.build() none of
     * them is null.
     */
    private final SessionIdentity identity;
    private final TrackingConfig tracking;
    private final RequestOptions options;
    private final Placement placement;

    /**
     * Only FeedConfigBuilder.build() calls this; note the argument order puts placement before
     * options.
     */
    private FeedConfig2(SessionIdentity identity, TrackingConfig tracking,
                        Placement placement, RequestOptions options) {
        this.identity = identity;
        this.tracking = tracking;
        this.options = options;
        this.placement = placement;
    }


    public static FeedConfigBuilder builder() {
        return new FeedConfigBuilder();
    }

    /**
     * A null config gives an empty builder. Otherwise the same part objects are handed over, so
     * the new config keeps, for instance, the session id the identity was built with instead of
     * drawing a new UUID.
     */
    public static FeedConfigBuilder toBuilder(FeedConfig2 config) {
        return config == null ? builder() : builder()
                .setIdentity(config.getIdentity())
                .setTracking(config.getTracking())
                .setPlacement(config.getPlacement())
                .setOptions(config.getOptions());
    }

    public SessionIdentity getIdentity() {
        return identity;
    }

    public TrackingConfig getTracking() {
        return tracking;
    }

    public RequestOptions getOptions() {
        return options;
    }

    public Placement getPlacement() {
        return placement;
    }

    /** The session of the feed load: feed id, session id and tags. */
    public SessionIdentity getSessionDetails() {
        return identity;
    }

    /** The card this copy of the analytics belongs to. */
    public Placement getCardDetails() {
        return placement;
    }

    /** The native ad request this copy of the analytics belongs to. */
    public RequestOptions getRequestOptions() {
        return options;
    }

    /** The feed load as tracked: feed id, variant, origin of the model. */
    public Details getFeedDetails() {
        // Builds a new Details object on every call; two calls give equal content but different
        // instances.
        return new Details(identity, tracking);
    }

    /**
     * Same result as getFeedDetails().
     */
    public Details getDetails() {
        return new Details(identity, tracking);
    }

    /**
     * A view of the feed load. The category is the feed id; a model loaded in debug mode (the ad
     * preload feed) is disabled for status listeners; cache type 0 is the network, 2 the file cache.
     */
    public static final class Details {
        /**
         * References to the parent config's own parts, so Details reads their current values and
         * copies nothing.
         */
        private final SessionIdentity identity;
        private final TrackingConfig tracking;

        private Details(SessionIdentity identity, TrackingConfig tracking) {
            this.identity = identity;
            this.tracking = tracking;
        }

        /**
         * Category and feed id are both the identity's origin.
         */
        public String getCategory() {
            return identity.getFeedId();
        }

        public String getFeedId() {
            return identity.getFeedId();
        }

        /**
         * The variant is the raw campaignId stored in the tracking config.
         */
        public String getVariant() {
            return tracking.getAnalyticsId();
        }

        /**
         * The reason is the source part parsed from the campaign id, or "Default"; it stays null
         * when the campaign id was empty.
         */
        public String getReason() {
            return tracking.getTrackingSource();
        }

        public boolean isFallback() {
            return tracking.isFallback();
        }

        public int getCacheType() {
            return tracking.getCacheType();
        }

        public boolean isDisabled() {
            return tracking.isDebug();
        }

        /**
         * True only for cache type 2; with the default priority of 0 it returns false.
         */
        public boolean isFromCache() {
            return tracking.getCacheType() == 2;
        }
    }

    /**
     * Specific options provided for the current session/feed instance.
     */
    public static final class RequestOptions {

        /**
         * After build() label and subtitle are never empty (missing values become "N/A"),
         * description is never null (missing becomes "") and extras is never null.
         */
        private String id;
        private String subtitle;
        private String label;
        private String description;
        private SimpleArrayMap<String, String> extras;
        private boolean cacheable;
        private boolean sponsored;
        private long timeoutMillis;

        private RequestOptions() {}

        public String getId() {
            return id;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getLabel() {
            return label;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the internal map itself, so changes made by the caller show up in these options.
         */
        public SimpleArrayMap<String, String> getExtras() {
            return extras;
        }

        public boolean isCacheable() {
            return cacheable;
        }

        public boolean isSponsored() {
            return sponsored;
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        /**
         * The network the ad comes from, such as "admob" or "facebook": what the loaders set with
         * setSubtitle, which build() keeps in label.
         */
        public String getNetwork() {
            // Reads the label field, which build() filled from the builder's subtitle.
            return label;
        }

        /** The mediator that loaded the ad, such as "avast" or "heyzap" (the loaders' id). */
        public String getMediator() {
            // The mediator is the plain id; build() does not swap or default it.
            return id;
        }

        /**
         * Alias of getDescription(); empty rather than null for a built instance.
         */
        public String getAdUnit() {
            return description;
        }

        /**
         * Alias of isCacheable().
         */
        public boolean isBackup() {
            return cacheable;
        }

        /**
         * Alias of isSponsored().
         */
        public boolean isExpired() {
            return sponsored;
        }

        /**
         * Alias of getTimeoutMillis().
         */
        public long getLoadedTimestamp() {
            return timeoutMillis;
        }

        /**
         * Alias of getExtras(): the same internal map.
         */
        public SimpleArrayMap<String, String> getCustomParams() {
            return extras;
        }

        public static RequestOptionsBuilder builder() {
            return new RequestOptionsBuilder();
        }

        /**
         * Feeds the subtitle into setLabel and the label into setSubtitle because build() swaps
         * the two again. Example: label "x", subtitle "y" go into the builder as label "y",
         * subtitle "x", and build() turns them back into label "x", subtitle "y", so the copy
         * matches. Extras are copied into a new map, and a null option throws NullPointerException
         * at the first getter.
         */
        public static RequestOptionsBuilder copyOf(RequestOptions option) {
            return new RequestOptionsBuilder()
                    .setLabel(option.getSubtitle())
                    .setDescription(option.getDescription())
                    .setExtras(new SimpleArrayMap<>(option.getExtras()))
                    .setSubtitle(option.getLabel())
                    .setId(option.getId())
                    .setCacheable(option.isCacheable())
                    .setTimeoutMillis(option.getTimeoutMillis())
                    .setSponsored(option.isSponsored());
        }

        /**
         * Unset fields stay null, false or 0 until build() applies its defaults.
         */
        public static final class RequestOptionsBuilder {
            private String id;
            private String subtitle;
            private String label;
            private String description;
            private SimpleArrayMap<String, String> extras;
            private boolean cacheable;
            private boolean sponsored;
            private long timeoutMillis;

            public RequestOptionsBuilder setId(String id) {
                this.id = id;
                return this;
            }

            public RequestOptionsBuilder setSubtitle(String subtitle) {
                this.subtitle = subtitle;
                return this;
            }


            public RequestOptionsBuilder setLabel(String label) {
                this.label = label;
                return this;
            }

            public RequestOptionsBuilder setDescription(String description) {
                this.description = description;
                return this;
            }

            public RequestOptionsBuilder setExtras(SimpleArrayMap<String, String> extras) {
                this.extras = extras;
                return this;
            }

            public RequestOptionsBuilder setCacheable(boolean cacheable) {
                this.cacheable = cacheable;
                return this;
            }

            public RequestOptionsBuilder setSponsored(boolean sponsored) {
                this.sponsored = sponsored;
                return this;
            }

            public RequestOptionsBuilder setTimeoutMillis(long timeoutMillis) {
                this.timeoutMillis = timeoutMillis;
                return this;
            }

            /**
             * build() swaps subtitle and label and supplies defaults; TextUtils.isEmpty treats
             * null and "" alike. Example: setSubtitle("admob") alone gives label "admob" and
             * subtitle "N/A".
             */
            public RequestOptions build() {
                final RequestOptions options = new RequestOptions();
                options.id = this.id;
                options.label = TextUtils.isEmpty(this.subtitle) ? "N/A" : this.subtitle;
                options.subtitle = TextUtils.isEmpty(this.label) ? "N/A" : this.label;
                options.description = TextUtils.isEmpty(this.description) ? "" : this.description;
                // The map is copied, so later changes to the map passed to setExtras do not reach
                // the built options.
                if (this.extras != null) {
                    options.extras = new SimpleArrayMap<>(this.extras);
                }else{
                    options.extras = new SimpleArrayMap<>();
                }
                options.cacheable = this.cacheable;
                options.sponsored = this.sponsored;
                options.timeoutMillis = this.timeoutMillis;

                return options;
            }
        }

    }

    /**
     * Names the card a config belongs to; neither field has a default, so both may be null.
     */
    public static final class Placement {
        private String name;
        private String analyticsId;

        private Placement() {}

        public String getName() {
            return name;
        }

        /** The analytics id of the card. */
        public String getAnalyticsId() {
            return analyticsId;
        }

        /**
         * getCardId and getId both return the analytics id, the same value as getAnalyticsId.
         */
        public String getCardId() {
            return analyticsId;
        }

        public String getId() {
            return analyticsId;
        }

        public static PlacementBuilder builder() {
            return new PlacementBuilder();
        }

        public static final class PlacementBuilder {
            private String name;
            private String analyticsId;

            public PlacementBuilder setName(String name) {
                this.name = name;
                return this;
            }

            public PlacementBuilder setAnalyticsId(String analyticsId) {
                this.analyticsId = analyticsId;
                return this;
            }

            /**
             * Copies the current values; the builder can be changed and built again without
             * affecting earlier results.
             */
            public Placement build() {
                Placement placement = new Placement();
                placement.name = this.name;
                placement.analyticsId = this.analyticsId;
                return placement;
            }
        }
    }


    /**
     * Specifies the feed's identity in the current session.
     */
    public static final class SessionIdentity {
        /**
         * All final: origin is fixed by builder(origin), and the session id is drawn when build()
         * runs.
         */
        private final String origin;
        private final String sessionId;
        private final String tag;

        private SessionIdentity(String origin, String sessionId, String tag) {
            this.origin = origin;
            this.sessionId = sessionId;
            this.tag = tag;
        }

        /**
         * @return Random UUID generated when the identity was built
         */
        public String getSessionId() {
            return sessionId;
        }

        /**
         * getTag and getTags return the same field.
         */
        public String getTag() {
            return tag;
        }

        public String getOrigin() {
            return origin;
        }

        /** The id of the loaded feed. */
        public String getFeedId() {
            // Alias of getOrigin().
            return origin;
        }

        public String getTags() {
            return tag;
        }

        /**
         * Origin can be set only here; FeedConfigBuilder passes null when no identity was given.
         */
        public static SessionIdentityBuilder builder(String origin) {
            SessionIdentityBuilder builder = new SessionIdentityBuilder();
            builder.origin = origin;
            return builder;
        }

        public static final class SessionIdentityBuilder {
            private String origin;
            private String tag;

            public SessionIdentityBuilder setTag(String tag) {
                this.tag = tag;
                return this;
            }

            /**
             * Draws a new random UUID on every call, so two builds from one builder yield
             * different session ids.
             */
            public SessionIdentity build() {
                return new SessionIdentity(origin, UUID.randomUUID().toString(), tag);
            }
        }

    }

    /**
     * Controls the tracking stack information.
     */
    public static final class TrackingConfig {
        /**
         * campaignId is stored raw; trackingSource and label are derived from it by
         * splitTrackingSource during build().
         */
        private String campaignId;
        private String trackingSource;
        private int priority;
        private String channel;
        private boolean optedOut;

        private String tag;
        private String label;

        private boolean debug;


        private TrackingConfig() {}

        /**
         * Each call returns a new builder whose priority starts at 0.
         */
        public static TrackingConfigBuilder builder() {return new TrackingConfigBuilder();}

        public String getCampaignId() {
            return campaignId;
        }

        public String getTrackingSource() {
            return trackingSource;
        }

        public String getLabel() {
            return label;
        }

        public int getPriority() {
            return priority;
        }

        public String getChannel() {
            return channel;
        }

        public boolean isOptedOut() {
            return optedOut;
        }

        public boolean isDebug() {
            return debug;
        }

        /**
         * Alias: the analytics id is the raw campaignId.
         */
        public String getAnalyticsId() {
            return campaignId;
        }

        /** The bundled fallback model is tracked opted out. */
        public boolean isFallback() {
            // isFallback and isDeferred both read the single optedOut flag.
            return optedOut;
        }

        /** Events of an opted out model are held back. */
        public boolean isDeferred() {
            return optedOut;
        }

        /** 0 for a model from the network, 2 for one from the file cache. */
        public int getCacheType() {
            // Reads priority; the builder default is 0.
            return priority;
        }

        /**
         * True exactly when priority is 0, the builder default.
         */
        public boolean isConnected() {
            return priority == 0;
        }

        public String getConfigurationName() {
            // Returns channel, which the builder shown here never sets, so it stays null.
            return channel;
        }

        /** The ad preload feed (loaded in debug mode) is registered without loading its cards. */
        public boolean isCardLoadingSkipped() {
            return debug;
        }

        /**
         * Fields left unset stay null or false; priority defaults to 0.
         */
        public static final class TrackingConfigBuilder {
            private String campaignId;
            private String trackingSource;
            private String label;
            private boolean optedOut;
            private String channel;

            private String tag;
            private boolean debug;
            private int priority = 0;

            /**
             * Mutates this builder's trackingSource and label and then copies them, so parsing
             * must come before the copy; an empty or null campaignId leaves both null.
             */
            public TrackingConfig build() {

                final TrackingConfig tracking = new TrackingConfig();
                // Runs on every build(), overwriting any values parsed by an earlier build from
                // this builder.
                splitTrackingSource(campaignId);

                tracking.campaignId = this.campaignId;
                tracking.trackingSource = this.trackingSource;
                tracking.label = this.label;
                tracking.optedOut = this.optedOut;
                tracking.priority = this.priority;

                tracking.channel = this.channel;
                tracking.tag = this.tag;
                tracking.debug = this.debug;
                return tracking;
            }

            public TrackingConfigBuilder setCampaignId(String campaignId) {
                this.campaignId = campaignId;
                return this;
            }

            public TrackingConfigBuilder setPriority(int priority) {
                this.priority = priority;
                return this;
            }

            public TrackingConfigBuilder optOut() {
                this.optedOut = true;
                return this;
            }

            public TrackingConfigBuilder setDebug(boolean debug) {
                this.debug = debug;
                return this;
            }

            /**
             * Splits the value on ':'. Three parts give source (second) and label (third),
             * two parts give label (first) and source (second); otherwise the first part
             * is the label and the source is "Default".
             */
            private void splitTrackingSource(String source) {
                // TextUtils.isEmpty is true for null as well as for "", so neither value is split.
                if (!TextUtils.isEmpty(source)) {
                    // String.split drops trailing empty parts, so "a:b:" yields two parts (label
                    // "a", source "b"), while "a:b:c:d" yields four and falls to the default
                    // branch with label "a".
                    final String[] splittedTS = source.split(":");

                    // Example: "x:y:z" gives source "y" and label "z"; the first part is dropped.
                    if (splittedTS.length == 3 ) {
                        this.trackingSource = splittedTS[1];
                        this.label = splittedTS[2];
                    }else if (splittedTS.length == 2) {
                        // Note the order differs from the three-part case: here the first part is
                        // the label. Example: "x:y" gives label "x" and source "y".
                        this.label = splittedTS[0];
                        this.trackingSource = splittedTS[1];
                    }else{
                        // Reached with one part or more than three. Example: "x" gives label "x"
                        // and source "Default".
                        this.trackingSource = "Default";
                        this.label = splittedTS[0];
                    }
                }
            }

        }
    }


    /**
     * Unset parts stay null until build() fills them with defaults.
     */
    public static final class FeedConfigBuilder {
        private SessionIdentity identity;
        private TrackingConfig tracking;
        private RequestOptions options;
        private Placement placement;

        public FeedConfigBuilder setIdentity(SessionIdentity identity) {
            this.identity = identity;
            return this;
        }

        public FeedConfigBuilder setTracking(TrackingConfig tracking) {
            this.tracking = tracking;
            return this;
        }

        public FeedConfigBuilder setOptions(RequestOptions options) {
            this.options = options;
            return this;
        }

        public FeedConfigBuilder setPlacement(Placement placement) {
            this.placement = placement;
            return this;
        }

        /**
         * Stores each default back into this builder, so a second build() reuses the same default
         * parts, including the session id drawn the first time.
         */
        public FeedConfig2 build() {
            if (identity == null) {
                // Default identity: null origin, null tag and a random session id.
                identity = SessionIdentity.builder(null).build();
            }
            if (tracking == null) {
                // Default tracking: no campaign id, so source and label stay null and priority is
                // 0.
                tracking = TrackingConfig.builder().build();
            }
            if (placement == null) {
                placement = Placement.builder().build();
            }
            if (options == null) {
                // Default options: label and subtitle "N/A", description "" and an empty extras
                // map.
                options = RequestOptions.builder().build();
            }

            return new FeedConfig2(identity, tracking, placement, options);
        }

    }

}
