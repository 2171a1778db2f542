package com.avast.android.feed;

import com.avast.android.wfinder.core.TestProjectApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.Event;
import com.avast.android.wfinder.proto.NetworkModule;
import com.avast.android.wfinder.proto.TimingEvent;
import com.avast.android.wfinder.proto.Tracker;
import com.avast.android.wfinder.proto.TrackingSink;
import com.avast.backend.FeedServer;
import com.squareup.okhttp.OkHttpClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit.client.OkClient;

/**
 * The feed job: Feed.init, a feed loaded by FeedModelLoadingService (file cache, then the feed
 * server), its cards filtered by their conditions and bound by FeedCardRecyclerAdapter, a card
 * action, and the tracking of shown and tapped cards.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the test initializes the feed itself, with its own server and tracker.
@Config(application = Application.class)
public class FeedLoadingTest {

    private static final String FEED_JSON = "{\"analyticsId\":\"test:results\",\"slots\":["
        // shown: no condition, a deep link action
        + "[{\"@type\":\"CardSimple\",\"id\":1,\"analyticsId\":\"card-open\",\"title\":\"Open the app\","
        + "\"text\":\"Opens by a deep link\",\"action\":{\"@type\":\"DeepLinkAction\",\"label\":\"Open\","
        + "\"package\":\"com.example.target\",\"intentAction\":\"com.example.target.OPEN\"}}],"
        // hidden: needs an app that is not installed
        + "[{\"@type\":\"CardSimple\",\"id\":2,\"analyticsId\":\"card-hidden\",\"title\":\"Needs the app\","
        + "\"conditions\":[{\"@type\":\"HasAms\",\"value\":true}]}],"
        // dropped: a card type and a condition type this version does not know
        + "[{\"@type\":\"CardFromTheFuture\",\"id\":3,\"analyticsId\":\"card-future\"},"
        + "{\"@type\":\"CardSimple\",\"id\":4,\"analyticsId\":\"card-future-condition\",\"title\":\"Future\","
        + "\"conditions\":[{\"@type\":\"ConditionFromTheFuture\"}]}]]}";

    // The feed graph, and the server URL it reads, live for the whole process.
    private static FeedServer server;
    private static final List<Event> trackedEvents = Collections.synchronizedList(new ArrayList<Event>());
    private static final List<String> statusChanges = Collections.synchronizedList(new ArrayList<String>());

    private Application app;
    private Feed feed;

    @BeforeClass
    public static void newProcess() {
        // the tests before this class ran ProjectApp, which set the feed up with the app's config
        TestProjectApp.clearProcessState();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.application;
        feed = Feed.getInstance();
        if (server == null) {
            server = new FeedServer();
            server.start();
            NetworkModule.sandboxUrl = server.getUrl();
            // No bundled fallback asset is needed before the network is asked.
            System.setProperty("avast.feed.dontRequireFallback", "true");
        }
        if (!feed.isInitialized()) {
            // the app's version goes into the feed request
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
            FeedConfig config = FeedConfig.newBuilder()
                .setApplication(app)
                .setGuid("test-guid")
                .setOkHttpClient(new OkHttpClient())
                .setRetrofitClient(new OkClient(new OkHttpClient()))
                .setTracker(new Tracker(Collections.singletonList(new RecordingSink()), null, -1))
                .setUtmSource("test")
                .enableSandbox()
                .build();
            feed.init(config, FeedKey.newBuilder().setFeedId("preload-ads").build());
        }
        feed.addOnFeedStatusChangeListener(listener);
        statusChanges.clear();
    }

    /** Starts loading the feed and runs the loading service that Feed.load started. */
    private void load(String feedId) {
        feed.load(feedId, "result_screen");
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertNotNull(serviceIntent);
        FeedModelLoadingService service = Robolectric.buildService(FeedModelLoadingService.class, serviceIntent).create().get();
        service.onHandleIntent(serviceIntent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedFromServerIsFilteredBoundAndItsActionFires() throws Exception {
        server.setFeed("results", FEED_JSON);
        load("results");

        assertTrue(server.getRequestedFeeds().contains("results"));
        assertTrue(statusChanges.contains("loaded results"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedCardRecyclerAdapter adapter = feed.getFeedData("results", null).getAdapter(activity);
        // the card whose condition fails and the cards of unknown types are left out
        assertEquals(1, adapter.getItemCount());

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getChildCount());
        TextView title = (TextView) list.getChildAt(0).findViewById(R.id.txt_title);
        assertEquals("Open the app", title.getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_action).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.target.OPEN", started.getAction());
        assertEquals("com.example.target", started.getPackage());

        // shown and tapped cards are tracked (on the bus's background thread)
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline && !(tracked("card_shown") && tracked("card_tapped"))) {
            Thread.sleep(20);
        }
        assertTrue(tracked("card_shown"));
        assertTrue(tracked("card_tapped"));
    }

    @Test
    public void savedFeedIsUsedWhenTheServerHasNone() throws Exception {
        server.setFeed("offline", FEED_JSON);
        load("offline");
        assertTrue(statusChanges.contains("loaded offline"));

        // the downloaded feed is written to files/<id>.json in the background
        File cached = new File(AdComponentProvider.getComponent().getContext().getFilesDir(), "offline.json");
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline && !cached.exists()) {
            Thread.sleep(20);
        }
        assertTrue(cached.exists());

        server.removeFeed("offline");
        statusChanges.clear();
        load("offline");
        assertTrue(statusChanges.contains("loaded offline from cache"));
    }

    @Test
    public void nativeAdHandedToTheAdNetworkFillsItsCard() throws Exception {
        server.setFeed("ads", "{\"analyticsId\":\"test:ads\",\"slots\":[[{\"@type\":\"CardNativeAd\",\"id\":7,"
            + "\"analyticsId\":\"ad:results:top\",\"mediator\":\"facebook\","
            + "\"networks\":[{\"network\":\"fan\",\"adUnitId\":\"123_456\",\"label\":\"top\"}]}]]}");
        com.facebook.ads.NativeAd.fillNextLoad(new com.facebook.ads.NativeAd(app, "123_456")
            .setContent("Ad title", "Ad body", "Install", null, null));
        load("ads");

        // the ad loads on a worker thread and is answered on the main thread
        NativeAdCache adCache = AdComponentProvider.getComponent().getNativeAdCache();
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline && adCache.countAds("top") == 0) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedCardRecyclerAdapter adapter = feed.getFeedData("ads", null).getAdapter(activity);
        assertEquals(1, adapter.getItemCount());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) list.getChildAt(0).findViewById(R.id.feed_txt_title);
        assertEquals("Ad title", title.getText().toString());
    }

    @Test
    public void feedThatNowhereHasFailsToLoad() {
        load("unknown-feed");
        assertTrue(statusChanges.contains("failed unknown-feed"));
    }

    private boolean tracked(String action) {
        synchronized (trackedEvents) {
            for (Event event : trackedEvents) {
                if (action.equals(event.getAction())) {
                    return true;
                }
            }
        }
        return false;
    }

    private final OnFeedStatusChangedListener listener = new OnFeedStatusChangedListener() {
        @Override
        public void onLoadFinished(String feedId, boolean fromCache) {
            statusChanges.add("loaded " + feedId + (fromCache ? " from cache" : ""));
        }

        @Override
        public void onLoadFailed(String feedId) {
            statusChanges.add("failed " + feedId);
        }

        @Override
        public void onParseFinished(String feedId) {
        }

        @Override
        public void onNativeAdsCacheRefreshed() {
        }

        @Override
        public void onNativeAdsLoaded(String providerId) {
        }
    };

    private static class RecordingSink implements TrackingSink {
        @Override
        public void sendScreen(String screenName) {
        }

        @Override
        public void sendActivity(Activity activity) {
        }

        @Override
        public void sendActivityScreen(Activity activity, String title) {
        }

        @Override
        public void sendEvent(Event event) {
            trackedEvents.add(event);
        }

        @Override
        public void sendTiming(TimingEvent event) {
        }

        @Override
        public void sendDimensions(Map<Integer, String> values) {
        }

        @Override
        public void sendMetrics(Map<Integer, Float> values) {
        }
    }
}
