package com.avast.android.badnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.wfinder.proto.Logger3;
import com.avast.android.wfinder.proto.ProtoClientFactory;
import com.avast.backend.LogCollector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J16 (jobs-bg.md): crash and log reports of the app as ProjectApp starts it: initLogging installs the crash handler
 * and the logger that hands errors to BadNews.
 */
@RunWith(RobolectricTestRunner.class)
public class BadNewsTest {

    private static LogCollector collector;
    private static final AtomicReference<Throwable> passedOn = new AtomicReference<>();

    @BeforeClass
    public static void startLogCollector() throws Exception {
        collector = new LogCollector();
        collector.start();
        ProtoClientFactory.serverUrl = collector.getUrl();
        // the platform's default handler, in place before the app starts
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn.set(e);
            }
        });
    }

    @AfterClass
    public static void stopLogCollector() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        ProtoClientFactory.serverUrl = null;
        collector.stop();
    }

    @Test
    public void uncaughtExceptionIsReportedToLogServerAndPassedOn() throws Exception {
        final IllegalStateException crash = new IllegalStateException("disk full");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw crash;
            }
        });
        thread.start();
        thread.join();

        List<BadNewsProto.BadNews> reports = collector.awaitReports(
                BadNewsProto.BadNews.BadNewsType.UNCAUGHT_EXCEPTION, 1, 20000);
        assertFalse(reports.isEmpty());
        // the handler that was in place before the app started still gets the crash
        assertSame(crash, passedOn.get());
    }

    @Test
    public void loggedAssertIsReportedToLogServer() throws Exception {
        new Logger3("Scan").wtf("scan state lost");

        List<BadNewsProto.BadNews> reports = collector.awaitReports(
                BadNewsProto.BadNews.BadNewsType.ASSERT, 1, 20000);
        assertFalse(reports.isEmpty());
        assertEquals("scan state lost", reports.get(0).getExplicitMessage().toStringUtf8());
    }
}
