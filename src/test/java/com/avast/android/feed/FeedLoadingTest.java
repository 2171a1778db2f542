package com.avast.android.feed;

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

import com.avast.android.wfinder.proto.Event;
import com.avast.android.wfinder.proto.NetworkModule;
import com.avast.android.wfinder.proto.TimingEvent;
import com.avast.android.wfinder.proto.Tracker;
import com.avast.android.wfinder.proto.TrackingSink;
import com.avast.backend.FeedServer;
import com.squareup.okhttp.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit.client.OkClient;

/**
 * The feed job: Feed.init, a feed loaded from the feed server by FeedModelLoadingService, its
 * cards filtered by their conditions and bound by FeedCardRecyclerAdapter, and a card action.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedLoadingTest {

    private static final String FEED_JSON = "{\"analyticsId\":\"test:results\",\"slots\":["
        // shown: no condition, a deep link action
        + "[{\"@type\":\"CardSimple\",\"id\":1,\"analyticsId\":\"card-open\",\"title\":\"Open the app\","
        + "\"text\":\"Opens by a deep link\",\"action\":{\"@type\":\"DeepLinkAction\",\"label\":\"Open\","
        + "\"package\":\"com.example.target\",\"intentAction\":\"com.example.target.OPEN\"}}],"
        // hidden: needs an app that is not installed
        + "[{\"@type\":\"CardSimple\",\"id\":2,\"analyticsId\":\"card-hidden\",\"title\":\"Needs the app\","
        + "\"conditions\":[{\"@type\":\"HasAms\",\"value\":true}]}]]}";

    private FeedServer server;
    private final List<Event> trackedEvents = Collections.synchronizedList(new ArrayList<Event>());

    @Before
    public void setUp() throws Exception {
        server = new FeedServer();
        server.start();
        server.setFeed("results", FEED_JSON);
        NetworkModule.sandboxUrl = server.getUrl();
        // No bundled fallback asset is needed before the network is asked.
        System.setProperty("avast.feed.dontRequireFallback", "true");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedFromServerIsFilteredBoundAndItsActionFires() throws Exception {
        Application app = RuntimeEnvironment.application;
        FeedConfig config = FeedConfig.newBuilder()
            .setApplication(app)
            .setGuid("test-guid")
            .setOkHttpClient(new OkHttpClient())
            .setRetrofitClient(new OkClient(new OkHttpClient()))
            .setTracker(new Tracker(Collections.singletonList(new RecordingSink()), null, -1))
            .setUtmSource("test")
            .enableSandbox()
            .build();
        Feed feed = Feed.getInstance();
        feed.init(config, FeedKey.newBuilder().setFeedId("preload-ads").build());

        feed.load("results", "result_screen");
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertNotNull(serviceIntent);
        FeedModelLoadingService service = Robolectric.buildService(FeedModelLoadingService.class, serviceIntent).create().get();
        service.onHandleIntent(serviceIntent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("results"), server.getRequestedFeeds());
        assertTrue(feed.isAvailable("results"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedCardRecyclerAdapter adapter = feed.getFeedData("results", null).getAdapter(activity);
        // the card whose condition fails is left out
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

    private class RecordingSink implements TrackingSink {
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
