/*
 * Runs the app's logging and crash reporting against a local LogCollector, with
 * ProtoClientFactory.serverUrl pointed at it before any test and cleared afterwards. A default
 * uncaught-exception handler is set first, so the tests can check that it still receives crashes.
 * Each test logs or throws, then waits on the collector for reports by type or message and checks
 * their count and contents, unzipping the in-memory log where needed.
 */
package com.avast.android.badnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.Logger3;
import com.avast.android.wfinder.proto.ProtoClientFactory;
import com.avast.backend.LogCollector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

/**
 * Crash and log reports of the app as ProjectApp starts it: initLogging installs the crash handler
 * and the logger that hands errors to BadNews, with IaLogger's in-memory log and log files.
 */
@RunWith(RobolectricTestRunner.class)
public class BadNewsTest {

    private static LogCollector collector;
    /**
     * Holds the last throwable that the earlier default handler received, so a test can check that
     * the crash was passed on to it.
     */
    private static final AtomicReference<Throwable> passedOn = new AtomicReference<>();

    @BeforeClass
    public static void startLogCollector() throws Exception {
        collector = new LogCollector();
        collector.start();
        // Sends report uploads to the collector for the whole class; stopLogCollector resets it to
        // null.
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
        // Undoes both global settings so that later test classes start without them.
        Thread.setDefaultUncaughtExceptionHandler(null);
        ProtoClientFactory.serverUrl = null;
        collector.stop();
    }

    @Test
    public void uncaughtExceptionIsReportedOnceWithTheLogAndPassedOn() throws Exception {
        Logger.info("map opened");
        final IllegalStateException crash = new IllegalStateException("disk full");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Thrown on a separate thread, so it reaches the uncaught-exception handling
                // instead of failing the test.
                throw crash;
            }
        });
        thread.start();
        // join returns only after the thread has died, and the dying thread runs the
        // uncaught-exception handler before that.
        thread.join();
        Logger.error("map closed", new IOException("timeout"));

        // reported after the crash, so a second report of the crash would be in by now
        collector.awaitReports("map closed", 1, 20000);
        List<BadNewsProto.BadNews> reports = collector.awaitReports(
                BadNewsProto.BadNews.BadNewsType.UNCAUGHT_EXCEPTION, 1, 20000);
        // Exactly one report is expected, so a duplicate report of the crash fails here.
        assertEquals(1, reports.size());
        assertTrue(inMemoryLog(reports.get(0)).contains("map opened"));
        // the handler that was in place before the app started still gets the crash
        assertSame(crash, passedOn.get());
    }

    @Test
    public void loggedAssertIsReportedToLogServer() throws Exception {
        // wtf on Logger3 is expected to produce an ASSERT report that carries the message
        // unchanged.
        new Logger3("Scan").wtf("scan state lost");

        List<BadNewsProto.BadNews> reports = collector.awaitReports(
                BadNewsProto.BadNews.BadNewsType.ASSERT, 1, 20000);
        assertFalse(reports.isEmpty());
        assertEquals("scan state lost", reports.get(0).getExplicitMessage().toStringUtf8());
    }

    @Test
    public void loggedErrorIsReportedOnceWithTheLogs() throws Exception {
        Logger.info("scan started");
        Logger.error("scan failed", new IOException("timeout"));
        Logger.error("scan stopped", new IOException("timeout"));

        // reported after it, so a second report of it would be in by now
        collector.awaitReports("scan stopped", 1, 20000);
        // Passes 0 as the wait limit because the wait on the later message has already given this
        // report time to arrive.
        List<BadNewsProto.BadNews> reports = collector.awaitReports("scan failed", 1, 0);
        assertEquals(1, reports.size());
        assertTrue(inMemoryLog(reports.get(0)).contains("scan started"));
        // and IaLogger's log files
        assertFalse(reports.get(0).getZippedFileLogsList().isEmpty());
    }

    private static String inMemoryLog(BadNewsProto.BadNews report) throws IOException {
        // The report holds the in-memory log as a zip, and only its first entry is read.
        ZipInputStream log = new ZipInputStream(new ByteArrayInputStream(report.getZippedInMemoryLog().toByteArray()));
        log.getNextEntry();
        // The \\A delimiter matches only at the start of input, so next() returns the whole entry
        // as one string.
        return new Scanner(log, "UTF-8").useDelimiter("\\A").next();
    }
}
