/*
 * Injects the dependency fields of a HeyzapNativeAdLoader from five providers supplied at
 * construction. injectMembers casts its untyped argument and calls injectFields, which queries
 * every provider on each call and assigns the results to the loader. Providers are ordered
 * Context, Tracker, NativeAdCache, CardResourceLoader, EventBus, both in the constructor and in
 * create.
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
 * MembersInjector for {@link HeyzapNativeAdLoader} instances.
 */
public final class HeyzapNativeAdLoaderMembersInjector implements MembersInjector
{
    @SuppressWarnings("unchecked")
    @Override
    public void injectMembers(Object object) {
        // Passing any object that is not a HeyzapNativeAdLoader throws ClassCastException here.
        injectFields((HeyzapNativeAdLoader) object);
    }

    private final Provider2<Context>               contextProvider;
    private final Provider2<Tracker>               cacheManagerProvider;
    private final Provider2<NativeAdCache>         feedConfigProvider;
    private final Provider2<CardResourceLoader>    trackerProvider;
    private final Provider2<EventBus>              eventBusProvider;

    public HeyzapNativeAdLoaderMembersInjector(
            Provider2<Context>                 contextProvider,
            Provider2<Tracker>                 cacheManagerProvider,
            Provider2<NativeAdCache>           feedConfigProvider,
            Provider2<CardResourceLoader>      trackerProvider,
            Provider2<EventBus>                eventBusProvider) {
        // These asserts run only with assertions enabled; a null provider stored otherwise throws
        // NullPointerException once injectFields calls get on it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;
        assert feedConfigProvider != null;
        this.feedConfigProvider = feedConfigProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<HeyzapNativeAdLoader> create(
            Provider2<Context>                 contextProvider,
            Provider2<Tracker>                 cacheManagerProvider,
            Provider2<NativeAdCache>           feedConfigProvider,
            Provider2<CardResourceLoader>      trackerProvider,
            Provider2<EventBus>                eventBusProvider)
    {
        return new HeyzapNativeAdLoaderMembersInjector(contextProvider, cacheManagerProvider, feedConfigProvider, trackerProvider, eventBusProvider);
    }

    public void injectFields(HeyzapNativeAdLoader instance)
    {
        // A null loader is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks every provider again. The Tracker lands in cacheManager, the
        // NativeAdCache in adCache and the CardResourceLoader in tracker.
        instance.context      = contextProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.adCache      = feedConfigProvider.get();
        instance.tracker      = trackerProvider.get();
        instance.eventBus     = eventBusProvider.get();
    }
}
