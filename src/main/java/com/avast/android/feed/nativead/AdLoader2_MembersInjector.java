/*
 * Dependency-injection members injector that fills the five package-private fields of an AdLoader2
 * from providers. create is a static factory that does the same as the constructor. Each
 * injectMembers call asks every provider again, so whether loaders share one instance depends on
 * each provider's own scoping.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.wfinder.proto.CardResourceLoader;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;
import com.avast.android.wfinder.proto.Tracker;

import org.greenrobot.eventbus.EventBus;

/**
 * MembersInjector for {@link AdLoader2} instances.
 */
public final class AdLoader2_MembersInjector implements MembersInjector<AdLoader2> {
    /**
     * Providers pair with the target fields by name, not by type: cacheManager receives a Tracker
     * and tracker receives a CardResourceLoader.
     */
    private final Provider2<Context> contextProvider;
    private final Provider2<Tracker> cacheManagerProvider;
    private final Provider2<NativeAdCache> adCacheProvider;
    private final Provider2<CardResourceLoader> trackerProvider;
    private final Provider2<EventBus> eventBusProvider;

    public AdLoader2_MembersInjector(Provider2<Context> contextProvider, Provider2<Tracker> cacheManagerProvider,
            Provider2<NativeAdCache> adCacheProvider, Provider2<CardResourceLoader> trackerProvider,
            Provider2<EventBus> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.adCacheProvider = adCacheProvider;
        this.trackerProvider = trackerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<AdLoader2> create(Provider2<Context> contextProvider, Provider2<Tracker> cacheManagerProvider,
            Provider2<NativeAdCache> adCacheProvider, Provider2<CardResourceLoader> trackerProvider,
            Provider2<EventBus> eventBusProvider) {
        return new AdLoader2_MembersInjector(contextProvider, cacheManagerProvider, adCacheProvider, trackerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(AdLoader2 instance) {
        // A null instance is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order; if a provider's get throws, the fields after it keep their
        // previous values.
        instance.context = contextProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.adCache = adCacheProvider.get();
        instance.tracker = trackerProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
