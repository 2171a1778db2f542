/*
 * Supplies the app-wide objects the feed is built from; each method turns the Application or the
 * FeedConfig into one value. Values from the config take priority where they are set, with
 * built-in fallbacks for the font provider and the event subscriber index. Nothing is cached here,
 * so every call to a method that constructs an object gives a new one, and any sharing depends on
 * how callers keep it.
 */
package com.avast.android.wfinder.proto;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedActivityLifecycleCallbacks;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedController;
import com.avast.android.feed.R;
import com.avast.android.feed.FeedStatusNotifier;
import com.avast.android.feed.cards.view.customfont.FontProvider;
import com.avast.android.feed.cards.view.customfont.RobotoFontProvider;
import com.avast.android.feed.internal.CardPreferences;
import com.avast.android.feed.internal.CardStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

/**
 * Application-wide bindings of the feed graph.
 */
public class FeedAppModule {

    private final Application application;

    public FeedAppModule(Application application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }

    public PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }

    /** The feed's own bus, using the subscriber index of the config when it has one. */
    public EventBus provideEventBus(FeedConfig config) {
        EventBusBuilder builder = EventBus.builder();
        // The index is optional; without it EventBus finds subscriber methods by reflection.
        if (config.getEventSubscribersIndex() != null) {
            builder.addIndex(config.getEventSubscribersIndex());
        }
        // build() gives a bus separate from EventBus.getDefault(), so events posted here don't
        // reach subscribers of the default bus.
        return builder.build();
    }

    public Feed provideFeed() {
        return Feed.getInstance();
    }

    public FontProvider provideFontProvider(FeedConfig config) {
        // Falls back to RobotoFontProvider when the config sets no font provider.
        return config.getFontProvider() != null ? config.getFontProvider() : new RobotoFontProvider();
    }

    public CardStorage provideCardStorage(Context context) {
        return new CardPreferences(context);
    }

    /** How long a cached native ad stays valid. */
    public Long provideCardExpiry(Context context) {
        // Resource integers are ints, so a validity above 2,147,483,647 ms (about 24.8 days) can't
        // be stored; the cast only widens the value.
        return (long) context.getResources().getInteger(R.integer.feed_nativead_validity_millis);
    }

    /** How long a native ad load may take. */
    public Long provideCacheTime(Context context) {
        // Reads the load-timeout resource and widens it to long the same way as the expiry.
        return (long) context.getResources().getInteger(R.integer.feed_nativead_load_timeout_millis);
    }

    public Tracker provideTracker(FeedConfig config) {
        // Returns the config's tracker unchanged.
        return config.getTracker();
    }

    public FeedParamCache provideFeedParamCache() {
        return new FeedParamCache();
    }

    public FeedController provideFeedController() {
        // Each call creates a new FeedStatusNotifier to serve as the FeedController.
        return new FeedStatusNotifier();
    }

    public FeedActivityLifecycleCallbacks provideActivityLifecycleCallbacks(EventBus eventBus) {
        return new FeedActivityLifecycleCallbacks(eventBus);
    }
}
