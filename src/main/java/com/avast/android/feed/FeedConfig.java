/*
 * Holds the feed's settings, which are assembled through FeedConfigBuilder: build checks that the
 * required values are present, fills in default font and card variable providers, then copies the
 * builder's fields into a new FeedConfig. The constructor also wraps the builder's tracker in a
 * FeedAnalyticsTracker. Getters return stored values, except getTracker, which asks that wrapper
 * for its target, and getTestGroup, which computes a bucket from the guid on first call and caches
 * it.
 */
package com.avast.android.feed;

import android.app.Application;
import android.text.TextUtils;

import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.cards.variables.NullCardVariablesProvider;
import com.avast.android.feed.cards.view.customfont.FontProvider;
import com.avast.android.feed.cards.view.customfont.RobotoFontProvider;
import com.avast.android.wfinder.proto.DeviceInfoUtils;
import com.avast.android.wfinder.proto.FeedAnalyticsReporter;
import com.avast.android.wfinder.proto.FeedAnalyticsTracker;
import com.squareup.okhttp.OkHttpClient;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import com.avast.android.wfinder.proto.Tracker;

import retrofit.client.Client;

/**
 * Configuration class holding all necessary data and configurations for the Feed.
 */
@SuppressWarnings("PMD.LongVariable")
public class FeedConfig {

    /**
     * Values for logLevel, which the builder initializes to LOG_LEVEL_NONE.
     */
    public static final int LOG_LEVEL_NONE = 0;
    public static final int LOG_LEVEL_VERBOSE = 1;
    public static final int LOG_LEVEL_FULL = 2;

    private final String guid;
    private final OkHttpClient okHttpClient;
    private final Client retrofitClient;
    private final FeedAnalyticsTracker feedTracker;
    private FontProvider fontProvider;
    private boolean decorateIcons;
    private boolean useSandbox;
    private DeepLinkIntentDecorator deepLinkIntentDecorator;
    private FeedAnalyticsReporter burgerTracker;
    private CardVariablesProvider cardVariablesProvider;
    private int logLevel;
    private final String utmSource;
    /**
     * -1 marks the bucket as not yet computed; getTestGroup replaces it on first call.
     */
    private int testGroup = -1;
    private final Application application;
    private final boolean facebookTrackingEnabled;
    private final SubscriberInfoIndex eventSubscribersIndex;
    private final boolean connectivityChangeEnabled;

    /**
     * Copies values rather than keeping the builder, so setter calls made on the builder
     * afterwards do not change this config.
     */
    private FeedConfig(FeedConfigBuilder builder) {
        guid = builder.guid;
        okHttpClient = builder.okHttpClient;
        retrofitClient = builder.retrofitClient;
        fontProvider = builder.fontProvider;
        decorateIcons = builder.decorateIcons;
        useSandbox = builder.useSandbox;
        deepLinkIntentDecorator = builder.deepLinkIntentDecorator;
        burgerTracker = builder.burgerTracker;
        // A new wrapper is made for each config, around the tracker that isComplete required to be
        // non-null.
        feedTracker = new FeedAnalyticsTracker(builder.tracker);
        logLevel = builder.logLevel;
        cardVariablesProvider = builder.cardVariablesProvider;
        utmSource = builder.utmSource;
        eventSubscribersIndex = builder.eventSubscribersIndex;
        facebookTrackingEnabled = builder.facebookTrackingEnabled;
        application = builder.application;
        connectivityChangeEnabled = builder.connectivityChangeEnabled;
    }

    public String getGuid() {
        return guid;
    }

