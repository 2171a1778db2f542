package com.avast.android.wfinder.faq;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import com.avast.android.wfinder.activity.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J25: the help screen's FAQ topics come from the RSS feed, ordered by their mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqFeedLoaderTest {

    private HttpServer server;
    private volatile String feed;
    private volatile String requestedQuery;

    @Before
    public void startServer() throws IOException {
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
        server.stop(0);
        ScreenTestSupport.endProcess();
    }

    private static String item(String title, String guid) {
        return "<item><title>" + title + "</title><link>http://help.example/" + guid + "</link><guid>x#" + guid + "</guid></item>";
    }

    @Test
    public void topicsAreParsedAndSortedByNumber() throws Exception {
        feed = "<rss><channel>" + item("Offline maps", "mobile_12") + item("Connect", "mobile_3")
                + "<item><title>No guid</title><link>http://help.example/x</link></item>" + "</channel></rss>";

        List<FaqTopic> topics = new FaqFeedLoader().fetchTopics();

        assertEquals(2, topics.size());
        assertEquals("Connect", topics.get(0).getTitle());
        assertEquals(3, topics.get(0).getIdNumber());
        assertEquals("mobile_12", topics.get(1).getId());
        assertEquals("http://help.example/mobile_12", topics.get(1).getLink());
        assertTrue(requestedQuery.contains("p_lng="));
    }

    @Test
    public void feedWithoutUsableTopicsGivesNull() throws Exception {
        feed = "<rss><channel>" + "<item><title>Bad</title><link>l</link><guid>no-hash</guid></item>" + "</channel></rss>";

        assertNull(new FaqFeedLoader().fetchTopics());
    }
}
