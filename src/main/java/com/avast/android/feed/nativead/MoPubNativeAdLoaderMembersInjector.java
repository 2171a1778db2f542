/*
 * Fills the injectable fields of a MoPubNativeAdLoader from five providers. Each injection calls
 * every provider's get() once, so each loader receives whatever instances the providers return at
 * that moment.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.wfinder.proto.CardResourceLoader;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;
import com.avast.android.wfinder.proto.Tracker;

import org.greenrobot.eventbus.EventBus;

public final class MoPubNativeAdLoaderMembersInjector implements MembersInjector<MoPubNativeAdLoader> {

    private final Provider2<Context> contextProvider;
    private final Provider2<Tracker> analyticsProvider;
    private final Provider2<NativeAdCache> feedProvider;
    private final Provider2<CardResourceLoader> settingsProvider;
    private final Provider2<EventBus> eventBusProvider;

    @Override
    public void injectMembers(final MoPubNativeAdLoader instance) {
        injectFields(instance);
    }

    public MoPubNativeAdLoaderMembersInjector(Provider2<Context> contextProvider, Provider2<Tracker> analyticsProvider, Provider2<NativeAdCache> feedProvider, Provider2<CardResourceLoader> settingsProvider, Provider2<EventBus> eventBusProvider) {
        // These asserts check only when assertions are enabled. A null provider otherwise fails
        // later, in injectFields.
        assert contextProvider != null;
        this.contextProvider = contextProvider;

        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;

        assert feedProvider != null;
        this.feedProvider = feedProvider;

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<MoPubNativeAdLoader> create(Provider2<Context> contextProvider, Provider2<Tracker> analyticsProvider, Provider2<NativeAdCache> feedProvider, Provider2<CardResourceLoader> settingsProvider, Provider2<EventBus> eventBusProvider) {
        return new MoPubNativeAdLoaderMembersInjector(contextProvider, analyticsProvider, feedProvider, settingsProvider, eventBusProvider);
    }

    /**
     * Fields are filled by type. The Tracker provider fills cacheManager, the CardResourceLoader
     * provider fills tracker, and NativeAdCache goes to adCache. Any change to these field types
     * must keep this pairing in step.
     */
    public void injectFields(final MoPubNativeAdLoader instance) {
        // A null instance is rejected before any provider is called, so no provider's get() runs
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.context = contextProvider.get();
        instance.cacheManager = analyticsProvider.get();
        instance.adCache = feedProvider.get();
        instance.tracker = settingsProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