    public int getTestGroup() {
        // The caching is unsynchronized, so concurrent first calls may each call
        // DeviceInfoUtils.getBucket; if the bucket itself were -1, it would be recomputed on every
        // call.
        if (testGroup == -1) {
            testGroup = DeviceInfoUtils.getBucket(guid);
        }
        return testGroup;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Client getRetrofitClient() {
        return retrofitClient;
    }

    public FeedAnalyticsTracker getFeedTracker() {
        return feedTracker;
    }

    public Tracker getTracker() {
        // Delegates to the wrapper built in the constructor, since the raw tracker is not kept in
        // a field of its own.
        return feedTracker.getTarget();
    }

    public FontProvider getFontProvider() {
        return fontProvider;
    }

    public boolean shouldDecorateIcons() {
        return decorateIcons;
    }

    public boolean isUseSandbox() {
        return useSandbox;
    }

    @SuppressWarnings("WeakerAccess")
    public DeepLinkIntentDecorator getDeepLinkIntentDecorator() {
        return deepLinkIntentDecorator;
    }

    public FeedAnalyticsReporter getBurgerTracker() {
        return burgerTracker;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public CardVariablesProvider getCardVariablesProvider() {
        return cardVariablesProvider;
    }

    @SuppressWarnings("WeakerAccess")
    public String getUtmSource() {
        return utmSource;
    }

    public SubscriberInfoIndex getEventSubscribersIndex() {
        return eventSubscribersIndex;
    }

    public boolean isFacebookTrackingEnabled() {
        return facebookTrackingEnabled;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isConnectivityChangeEnabled() {
        return connectivityChangeEnabled;
    }

    public static FeedConfigBuilder newBuilder() {
        return new FeedConfigBuilder();
    }

    /**
     * Chained builder: each setter stores its argument and returns the same builder, and build can
     * be called more than once.
     */
    @SuppressWarnings({"SameParameterValue", "PMD.TooManyFields"})
    public static class FeedConfigBuilder {

        private String guid;
        private OkHttpClient okHttpClient;
        private Client retrofitClient;
        private Tracker tracker;
        private FontProvider fontProvider;
        private boolean decorateIcons;
        // Only enableSandbox changes this, and only to true.
        private boolean useSandbox = false;
        private DeepLinkIntentDecorator deepLinkIntentDecorator;
        private FeedAnalyticsReporter burgerTracker;
        private CardVariablesProvider cardVariablesProvider;
        private int logLevel = LOG_LEVEL_NONE;
        private String utmSource;
        private SubscriberInfoIndex eventSubscribersIndex;
        private boolean facebookTrackingEnabled = false;
        private Application application;
        // Public and false by default; build copies whatever value it holds at that moment.
        public boolean connectivityChangeEnabled = false;

        public FeedConfigBuilder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public FeedConfigBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public FeedConfigBuilder setRetrofitClient(Client retrofitClient) {
            this.retrofitClient = retrofitClient;
            return this;
        }

        public FeedConfigBuilder setTracker(Tracker tracker) {
            this.tracker = tracker;
            return this;
        }

        @SuppressWarnings("unused")
        public FeedConfigBuilder setFontProvider(FontProvider fontProvider) {
            this.fontProvider = fontProvider;
            return this;
        }

        public FeedConfigBuilder enableSandbox() {
            useSandbox = true;
            return this;
        }

        /**
         * Sets deep link intent decorator.
         *
         * {@link com.avast.android.feed.DeepLinkIntentDecorator} is used to customize the intent
         * created for a deep link clicked in the Feed.
         */
        @SuppressWarnings("WeakerAccess")
        public FeedConfigBuilder setDeepLinkIntentDecorator(DeepLinkIntentDecorator deepLinkIntentDecorator) {
            this.deepLinkIntentDecorator = deepLinkIntentDecorator;
            return this;
        }

        public FeedConfigBuilder setBurgerTracker(FeedAnalyticsReporter burgerTracker) {
            this.burgerTracker = burgerTracker;
            return this;
        }

        public FeedConfigBuilder setUtmSource(String source) {
            this.utmSource = source;
            return this;
        }

        public FeedConfigBuilder setApplication(Application application) {
            this.application = application;
            return this;
        }

        private boolean isComplete() {
            // guid must be non-empty, while utmSource only has to be non-null, so an empty utm
            // source "" passes; font provider, burger tracker, deep link decorator and card
            // variables provider are optional here.
            return !TextUtils.isEmpty(guid)
                    && okHttpClient != null
                    && retrofitClient != null
                    && tracker != null
                    && utmSource != null
                    && application != null;
        }

        public FeedConfig build() throws IllegalArgumentException {
            // The lock covers the check and the default filling, which write this builder's own
            // fields, so concurrent build calls on one builder do not interleave them.
            synchronized (this) {
                if (!isComplete()) {
                    // For example, a builder given everything except an Application fails here
                    // with IllegalArgumentException before any default is set.
                    throw new IllegalArgumentException("Feed config is not complete.");
                }
                // The default is stored back on the builder, so a second build reuses the same
                // RobotoFontProvider instance.
                if (fontProvider == null) {
                    // Set to default font provider
                    fontProvider = new RobotoFontProvider();
                }
                // As with the font provider, the NullCardVariablesProvider created here stays on
                // the builder for later builds.
                if (cardVariablesProvider == null) {
                    // Set to default variable provider
                    cardVariablesProvider = new NullCardVariablesProvider();
                }

                // The constructor reads the builder's fields directly, so it has to run after the
                // defaults are filled.
                return new FeedConfig(this);
            }
        }
    }
}
