/*
 * Serves a hand-written RSS feed from a JDK HttpServer on a free local port and points
 * FaqFeedLoader.feedServer at it, so both HelpAndFeedbackActivity and FaqFeedLoader read that
 * feed. Each test sets the feed field before building the screen or calling the loader. The
 * handler returns that feed on every request and records the request's query string. The topic
 * tests check which items become rows, their order and the page a row opens; another checks the
 * toolbar after the screen is recreated.
 */
package com.avast.android.wfinder.faq;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.HelpAndFeedbackActivity;
import com.avast.android.wfinder.activity.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The help screen lists the FAQ topics of the RSS feed, ordered by their mobile number, and a
 * topic opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqFeedLoaderTest {

    private HttpServer server;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile.
     */
    private volatile String feed;
    private volatile String requestedQuery;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress for the feed
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                requestedQuery = exchange.getRequestURI().getQuery();
                byte[] body = feed.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/rss+xml");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        FaqFeedLoader.feedServer = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() throws Exception {
        // A stop delay of 0 closes the server at once, before the process is ended.
        server.stop(0);
        ScreenTestSupport.endProcess();
    }

    private static String item(String title, String guid) {
        // The topic key is the part of the guid after '#', and the link is the page a row opens.
        return "<item><title>" + title + "</title><link>http://help.example/" + guid + "</link><guid>x#" + guid + "</guid></item>";
    }

    @Test
    public void helpScreenListsTopicsByNumberAndOpensTheirPage() throws Exception {
        // Compared as text, "mobile_12" sorts before "mobile_3", so listing Connect first shows a
        // numeric order. The third item has no guid and must give no row.
        feed = "<rss><channel>" + item("Offline maps", "mobile_12") + item("Connect", "mobile_3")
                + "<item><title>No guid</title><link>http://help.example/x</link></item>" + "</channel></rss>";

        HelpAndFeedbackActivity activity = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        final ViewGroup topics = activity.findViewById(R.id.container_feedback_topics);
        // a row and a separator per topic
        DataTestHost.await(() -> topics.getChildCount() == 4);
        assertEquals("Connect", ((TextView) topics.getChildAt(0).findViewById(R.id.txt_feedback_topic_title)).getText().toString());
        // Rows sit at even indexes with a separator after each, so index 2 is the second topic.
        assertEquals("Offline maps", ((TextView) topics.getChildAt(2).findViewById(R.id.txt_feedback_topic_title)).getText().toString());
        // The loader's request must carry a p_lng parameter in its query.
        assertTrue(requestedQuery.contains("p_lng="));

        topics.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        WebView page = activity.findViewById(R.id.webview);
        // The tapped row loads its item's link in the screen's WebView.
        assertEquals("http://help.example/mobile_3", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void helpScreenKeepsItsToolbarAfterRotation() throws Exception {
        feed = "<rss><channel>" + item("Connect", "mobile_3") + "</channel></rss>";

        // the screen is rotated: Android recreates it from its saved state
        HelpAndFeedbackActivity activity = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().recreate().get();
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Help and feedback", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void feedWithoutUsableTopicsGivesNull() throws Exception {
        feed = "<rss><channel>" + "<item><title>Bad</title><link>l</link><guid>no-hash</guid></item>" + "</channel></rss>";

        // A guid without '#' gives no usable topic, and a feed left with none yields null rather
        // than an empty list.
        assertNull(new FaqFeedLoader().fetchTopics());
    }
}
