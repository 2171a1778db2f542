/*
 * Keeps the most recent entries of a stream in a fixed-size FIFO that several threads can share.
 * Every method locks on the queue, so add, size, toArray, droppedCount and clear always see a
 * consistent pair of entries and drop count.
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayDeque;

/**
 * A FIFO queue of at most a given number of entries: adding to a full queue drops the oldest
 * entry and counts it.
 */
final class BoundedQueue<T> {

    private final int capacity;
    private final ArrayDeque<T> entries;
    private int dropped;

    BoundedQueue(int capacity) {
        this.capacity = capacity;
        this.entries = new ArrayDeque<>(capacity);
    }

    synchronized void add(T entry) {
        // With capacity 3 and three entries, adding a fourth removes the first entry and raises
        // dropped to 1.
        if (entries.size() >= capacity) {
            entries.pollFirst();
            dropped++;
        }
        entries.addLast(entry);
    }

    synchronized int size() {
        return entries.size();
    }

    synchronized T[] toArray(T[] array) {
        return entries.toArray(array);
    }

    /**
     * Entries dropped since the last clear().
     */
    synchronized int droppedCount() {
        return dropped;
    }

    synchronized void clear() {
        entries.clear();
        dropped = 0;
    }
}
