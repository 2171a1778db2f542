/*
 * Handles debug intents against the native ad cache. It checks the action, then dispatches on a
 * "command" extra to dump the cache to the log as JSON-like text, expire entries by cache key and
 * session, expire everything, or clear the cache. The cache keeps current ads from getAds plus
 * backup ring buffers keyed by analytics id, and both expire commands walk both groups. An entry
 * is expired by setting its load time (timeoutMillis) to 0 and handing it to refreshIfExpired.
 * toDebugString reports for each entry whether its load time is older than maxAgeMillis.
 */
package com.avast.android.feed.nativead;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.internal.KeyedRingBuffer;
import com.avast.android.feed.internal.RingBuffer;
import com.avast.android.wfinder.proto.FeedConfig2;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NativeAdCacheReceiver2 {
    NativeAdCache feed;

    /**
     * Read only by appendExpiry, which flags entries whose load time is more than this many
     * milliseconds ago.
     */
    private final long maxAgeMillis;

    public NativeAdCacheReceiver2(NativeAdCache feed, long maxAgeMillis) {
        this.feed = feed;
        this.maxAgeMillis = maxAgeMillis;
    }

    public void handleCommand(Intent intent) {
        String action = intent.getAction();

        if (TextUtils.isEmpty(action) || !"com.avast.android.feed.NATIVE_AD_CACHE_ACTION".equals(action)) {
            Log.e("Feed-NativeAdCache", "Invalid action");
            return;
        }

        String command = intent.getStringExtra("command");
        if (TextUtils.isEmpty(command)) {
            Log.e("Feed-NativeAdCache", "Invalid command");
            return;
        }

        // A command that matches no case falls through the switch and does nothing, and nothing is
        // logged.
        switch (command) {
            case "dump":
                dumpCache();
                break;
            case "expire": {
                String cacheKey = intent.getStringExtra("cache-key");
                String sessionId = intent.getStringExtra("session-id");
                if (cacheKey == null || sessionId == null) {
                    Log.e("Feed-NativeAdCache", "Missing cacheKey or sessionId parameter");
                    break;
                }

                expireByKeyAndSession(cacheKey, sessionId);
                break;
            }
            case "expireAll":
                expireAll();
                break;
            case "removeAll":
                removeAll();
                break;
        }
    }

    private void expireAll() {
        // Like the other mutating commands, this resets the cache's last-refresh time before
        // touching any entries.
        feed.resetLastRefresh();

        List<CachedAd> lastAds = feed.getAds();
        KeyedRingBuffer<String, CachedAd> cache = feed.getAdCache();

        for(CachedAd ad : lastAds) {
            expireEntry(ad);
        }

        for (Map.Entry<String, RingBuffer<CachedAd>> entry : cache.snapshot().entrySet()) {
            RingBuffer<CachedAd> buffer = entry.getValue();
            ArrayDeque<CachedAd> entries = buffer.snapshot();

            for (CachedAd ad : entries) {
                expireEntry(ad);
            }
        }
    }

    /**
     * Logs one document of the form
     * {"cacheEntries":[...],"backupEntries":[{"analyticsId":"...","entries":[...]}]}. An empty
     * group appears as [].
     */
    private void dumpCache() {
        StringBuilder sb = new StringBuilder();

        List<CachedAd> lastAds = feed.getAds();
        KeyedRingBuffer<String, CachedAd> cache = feed.getAdCache();

        sb.append('{');

        sb.append("\"cacheEntries\":");
        sb.append('[');
        {
            // The first flag writes a comma only between entries, never before the first one.
            boolean first = true;
            for(CachedAd ad : lastAds) {
                if (first) {
                    first = false;
                } else {
                    sb.append(',');
                }
                appendEntryJson(ad, sb);
            }
        }
        sb.append(']');

        sb.append(',');

        sb.append("\"backupEntries\":");
        Map<String, RingBuffer<CachedAd>> backupEntries = cache.snapshot();
        {
            boolean first = true;
            sb.append('[');
            for (Map.Entry<String, RingBuffer<CachedAd>> entry : backupEntries.entrySet()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(',');
                }
                sb.append('{');
                sb.append("\"analyticsId\":\"").append(entry.getKey()).append("\",");
                ArrayDeque<CachedAd> snapshot = entry.getValue().snapshot();

                sb.append("\"entries\": [");
                boolean firstEntry = true;
                for (CachedAd ad : snapshot) {
                    if (firstEntry) {
                        firstEntry = false;
                    } else {
                        sb.append(',');
                    }
                    // A dump also passes each backup entry through refreshIfExpired before
                    // printing it, so dumping can change the backup buffers. Current entries are
                    // printed without this step.
                    feed.refreshIfExpired(ad);
                    appendEntryJson(ad, sb);
                }

                sb.append(']');
                sb.append('}');
            }
            sb.append(']');
        }
        sb.append('}');
        printLog(Log.DEBUG, "Feed-NativeAdCache", sb.toString());
    }


    /**
     * Builds a compact summary such as cache=k1:true,false;k2:false#backup=k1:true. Each flag says
     * whether that ad's load time is more than maxAgeMillis old.
     */
    public String toDebugString() {
        StringBuffer sb = new StringBuffer();

        Map<String, List<CachedAd>> lastAds = feed.groupAdsByKey();
        sb.append("cache=");
        appendExpiry(sb, lastAds);

        sb.append('#');

        Map<String, List<CachedAd>> allAds = feed.getCachedAdsByKey();
        sb.append("backup=");
        appendExpiry(sb, allAds);

        return sb.toString();
    }

    private void appendExpiry(StringBuffer sb, Map<String, List<CachedAd>> cache) {
        long now = System.currentTimeMillis();

        for (Iterator<Map.Entry<String, List<CachedAd>>> iterator = cache.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, List<CachedAd>> entry = iterator.next();

            List<CachedAd> ads = entry.getValue();
            sb.append(entry.getKey()).append(':');

            for (Iterator<CachedAd> innerIterator = ads.iterator(); innerIterator.hasNext(); ) {
                CachedAd ad = innerIterator.next();

                long last = ad.getInfo().getOptions().getTimeoutMillis();
                // Worked example: now 10000, last 4000 and maxAgeMillis 5000 give 6000 > 5000,
                // which prints true. An entry expired to time 0 prints true whenever now exceeds
                // maxAgeMillis.
                sb.append(((now - last) > maxAgeMillis));

                // Commas separate ads within a key, and semicolons separate keys, with none
                // trailing.
                if (innerIterator.hasNext()) {
                    sb.append(',');
                }
            }
            if (iterator.hasNext()) {
                sb.append(';');
            }
        }
    }

    /**
     * The rebuilt config is swapped into the same CachedAd object, so the zeroed load time is
     * visible wherever that object is held. If this info is later passed to a new CachedAd, its
     * constructor stamps the current time again.
     */
    private void expireEntry(CachedAd ad) {
        FeedConfig2.RequestOptions options =
                FeedConfig2.RequestOptions.copyOf(ad.getInfo().getOptions())
                        .setTimeoutMillis(0L)
                        .build();

        ad.setInfo(
                FeedConfig2.toBuilder(ad.getInfo())
                        .setOptions(options).build());

        feed.refreshIfExpired(ad);
    }

    /**
     * An entry matches only if both its cache key and its identity's session id are equal to the
     * given values. Matches in both the current and the backup group are expired.
     */
    private void expireByKeyAndSession(String cacheKey, String sessionId) {
        feed.resetLastRefresh();

        List<CachedAd> lastAds = feed.getAds();
        KeyedRingBuffer<String, CachedAd> cache = feed.getAdCache();

        for(CachedAd ad : lastAds) {
            if(cacheKey.equals(ad.getCacheKey()) && sessionId.equals(ad.getInfo().getIdentity().getSessionId())) {
                expireEntry(ad);
            }
        }

        for (Map.Entry<String, RingBuffer<CachedAd>> entry : cache.snapshot().entrySet()) {
            RingBuffer<CachedAd> buffer = entry.getValue();
            ArrayDeque<CachedAd> entries = buffer.snapshot();

            for (CachedAd ad : entries) {
                if(cacheKey.equals(ad.getCacheKey()) && sessionId.equals(ad.getInfo().getIdentity().getSessionId())) {
                    expireEntry(ad);
                }
            }
        }
    }

    private void removeAll() {
        feed.resetLastRefresh();
        feed.clearAll();
    }

    private void appendEntryJson(CachedAd ad, StringBuilder sb) {
        sb.append("{");
        sb.append("\"cacheKey\":\"").append(ad.getCacheKey()).append("\",");
        sb.append("\"sessionId\":\"").append(ad.getInfo().getIdentity().getSessionId()).append("\",");
        // timeoutMillis is used as the load time, so an expired entry shows the date for time 0.
        String lastLoaded = formatDate(ad.getInfo().getOptions().getTimeoutMillis());
        sb.append("\"loadedAt\":\"").append(lastLoaded).append("\",");
        sb.append("loadedAtTimestamp:").append(ad.getInfo().getOptions().getTimeoutMillis()).append(',');
        // The "backup" field comes from isCacheable and the "expired" field from isSponsored.
        sb.append("\"backup\":").append(ad.getInfo().getOptions().isCacheable()).append(",");
        sb.append("\"expired\":").append(ad.getInfo().getOptions().isSponsored()).append(",");
        // Only the title and body have their quotes escaped. A null title or body makes
        // escapeQuotes throw NullPointerException.
        sb.append("\"contentTitle\":\"")
                .append(escapeQuotes(ad.getAd().getTitle()))
                .append("\",")
                .append("\"contentBody\":\"")
                .append(escapeQuotes(ad.getAd().getBody()))
                .append("\"");

        // Each entry ends with a newline, which lets printChunked split a long dump between
        // entries.
        sb.append("}\n");
    }

    private static String formatDate(long time) {
        return new Date(time).toString();
    }

    private void printLog(int logType, String tag, String out) {
        if (TextUtils.isEmpty(out))
            return;
        // Output under 4000 characters goes out in a single Log.println call. Anything longer is
        // split.
        if (out.length() < 4000) {
            //noinspection WrongConstant
            Log.println(logType, tag, out);
            return;
        }

        printChunked(logType, tag, out);
    }

    /**
     * Splits at newlines, then cuts any line longer than 4000 characters into pieces. For example,
     * 9000 characters with no newline print as 0-4000, 4000-8000 and 8000-9000. After the inner
     * loop, i sits on the newline and the for loop's i++ skips it, so newline characters are never
     * printed. Two newlines in a row print an empty string.
     */
    private void printChunked(int logType, String tag, String out) {
        final int maxLogSize = 4000;
        for (int i = 0, length = out.length(); i < length; i++) {
            int newline = out.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + maxLogSize);
                String part = out.substring(i, end);
                //noinspection WrongConstant
                Log.println(logType, tag, part);
                i = end;
            } while (i < newline);
        }
    }

    private static String escapeQuotes(String s) {
        // In Java source, "\\\\\"" is the regex replacement \\\", which gives a literal backslash
        // followed by a quote. For example, a"b becomes a\"b. Backslashes already in the text are
        // not doubled.
        return s.replaceAll("\"", "\\\\\"");
    }
}
