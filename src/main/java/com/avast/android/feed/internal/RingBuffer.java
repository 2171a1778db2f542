/*
 * Fixed-size FIFO: when full, add drops the oldest value first, and rotate moves the head to the
 * tail and returns it, or null when empty. With capacity 2, adding a, b, c leaves b, c; rotate
 * then returns b and leaves c, b.
 */
package com.avast.android.feed.internal;

import java.util.ArrayDeque;

public class RingBuffer<E> {

    private final ArrayDeque<E> queue;

    private final int capacity;

    public RingBuffer(int capacity) {
        queue = new ArrayDeque<E>(capacity);
        this.capacity = capacity;
    }

    public void add(E e) {
        if (queue.size() < capacity) {
            queue.add(e);
        } else {
            queue.poll();
            queue.add(e);
        }
    }

    public E rotate() {
        E e = queue.poll();
        if (e != null) {
            queue.add(e);
        }
        return e;
    }

    public ArrayDeque<E> snapshot() {
        return new ArrayDeque<>(queue);
    }

}
