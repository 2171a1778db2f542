/*
 * Keeps up to 20 recent responses in an LRU cache keyed by cache key, plus an index from group key
 * to every cache key stored under it. put records both. Invalidation drops one key, a whole group
 * together with the request's own key, or everything. The index may still list keys the LRU has
 * already evicted, and removing such a key from the LruCache is a no-op.
 */
package com.avast.android.wfinder.api;

import com.avast.android.wfinder.api.request.Request;
import com.avast.android.wfinder.api.request.Response;
import android.support.v4.util.LruCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MemoryCache {
    /**
     * LruCache counts entries here, not bytes, so the 21st distinct key evicts the least recently
     * used response.
     */
    private static final int MEMORY_CACHE_RESPONSE_COUNT = 20;
    LruCache<String, Response> mMemoryCache = new LruCache<>(MEMORY_CACHE_RESPONSE_COUNT);

    Map<String, Set<String>> mMemoryCacheByType = new HashMap<>();

    public Response get(String key) {
        return mMemoryCache.get(key);
    }

    public synchronized void put(String key, String groupKey, Response response) {
        Set<String> entries = mMemoryCacheByType.get(groupKey);
        if (entries == null) {
            entries = new HashSet<>();
            mMemoryCacheByType.put(groupKey, entries);

            for (String removeKey : entries.toArray(new String[entries.size()])) {
                if (mMemoryCache.get(removeKey) == null) {
                    entries.remove(removeKey);
                }
            }
        }
        entries.add(key);

        mMemoryCache.put(key, response);
    }

    public void invalidateCache(Request request) {
        mMemoryCache.remove(request.getCacheKey());
    }

    /**
     * Example: after put("a", "g", r1) and put("b", "g", r2), a request whose group key is g
     * removes a and b and drops the group g from the index.
     */
    public synchronized void invalidateCachesGroupByRequest(Request request) {
        Set<String> keys = mMemoryCacheByType.get(request.getGroupKey());
        if (keys != null) {
            for (String key : keys) {
                mMemoryCache.remove(key);
            }
            mMemoryCacheByType.remove(request.getGroupKey());
        }
        mMemoryCache.remove(request.getCacheKey());
    }

    public synchronized void invalidateCache() {
        mMemoryCache.evictAll();
        mMemoryCacheByType.clear();
    }

    /**
     * Unlike invalidateCache(), this keeps the group index, so groups can still name keys whose
     * responses are gone.
     */
    public void reset() {
        mMemoryCache.evictAll();
    }
}
