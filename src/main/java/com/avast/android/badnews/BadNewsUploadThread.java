/*
 * Runs a background loop that takes queued bad-news messages, attaches the current zipped
 * in-memory and persistent logs to each, and gathers everything already waiting into one
 * newsletter. It uploads that newsletter through ResponseLoader as ANDROIDBADNEWS. BadNews.log
 * feeds it through sendBadNews from any thread, and only this thread consumes. Sandbox send mode
 * is chosen per upload from BadNews' flag, and the loop ends only on interruption.
 */
package com.avast.android.badnews;

import android.content.Context;

import com.avast.android.badnews.logging.BadNewsAlfLogger;
import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.wfinder.proto.IdentifiedEnum;
import com.avast.android.wfinder.proto.Product2;
import com.avast.android.wfinder.proto.ResponseLoader;
import com.avast.android.wfinder.proto.SendMode;
import com.google.protobuf.ByteString;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class BadNewsUploadThread extends Thread {

    /**
     * Static, so every instance shares one queue; with no capacity given it is bounded only by
     * Integer.MAX_VALUE, so offer practically never fails.
     */
    private static final BlockingQueue<BadNewsProto.BadNews> BAD_NEWS_SEND_QUEUE = new LinkedBlockingQueue<BadNewsProto.BadNews>();

    private final Context mAppContext;

    BadNewsUploadThread(Context appContext) {
        mAppContext = appContext.getApplicationContext();
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Blocks until at least one message arrives, so the thread sleeps while idle.
                BadNewsProto.BadNews badNews = BAD_NEWS_SEND_QUEUE.take();
                BadNewsProto.BadNewsletter.Builder badNewsletterBuilder = BadNewsProto.BadNewsletter.newBuilder();

                // Logs are read here at send time, so they reflect the state when this thread
                // reaches the message, not when it was logged.
                badNews = putLogsIntoBadNewsMessage(badNews);

                badNewsletterBuilder.addBadNewsletter(badNews);
                // Drains whatever is already queued without waiting; three reports queued during
                // one upload go out together in the next newsletter.
                while (true) {
                    badNews = BAD_NEWS_SEND_QUEUE.poll();
                    if (badNews != null) {
                        badNews = putLogsIntoBadNewsMessage(badNews);
                        badNewsletterBuilder.addBadNewsletter(badNews);
                    } else {
                        break;
                    }
                }

                if (BadNews.useSandboxStreamback()) {
                    ResponseLoader.fetch(mAppContext, null, Product2.ANDROIDBADNEWS, IdentifiedEnum.NOTHING, badNewsletterBuilder
                            .build().toByteArray(), SendMode.SANDBOX);
                } else {
                    ResponseLoader.fetch(mAppContext, null, Product2.ANDROIDBADNEWS, IdentifiedEnum.NOTHING, badNewsletterBuilder
                            .build().toByteArray());
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag before leaving; this is the only exit from the loop,
                // since every other Throwable is swallowed.
                Thread.currentThread().interrupt();
                return;
            } catch (Throwable t) {
                // We can't do anything about this, just avoid dead thread by uncaught exception
            }
        }
    }

    /**
     * Queues a bad news message to be sent by streamback.
     *
     * @param badNews The bad news message to be sent.
     * @return {@code true} if the message was added to the sending queue successfully, {@code false} otherwise.
     */
    boolean sendBadNews(BadNewsProto.BadNews badNews) {
        return BAD_NEWS_SEND_QUEUE.offer(badNews);
    }

    private BadNewsProto.BadNews putLogsIntoBadNewsMessage(BadNewsProto.BadNews badNews) {
        BadNewsProto.BadNews.Builder builder = BadNewsProto.BadNews.newBuilder(badNews);

        byte[] logData = BadNewsAlfLogger.getZippedInMemoryLog();
        if (logData != null) {
            builder.setZippedInMemoryLog(ByteString.copyFrom(logData));
        }

        byte[][] fileLogsData = BadNewsAlfLogger.getZippedPersistentLogs();
        // Null arrays and null entries are skipped, so an absent log adds nothing.
        if (fileLogsData != null) {
            for (int i = 0; i < fileLogsData.length; i++) {
                if (fileLogsData[i] != null) {
                    builder.addZippedFileLogs(ByteString.copyFrom(fileLogsData[i]));
                }
            }
        }

        return builder.build();
    }
}
