/*
 * Keeps a list of values per key and tells the listener when a removal leaves a key's list empty.
 * Lists are created on first use by any method, including isEmpty2 and reset, so queried keys stay
 * in the map. reset empties a list without notifying, and values may repeat within a key or across
 * keys.
 */
package com.avast.android.feed.internal;

import com.avast.android.wfinder.proto.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class to track list of objects under one key. Notifies into {@link com.avast.android.feed.internal.KeyedCounter.OnEmptyListener}
 * when all items are removed from list.
 * <p/>
 */
public class KeyedCounter<K, V> {

    /**
     * Listener that receives key when the list is empty
     */
    public interface OnEmptyListener<K> {
        void onEmpty(K key);
    }

    private Map<K, List<V>> items = new HashMap<K, List<V>>(16);

    private final OnEmptyListener<K> listener;


    public KeyedCounter(OnEmptyListener<K> listener) {
        this.listener = listener;
    }

    public synchronized void reset(K key) {
        getList(key).clear();

        Logger.COUNTER.debug("Counter: reset[" + key + "]");
    }

    public synchronized void put(K key, V value) {
        getList(key).add(value);

        Logger.COUNTER.debug("Counter: put [" + key + "," + value + "]");
    }

    public synchronized void remove(V value) {

        // Removes one occurrence of the value from every key's list. Each list that this call
        // empties notifies the listener, which runs while the lock is held.
        for (Map.Entry<K, List<V>> entry : items.entrySet()) {
            K key = entry.getKey();
            List<V> list = entry.getValue();
            if (list.remove(value)) {
                Logger.COUNTER.debug("Counter: remove [" + key + "," + value + "]");

                if (list.isEmpty() && listener != null) {
                    Logger.COUNTER.debug("Notify onEmpty: [" + key + "]");

                    listener.onEmpty(key);
                }
            }
        }
    }

    public synchronized boolean isEmpty2(K key) {
        return getList(key).isEmpty();
    }

    /**
     * Has no lock of its own; the synchronized methods call it under the instance lock.
     */
    public List<V> getList(K key) {
        List<V> list = items.get(key);
        if (list == null) {
            list = new ArrayList<>();
            items.put(key, list);
        }

        return list;
    }
}
