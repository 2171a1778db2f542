/*
 * Keeps one RingBuffer of the given capacity per key, created on the first put for that key. next
 * rotates that key's buffer and returns its oldest value, or null for a key never put. snapshot
 * copies the map but shares the buffers themselves.
 */
package com.avast.android.feed.internal;

import java.util.HashMap;
import java.util.Map;

public class KeyedRingBuffer<K, V> {

    private final Map<K, RingBuffer<V>> buffers;

    private final int capacity;

    public KeyedRingBuffer(int capacity) {
        this.buffers = new HashMap<>();
        this.capacity = capacity;
    }

    public void put(K key, V value) {
        RingBuffer<V> ringBuffer = buffers.get(key);
        if (ringBuffer == null) {
            ringBuffer = new RingBuffer<>(capacity);
            buffers.put(key, ringBuffer);
        }
        ringBuffer.add(value);
    }

    public V next(Object key) {
        RingBuffer<V> ringBuffer = buffers.get(key);
        return ringBuffer == null ? null : ringBuffer.rotate();
    }

    public Map<K,RingBuffer<V>> snapshot() {
        return new HashMap<>(buffers);
    }

    public void clear() {
        buffers.clear();
    }

}
