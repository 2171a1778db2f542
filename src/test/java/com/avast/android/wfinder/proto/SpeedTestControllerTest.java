package com.avast.android.wfinder.proto;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = SpeedTestControllerTest.App.class)
public class SpeedTestControllerTest {

    /** The app's Application base, without the networked components of the full app. */
    public static class App extends AppContext {
    }

    private HttpServer server;
    private final AtomicLong uploaded = new AtomicLong();
    private final List<String> events = new ArrayList<>();
    private final SpeedTestListener recorder = new SpeedTestListener() {
        public void onPingProgress(float progress) { }
        public void onPingFinished(float ping) { events.add("ping"); }
        public void onDownloadStarted() { }
        public void onDownloadProgress(float progress) { }
        public void onDownloadFinished(float downSpeed) { events.add("download"); }
        public void onUploadProgress(float progress) { }
        public void onUploadFinished(float upSpeed) { events.add("upload"); }
        public void onPingError(Exception e) { events.add("pingError"); }
        public void onDownloadError(Exception e) { events.add("downloadError"); }
        public void onTestCancelled() { events.add("cancelled"); }
    };

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/download", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = new byte[512 * 1024];
                if ("HEAD".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
                exchange.close();
            }
        });
        server.createContext("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    uploaded.addAndGet(read);
                }
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        SpeedTransfer.downloadUrl = base + "/download";
        SpeedTransfer.uploadUrl = base + "/upload";
    }

    @After
    public void stopServer() {
        server.stop(0);
        SpeedTransfer.downloadUrl = null;
        SpeedTransfer.uploadUrl = null;
    }

    @Test
    public void verifiedConnectionRunsPingDownloadAndUploadAgainstServer() throws Exception {
        SpeedTestController controller = ServiceLocator2.getService(SpeedTestController.class);
        controller.setListener(recorder);
        controller.getTestState().start();

        // What InternetVerifier reports once the Wi-Fi reaches the internet
        controller.onInternetVerified();
        for (int i = 0; i < 600 && !events.contains("upload"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }

        assertEquals("[ping, download, upload]", events.toString());
        assertTrue(controller.getPingMs() >= 0);
        assertTrue(controller.getDownloadSpeed() > 0);
        assertTrue(controller.getUploadSpeed() > 0);
        assertEquals(2 * 1024 * 1024, uploaded.get());
        assertTrue(controller.getTestState().hasUpload());
        assertFalse(controller.getTestState().isRunning());
    }

    @Test
    public void failedVerificationEndsTestWithoutTransfers() {
        SpeedTestController controller = ServiceLocator2.getService(SpeedTestController.class);
        controller.setListener(recorder);
        controller.getTestState().start();

        controller.onCaptivePortal();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("[cancelled]", events.toString());
        assertFalse(controller.getTestState().isRunning());
        assertEquals(0, uploaded.get());
    }
}
