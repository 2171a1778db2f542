/*
 * Drives feed loading end to end under Robolectric against a local FeedServer that each test fills
 * with setFeed or empties with removeFeed. A load goes through FeedManager.loadFeed, then
 * runLoadingServices runs the FeedModelLoadingService intents it started by hand, and show or bind
 * lays the resulting cards out in a RecyclerView. All tests share one FeedServer whose request log
 * keeps growing, so tests that count requests take a size first. Tracker hits, ad errors and the
 * ad cache fill in off the main thread, so those checks poll with a five second deadline while
 * idling the main looper.
 */
package com.avast.android.feed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.activity.ScreenTestSupport;
import com.avast.android.wfinder.activity.SpeedFeedActivity;
import com.avast.android.wfinder.activity.TaskKillerFeedActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.NetworkModule;
import com.avast.android.wfinder.proto.ProductNameProvider;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.backend.FeedServer;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed job on the app's own start: ProjectApp inits the feed, FeedManager loads a feed,
 * FeedModelLoadingService takes it from the file cache, the bundled asset or the feed server (the
 * stand-in behind the auth stand-in), the cards are filtered by their conditions, bound by
 * FeedCardRecyclerAdapter in a result screen, card actions fire and shown and tapped cards are
 * tracked.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedLoadingTest {

    /**
     * Feed id that TaskKillerFeedActivity asks for, as the first test's request check shows.
     */
    private static final String TASK_KILLER_FEED = "feed-awf-taskkiller";
    /**
     * Feed id that SpeedFeedActivity and the direct loads use; tests replace its served content
     * with setFeed.
     */
    private static final String SPEED_FEED = "feed-awf-speed";

    /**
     * Shared by every test of the class: its served feeds stay until replaced, and getRequests
     * accumulates across tests.
     */
    private static FeedServer feeds;

    @BeforeClass
    public static void startServers() throws Exception {
        // The hotspot API must start first, because getAuthServer is used right after to mount the
        // feed server.
        ApiTestSupport.startHotspotApi();
        feeds = new FeedServer();
        // Mounting on the auth server lets requests go through the same server the app talks to.
        feeds.addTo(ApiTestSupport.getAuthServer());
        // Points the app's network module at that server, so every feed download in this class
        // reaches the local FeedServer.
        NetworkModule.serverUrl = ApiTestSupport.getAuthServer().getUrl();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
        // Resets the static URL so later test classes do not keep using the stopped local server.
        NetworkModule.serverUrl = "https://feed.service.example";
    }

    @Before
    public void setUp() {
        // Clears the log so tracked only matches hits produced by the current test.
        ShadowLog.clear();
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    private static String card(int id, String analyticsId, String title, String more) {
        return "{\"@type\":\"CardSimple\",\"id\":" + id + ",\"analyticsId\":\"" + analyticsId + "\",\"title\":\""
                + title + "\",\"text\":\"" + title + "\"" + more + "}";
    }

    /**
     * Returns a leading-comma conditions member holding one CustomCondition, ready to pass as
     * card's more argument. The operator goes in verbatim, so tests can send spellings the parser
     * may reject, such as "<=".
     */
    private static String customCondition(String parameter, String operator, String value) {
        return ",\"conditions\":[{\"@type\":\"CustomCondition\",\"type\":\"" + parameter + "\",\"op\":\"" + operator
                + "\",\"value\":\"" + value + "\"}]";
    }

    /**
     * Wraps each slot in its own array. feed(a, b) gives {"analyticsId":"test","slots":[[a],[b]]},
     * and no slots gives "slots":[]. The feed analyticsId "test" later shows up in the referrer's
     * utm_content as "test:card-play".
     */
    private static String feed(String... slots) {
        StringBuilder json = new StringBuilder("{\"analyticsId\":\"test\",\"slots\":[");
        for (int i = 0; i < slots.length; i++) {
            json.append(i > 0 ? "," : "").append('[').append(slots[i]).append(']');
        }
        return json.append("]}").toString();
    }

    /**
     * Runs the loading services started so far (at most ten, should each load start another), as
     * Android would, then the main looper.
     */
    private static void runLoadingServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // getNextStartedService pops each intent, so intents for other services are consumed and
        // dropped. The cap of ten stops the loop if each handled load starts another service.
        for (int i = 0; i < 10 && (intent = shadowOf(app).getNextStartedService()) != null; i++) {
            if (FeedModelLoadingService.class.getName().equals(intent.getComponent().getClassName())) {
                // Builds and creates the service, then calls onHandleIntent directly, so the load
                // runs synchronously on the test thread rather than on an IntentService worker.
                Robolectric.buildService(FeedModelLoadingService.class, intent).create().get().onHandleIntent(intent);
            }
        }
        // Idling the main looper afterwards delivers whatever the load posted there, such as
        // adapter updates and listener callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the feed as a screen does (FeedManager with its parameters). */
    private static void load(String feedId) {
        // loadFeed only starts the loading service, so the intents must then be run by hand or
        // nothing loads.
        ServiceLocator2.getService(FeedManager.class).loadFeed(feedId);
        runLoadingServices();
    }

    /** Binds the list's cards into views and returns them. */
    private static List<View> bind(RecyclerView list) {
        // An exact 1080 by 1920 measure and layout makes the layout manager create and bind child
        // views. Only children that fit in that height are returned, which is why the feeds here
        // stay short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs binding work posted to the main looper before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            views.add(list.getChildAt(i));
        }
        return views;
    }

    /** The cards of a loaded feed, bound by its adapter in a list of the given activity. */
    private static List<View> show(String feedId, Activity activity) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(activity));
        // Precondition: the feed must already be loaded, because the adapter comes from the feed
        // data held by Feed for this id.
        list.setAdapter(Feed.getInstance().getFeedData(feedId, null).getAdapter(activity));
        // Attaching the list to the activity gives it a context and window for layout.
        activity.setContentView(list);
        return bind(list);
    }

    private static boolean requested(String feedId) {
        // Matches on getInstallId, which carries the requested feed id. The log covers every
        // request since the class started, not just the current test's.
        for (com.avast.android.wfinder.proto.FeedMessages.FeedInfo request : feeds.getRequests()) {
            if (feedId.equals(request.getInstallId())) {
                return true;
            }
        }
        return false;
    }

    private static String title(View card) {
        // Only simple cards have txt_title, so ad cards are read through feed_txt_title instead.
        return ((TextView) card.findViewById(R.id.txt_title)).getText().toString();
    }

    /** Waits for the event's hit to reach the app's analytics tracker (sent from the bus's thread). */
    private static boolean tracked(String action, String label) throws InterruptedException {
        // Polls for up to five seconds, idling the main looper every 20 ms so hits queued there
        // can proceed. Returns false on timeout, which makes the caller's assertTrue fail.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                // The trailing comma ends the action name, so "card_shown" cannot match a longer
                // action that starts the same way. The label only has to appear somewhere in the
                // hit.
                if (item.msg.contains("&ea=" + action + ",") && item.msg.contains(label)) {
                    return true;
                }
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return false;
    }

    @Test
    public void resultScreenShowsTheServersCardsAndTracksTheTappedOne() throws Exception {
        // The server feed has two cards; only the unconditioned first one should survive
        // filtering.
        feeds.setFeed(TASK_KILLER_FEED, feed(
                card(1, "card-offline", "Go offline", ",\"action\":{\"@type\":\"DeepLinkAction\",\"label\":\"Open\","
                        + "\"package\":\"com.avast.android.wfinder\",\"intentAction\":\"avast.wfinder.intent.action.OFFLINE_MODE\"}"),
                // hidden: FeedManager reports the mobile security app as not installed
                card(2, "card-ams", "Needs the app", customCondition("HasAms", "=", "true"))));
        // setup runs the activity lifecycle, which starts the screen's own feed load.
        // runLoadingServices then carries it out.
        Activity activity = Robolectric.buildActivity(TaskKillerFeedActivity.class,
                TaskKillerFeedActivity.createIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        runLoadingServices();

        assertTrue(requested(TASK_KILLER_FEED));
        List<View> cards = bind((RecyclerView) activity.findViewById(com.avast.android.wfinder.R.id.feed_list));
        // One view proves the HasAms card was filtered out.
        assertEquals(1, cards.size());
        assertEquals("Go offline", title(cards.get(0)));

        // Tapping the deep-link card should start an activity with the card's intentAction and
        // record the tap.
        cards.get(0).findViewById(R.id.btn_action).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("avast.wfinder.intent.action.OFFLINE_MODE", started.getAction());
        // the app's FeedActionHandler names the screen to open
        assertEquals(com.avast.android.wfinder.fragment.OfflineModeFragment.class, started.getSerializableExtra("targetClass"));
        // The shown and tapped events reach the tracker asynchronously, so both are polled.
        assertTrue(tracked("card_shown", "card-offline"));
        assertTrue(tracked("card_tapped", "card-offline"));
    }

    @Test
    public void playAndShareActionsOpenTheStorePageAndTheShareSheet() throws Exception {
        // The first card's market link carries its own referrer, but the test expects the app to
        // build a different one.
        feeds.setFeed(SPEED_FEED, feed(
                card(1, "card-play", "Get the app", ",\"action\":{\"@type\":\"OpenGooglePlayAction\",\"label\":\"Get\","
                        + "\"link\":\"market://details?id=com.example.app&referrer=utm_source%3Dfeed%26utm_medium%3Dcard\"}"),
                card(2, "card-share", "Share", ",\"action\":{\"@type\":\"DeepLinkAction\",\"label\":\"Share\","
                        + "\"package\":\"com.avast.android.wfinder\",\"intentAction\":\"avast.wfinder.intent.action.SOCIAL_SHARE\"}")));
        // a partner id the partner SDK has stored; the feed hears of it through the partner listener
        RuntimeEnvironment.getApplication().getSharedPreferences("partner_id_provider", 0).edit()
                .putString("partner_id", "oem_p1").commit();
        // Loads the feed before the partner id is known; the referrer is built later, on the tap.
        load(SPEED_FEED);
        ProductNameProvider partner = new ProductNameProvider();
        long deadline = System.currentTimeMillis() + 5000;
        // Waits up to five seconds for the stored partner id to reach ProductNameProvider. A
        // timeout is not asserted here; it would show up as a failing utm_term check.
        while (!"oem_p1".equals(partner.getProductName()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // A plain Activity hosts the list, so only the feed's adapter and card actions are under
        // test.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> cards = show(SPEED_FEED, activity);
        Application app = RuntimeEnvironment.getApplication();

        cards.get(0).findViewById(R.id.btn_action).performClick();
        Uri store = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("market", store.getScheme());
        assertEquals("com.example.app", store.getQueryParameter("id"));
        // the referrer is one parameter: the app's utm source, the card as content, the partner
        Uri referrer = Uri.parse("referrer://?" + store.getQueryParameter("referrer"));
        assertEquals("awf", referrer.getQueryParameter("utm_source"));
        // Joins the feed's analyticsId "test" from feed() and the card's "card-play" with a colon.
        assertEquals("test:card-play", referrer.getQueryParameter("utm_content"));
        assertEquals("mxp-feed-partner", referrer.getQueryParameter("utm_campaign"));
        assertEquals("pid:oem_p1", referrer.getQueryParameter("utm_term"));

        // The share deep link should turn into an ACTION_SEND intent whose text holds a Play Store
        // link with a referrer.
        cards.get(1).findViewById(R.id.btn_action).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the assertion message, so a failure shows what was actually
        // shared.
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.avast.android.wfinder&referrer="));
    }

    @Test
    public void customConditionsCompareTheParametersOfTheLoad() {
        PackageInfo ams = new PackageInfo();
        ams.packageName = "com.avast.android.mobilesecurity";
        // Registering this package makes the HasAms parameter true for the load.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(ams);
        // Only cards 1 and 2 are expected to pass. HasAms is true, and "=<" 0 holds for the
        // impression count. The ">" 2 card fails its comparison, the "<=" spelling and the unknown
        // parameter hide their cards, and the "!=" test on the unknown parameter does not let its
        // card through either.
        feeds.setFeed(SPEED_FEED, feed(
                card(1, "has-ams", "AMS installed", customCondition("HasAms", "=", "true")),
                card(2, "new-user", "Few impressions", customCondition("FeedImpression", "=<", "0")),
                card(3, "old-user", "Many impressions", customCondition("FeedImpression", ">", "2")),
                card(4, "unknown-op", "Unknown operator", customCondition("FeedImpression", "<=", "0")),
                card(5, "no-param", "No parameter", customCondition("NoSuchParameter", "!=", "x"))));
        load(SPEED_FEED);

        List<View> cards = show(SPEED_FEED, Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(2, cards.size());
        assertEquals("AMS installed", title(cards.get(0)));
        // Surviving cards keep their slot order.
        assertEquals("Few impressions", title(cards.get(1)));
    }

    @Test
    public void ratingCardWithoutStyleColorIsShown() {
        // A rating card with only a title and no style color must still bind.
        feeds.setFeed(SPEED_FEED, feed("{\"@type\":\"CardRating\",\"id\":1,\"analyticsId\":\"rate\",\"title\":\"Rate us\"}"));
        load(SPEED_FEED);

        List<View> cards = show(SPEED_FEED, Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("Rate us", title(cards.get(0)));
    }

    @Test
    public void cachedFeedComesFirstAndTheServersCopyServesTheNextLoad() throws Exception {
        feeds.setFeed(SPEED_FEED, feed(card(1, "v1", "First", "")));
        // With no cached copy, the first load shows the server's feed.
        load(SPEED_FEED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("First", title(show(SPEED_FEED, activity).get(0)));

        // the downloaded feed is written to the file cache in the background
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), SPEED_FEED + ".json");
        long deadline = System.currentTimeMillis() + 5000;
        // The cache file is written in the background as feedId.json under filesDir, so the test
        // polls for it for up to five seconds.
        while (!cached.exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        feeds.setFeed(SPEED_FEED, feed(card(1, "v2", "Second", "")));
        // The request count is taken before the second load, to prove that load also asked the
        // server.
        int requests = feeds.getRequests().size();
        load(SPEED_FEED);
        // The second load is served from the file cache, so the old title still shows even though
        // the server now has v2.
        assertEquals("First", title(show(SPEED_FEED, activity).get(0)));

        // the server's copy was fetched meanwhile and is what the next load finds
        deadline = System.currentTimeMillis() + 5000;
        // Rereads the whole file as UTF-8 on each round until the background fetch has replaced it
        // with v2, or five seconds pass.
        while (!new String(java.nio.file.Files.readAllBytes(cached.toPath()), "UTF-8").contains("Second")
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(feeds.getRequests().size() > requests);
        load(SPEED_FEED);
        // The third load reads the refreshed cache and shows v2.
        assertEquals("Second", title(show(SPEED_FEED, activity).get(0)));
    }

    @Test
    public void bundledFeedLetsTheServerBeAskedAndEndsTheLoadWhenItHasNone() {
        // With no feed on the server, only the bundled asset can end the load.
        feeds.removeFeed(SPEED_FEED);
        final List<String> finished = new ArrayList<>();
        // the feed holds its listeners weakly
        FeedLoadingListener listener = new FeedLoadingListener(finished);
        Feed.getInstance().addOnFeedStatusChangeListener(listener);
        load(SPEED_FEED);
        // Removed straight after the load, so no later test's events reach this list.
        Feed.getInstance().removeOnFeedStatusChangeListener(listener);

        // the bundled feed (assets/feed-awf-speed.json, under its fallback name) ends the load, not a failure
        assertTrue(requested(SPEED_FEED));
        // Exactly one event, "loaded" rather than "failed", proves the bundled feed ends the load
        // as a success.
        assertEquals("[loaded " + SPEED_FEED + "]", finished.toString());
        // Even so, the feed does not count as available, because it came from the bundled asset.
        assertFalse(Feed.getInstance().isAvailable(SPEED_FEED));
    }

    @Test
    public void resultScreenWithoutTheServersFeedShowsTheBundledCardAndAsksOnce() {
        feeds.removeFeed(SPEED_FEED);
        int before = feeds.getRequests().size();
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").downloadSpeed(12300).uploadSpeed(2100).build();
        // setup starts the speed screen's own loads for this hotspot.
        Activity activity = Robolectric.buildActivity(SpeedFeedActivity.class,
                SpeedFeedActivity.createIntent(RuntimeEnvironment.getApplication(), hotspot, false, false)).setup().get();

        // the load ends with the bundled feed only: the screen shows its card, the app's own task killer card
        for (int i = 0; i < 3; i++) {
            // Three rounds, because a round's final looper idle can start services that only the
            // next round runs.
            runLoadingServices();
        }
        List<View> cards = bind((RecyclerView) activity.findViewById(com.avast.android.wfinder.R.id.feed_list));
        assertEquals(1, cards.size());
        // The bundled card is recognised by its action button text.
        assertEquals("Stop apps", ((TextView) cards.get(0).findViewById(R.id.btn_action)).getText().toString());
        int requests = 0;
        // Only requests made after before are counted, since the server log is shared with earlier
        // tests.
        for (com.avast.android.wfinder.proto.FeedMessages.FeedInfo request : feeds.getRequests().subList(before, feeds.getRequests().size())) {
            requests += SPEED_FEED.equals(request.getInstallId()) ? 1 : 0;
        }
        // Exactly one request proves all of the screen's loads asked the server only once.
        assertEquals(1, requests);
        assertFalse(Feed.getInstance().isAvailable(SPEED_FEED));
    }

    @Test
    public void adMobCardStaysEmptyOnNoFillAndShowsAnAdHandedToTheNetwork() throws Exception {
        // One admob network with the label "top"; that label is the key countAds reads.
        String adCard = "{\"@type\":\"CardNativeAd\",\"id\":7,\"analyticsId\":\"ad:speed:top\",\"mediator\":\"admob\","
                + "\"networks\":[{\"network\":\"admob\",\"adUnitId\":\"ca-app-pub-1/2\",\"label\":\"top\"}]}";
        feeds.setFeed(SPEED_FEED, feed(adCard));
        NativeAdCache adCache = AdComponentProvider.getComponent().getNativeAdCache();
        AdErrors errors = new AdErrors();
        // Registered on the ad component's bus before the load, so the no-fill error posted during
        // the load is caught.
        AdComponentProvider.getComponent().getEventBus().register(errors);

        load(SPEED_FEED);
        long deadline = System.currentTimeMillis() + 5000;
        // The ad request fails off the test thread, so the test polls up to five seconds for the
        // error.
        while (errors.messages.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[no_fill]", errors.messages.toString());
        assertEquals(0, adCache.countAds("top"));
        // With no ad, the card binds to no view at all.
        assertTrue(show(SPEED_FEED, Robolectric.buildActivity(Activity.class).setup().get()).isEmpty());

        NativeContentAd ad = new NativeContentAd();
        ad.setContent("Ad title", "Ad body", "Open", null);
        // Queues an ad that the next ad load returns.
        AdLoader.fillNextLoad(ad);
        load(SPEED_FEED);
        deadline = System.currentTimeMillis() + 5000;
        // Waits until the second load has put the ad in the cache under "top".
        while (adCache.countAds("top") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<View> cards = show(SPEED_FEED, Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("Ad title", ((TextView) cards.get(0).findViewById(R.id.feed_txt_title)).getText().toString());
        // The shown event's label carries the mediator, network, ad unit and label, as the
        // colon-separated part matched here.
        assertTrue(tracked("card_shown", ":mediator=admob:network=admob:adunit=ca-app-pub-1/2:label=top"));
    }

    @Test
    public void adCardLoadedLaterTakesItsPlaceAmongTheShownCards() throws Exception {
        String adCard = "{\"@type\":\"CardNativeAd\",\"id\":3,\"analyticsId\":\"ad:speed:mid\",\"mediator\":\"admob\","
                + "\"networks\":[{\"network\":\"admob\",\"adUnitId\":\"ca-app-pub-1/3\",\"label\":\"mid\"}]}";
        // Four slots. The card whose title uses an unset variable is expected to be hidden, so
        // with no ad only First and Last show.
        feeds.setFeed(SPEED_FEED, feed(card(1, "first", "First", ""), card(2, "unset", "Hi ${no_such_variable}", ""), adCard, card(4, "last", "Last", "")));
        AdErrors errors = new AdErrors();
        AdComponentProvider.getComponent().getEventBus().register(errors);
        load(SPEED_FEED);
        long deadline = System.currentTimeMillis() + 5000;
        // Waits for the no-fill error specifically, because messages may hold other errors.
        while (!errors.messages.contains("no_fill") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(2, show(SPEED_FEED, activity).size());

        NativeContentAd ad = new NativeContentAd();
        ad.setContent("Ad title", "Ad body", "Open", null);
        AdLoader.fillNextLoad(ad);
        load(SPEED_FEED);
        // Takes the list attached by show, so the test sees the live adapter update rather than a
        // newly built list.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        deadline = System.currentTimeMillis() + 5000;
        // Waits until the already shown adapter grows to three items, proving the late ad is
        // inserted into the current list.
        while (list.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<View> cards = bind(list);
        // The ad lands at index 1, its slot position between First and Last.
        assertEquals("Ad title", ((TextView) cards.get(1).findViewById(R.id.feed_txt_title)).getText().toString());
        assertEquals("Last", title(cards.get(2)));
    }

    /** Collects the native ad errors posted on the feed's bus. */
    public static class AdErrors {
        /**
         * The bus posts from its own thread while the test thread reads, hence a copy-on-write
         * list.
         */
        final List<String> messages = new java.util.concurrent.CopyOnWriteArrayList<>();

        /**
         * EventBus only calls public subscriber methods, so both this method and the class are
         * public.
         */
        @org.greenrobot.eventbus.Subscribe
        public void onNativeAdError(com.avast.android.feed.events.NativeAdErrorEvent event) {
            messages.add(event.getErrorMessage());
        }
    }

    /**
     * Records only load outcomes, as "loaded id" or "failed id"; the fromCache flag and the other
     * callbacks are ignored.
     */
    private static class FeedLoadingListener implements OnFeedStatusChangedListener {
        private final List<String> events;

        FeedLoadingListener(List<String> events) {
            this.events = events;
        }

        @Override
        public void onLoadFinished(String feedId, boolean fromCache) {
            events.add("loaded " + feedId);
        }

        @Override
        public void onLoadFailed(String feedId) {
            events.add("failed " + feedId);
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
    }
}
