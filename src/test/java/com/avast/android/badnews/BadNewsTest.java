package com.avast.android.badnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.wfinder.proto.ProtoClientFactory;
import com.avast.backend.LogCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadNewsTest {

    private LogCollector collector;
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void setUp() throws Exception {
        collector = new LogCollector();
        collector.start();
        ProtoClientFactory.serverUrl = collector.getUrl();
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        ProtoClientFactory.serverUrl = null;
        collector.stop();
    }

    @Test
    public void uncaughtExceptionIsReportedToLogServerAndPassedOn() throws Exception {
        final AtomicReference<Throwable> passedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn.set(e);
            }
        });
        BadNews.init(BadNews.App.WIFI_FINDER, RuntimeEnvironment.getApplication(), null);

        final IllegalStateException crash = new IllegalStateException("disk full");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw crash;
            }
        });
        thread.start();
        thread.join();

        List<BadNewsProto.BadNews> reports = collector.awaitReports(1, 20000);
        assertEquals(1, reports.size());
        assertEquals(BadNewsProto.BadNews.BadNewsType.UNCAUGHT_EXCEPTION, reports.get(0).getType());
        // the handler that was in place before init still gets the crash
        assertSame(crash, passedOn.get());
    }
}
