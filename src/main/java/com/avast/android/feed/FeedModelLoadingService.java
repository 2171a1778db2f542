/*
 * Loads a feed model for the feed id and tags carried by the start intent, posting started,
 * parsed, finished or error events on the EventBus. A model cached on disk wins and is then
 * refreshed from the network in the background; otherwise a bundled asset fallback may be
 * initialized first, then the network download follows, and its raw JSON is saved under the feed
 * id with a .json suffix for the disk cache to find next time. Every loader tags its model with
 * analytics built from the loadingEvent field set for each intent.
 */
package com.avast.android.feed;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.internal.Converter2;
import com.avast.android.feed.nativead.NativeAdCacheReceiver2;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.AnalyticsIdSanitizer;
import com.avast.android.wfinder.proto.CompanionPackageProvider;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.FeedLoader;
import com.avast.android.wfinder.proto.FeedLogger;
import com.avast.android.wfinder.proto.FeedStore;
import com.avast.android.wfinder.proto.ModelStore;
import com.avast.android.wfinder.proto.SimpleAsyncTask;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class FeedModelLoadingService extends IntentService {

    /**
     * These fields are filled by AdComponentProvider injection at the start of onHandleIntent and
     * are null before it.
     */
    Feed feed;

    FeedStore feedRegistry;

    FeedConfig config;

    NativeAdCacheReceiver2 nativeAdCacheReceiver;

    NativeAdCache nativeAdCache;

    FeedLoader feedUrlResolver;

    Converter2<String> modelParser;

    ModelStore assetLoader;

    FeedRegistry registry;

    EventBus eventBus;

    transient CompanionPackageProvider prefetchState;

    /**
     * Per-intent identity (feed id plus tags) that each loader copies into its model's analytics;
     * the next handled intent replaces it.
     */
    private FeedConfig2.SessionIdentity loadingEvent;

    public static void start(Context context, String feedId, String... feedTags) {
        Intent intent = createIntent(context, feedId, feedTags);
        context.startService(intent);
    }

    /**
     * The tags are joined into a single string extra; onHandleIntent reads both extras back under
     * the same keys.
     */
    static Intent createIntent(Context context, String feedId, String... feedTags) {
        Intent intent = new Intent(context, FeedModelLoadingService.class);
        intent.putExtra("feed.id", feedId);
        intent.putExtra("feed.tags", CardVariableLoader.join(feedTags));
        return intent;
    }

    public FeedModelLoadingService() {
        super("FeedModelLoadingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Nothing to do without an intent or before the Feed is initialized
        if ((intent == null) || !Feed.getInstance().isInitialized()) {
            return;
        }

        // Injection has to come before any field is used, including the eventBus that reports an
        // empty id.
        AdComponentProvider.getComponent().inject(this);
        String id = intent.getStringExtra("feed.id");
        String tag = intent.getStringExtra("feed.tags");
        loadingEvent = FeedConfig2.SessionIdentity.builder(id).setTag(tag).build();

        if (TextUtils.isEmpty(id)) {
            eventBus.post(new FeedLoadingErrorEvent(loadingEvent));
            return;
        }

        boolean alreadyLoaded = id.equals(feedRegistry.getFeedKey().getFeedId());
        // With the property unset, the default "false" parses to false, so a fallback is needed
        // for any feed that is not the current one; setting avast.feed.dontRequireFallback to
        // "true" turns it off.
        boolean needFallback = !Boolean
            .parseBoolean(System.getProperty("avast.feed.dontRequireFallback", "false")) && !alreadyLoaded;

        FeedConfig2 analytics = FeedConfig2.builder()
            .setIdentity(loadingEvent)
            .setTracking(FeedConfig2.TrackingConfig.builder().setDebug(alreadyLoaded).build())
            .build();
        // Posted before any loading, so each intent with a non-empty id gets a start event even if
        // the load then fails.
        postLoadStarted(analytics);
        FeedModel cachedModel = loadFromFilesystem(id);
        if (cachedModel != null) {
            postParseFinished(cachedModel.getAnalytics());
            initializeModel(cachedModel, alreadyLoaded);
            postLoadFinished(cachedModel.getAnalytics());
            // The network result is not used here; the background download only refreshes the
            // saved JSON, so a later load picks up the newer model.
            loadFromNetworkAsync(id);
            return;
        }

        FeedModel fallback = null;
        if (needFallback) {
            // A required fallback that cannot be read or parsed ends the load with an error before
            // the network is tried.
            fallback = loadFallback(id);
            if (fallback == null) {
                postLoadError(loadingEvent);
                return;
            }
            // needFallback is true only when alreadyLoaded is false, so passing false matches the
            // flag's value.
            initializeModel(fallback, false);
        }
        FeedModel networkModel = loadFromNetwork(id);

        if (networkModel != null) {
            postParseFinished(networkModel.getAnalytics());
            initializeModel(networkModel, alreadyLoaded);
            postLoadFinished(networkModel.getAnalytics());
        } else if (fallback != null) {
            postParseFinished(fallback.getAnalytics());
            postLoadFinished(fallback.getAnalytics());
        } else {
            // Neither the network nor a fallback gave a model, so the load failed.
            postLoadError(loadingEvent);
        }
    }

    private void initializeModel(FeedModel model, boolean alreadyLoaded) {
        // Companion packages are requested only for a feed that is not the current one.
        if (!alreadyLoaded) {
            prefetchState.getCompanionPackages(false);
        }
        model.filterCards();
        model.refresh();
        model.load();
    }

    private void postParseFinished(FeedConfig2 analytics) {
        FeedParsingFinishedEvent event = new FeedParsingFinishedEvent(analytics);
        eventBus.post(event);
    }

    private void postLoadStarted(FeedConfig2 analytics) {
        FeedLoadingStartedEvent event = new FeedLoadingStartedEvent(analytics, nativeAdCacheReceiver.toDebugString());
        eventBus.post(event);
    }

    private void postLoadError(FeedConfig2.SessionIdentity sessionIdentity) {
        FeedLoadingErrorEvent errorEvent = new FeedLoadingErrorEvent(sessionIdentity);
        eventBus.post(errorEvent);
    }

    private void postLoadFinished(FeedConfig2 analytics) {
        FeedLoadingFinishedEvent event = new FeedLoadingFinishedEvent(analytics);
        eventBus.post(event);
    }

    private FeedModel loadFallback(String id) {
        try {
            String res = assetLoader.load("assets://" + id + ".json");
            FeedModel model = modelParser.convert(AnalyticsIdSanitizer.sanitize(res), id);
            if (model != null) {
                String fallbackId = id + "-fallback";
                // Fallback tracking calls optOut and sets no priority or debug flag, unlike the
                // cache model (priority 2) and the network model (priority 0).
                FeedConfig2.TrackingConfig trackingConfig = FeedConfig2.TrackingConfig.builder()
                    .setCampaignId(model.getAnalyticsId())
                    .optOut()
                    .build();
                model.setAnalytics(FeedConfig2.builder()
                    .setIdentity(loadingEvent)
                    .setTracking(trackingConfig)
                    .build());
                model.setName(fallbackId);
            }
            // This is null when the parser returns no model, and the caller treats that like a
            // read failure.
            return model;
        } catch (IOException ex) {
            FeedLogger.warn(ex, "Failed to load fallback for feedId: " + id);
        } catch (com.google.gson.JsonParseException ex) {
            FeedLogger.warn(ex, "Failed to parse fallback for feedId: " + id);
        }

        return null;
    }

    private void loadFromNetworkAsync(String id) {
        new SimpleAsyncTask() {
            @Override
            public void doWork() {
                // Runs on the pool after onHandleIntent has returned, so it reads whatever
                // loadingEvent holds at that time.
                loadFromNetwork(id);
            }
        }.executeOnThreadPool();
    }

    private FeedModel loadFromNetwork(final String id) {
        try {
            String currentId = feedRegistry.getFeedKey().getFeedId();
            // Computed from the registry's current feed id at download time; an empty current id
            // counts as not loaded.
            boolean alreadyLoaded = !TextUtils.isEmpty(currentId) && id.equals(currentId);
            String res = feedUrlResolver.downloadFeed(id);
            FeedLogger.LOG.debug(res);
            final FeedModel model = modelParser.convert(AnalyticsIdSanitizer.sanitize(res), id);
            if (model != null) {
                FeedConfig2.TrackingConfig tracking = FeedConfig2.TrackingConfig.builder()
                    .setCampaignId(model.getAnalyticsId())
                    .setPriority(0)
                    .setDebug(alreadyLoaded)
                    .build();
                model.setAnalytics(FeedConfig2.builder()
                    .setIdentity(loadingEvent)
                    .setTracking(tracking)
                    .build());
                new SimpleAsyncTask() {
                    @Override
                    public void doWork() {
                        assetLoader.save(res, id + ".json");
                    }
                }.executeOnThreadPool();

                return model;
            }
        } catch (IOException ex) {
            FeedLogger.LOG.debug(ex, "Network error!");
        } catch (Throwable e) {
            FeedLogger.error(e, "Model loading failed! FeedId: " + id);
        }

        return null;
    }

    private FeedModel loadFromFilesystem(String id) {
        try {
            String currentId = feedRegistry.getFeedKey().getFeedId();
            boolean alreadyLoaded = !TextUtils.isEmpty(currentId) && id.equals(currentId);
            String res = assetLoader.load("file://" + id + ".json");
            FeedModel model = modelParser.convert(AnalyticsIdSanitizer.sanitize(res), id);
            if (model != null) {
                FeedConfig2.TrackingConfig trackingConfig = FeedConfig2.TrackingConfig.builder()
                    .setCampaignId(model.getAnalyticsId())
                    .setPriority(2)
                    .setDebug(alreadyLoaded)
                    .build();
                model.setAnalytics(FeedConfig2.builder().setIdentity(loadingEvent).setTracking(trackingConfig).build());
                FeedLogger.LOG.debug("Found model in filesystem cache.");
            }
            return model;
        } catch (FileNotFoundException ex) {
            FeedLogger.LOG.verbose("Model file cache missing.");
        } catch (IOException ex) {
            FeedLogger.LOG.debug(ex, "Disk error!");
        } catch (com.google.gson.JsonParseException ex) {
            FeedLogger.error(ex, "Cached model parsing failed! FeedId: " + id);
        }

        return null;
    }
}
