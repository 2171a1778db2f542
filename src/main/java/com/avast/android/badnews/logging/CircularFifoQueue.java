/*
 * Keeps at most maxElements items in an ArrayDeque and drops from the head when full, so the
 * newest entries survive. Every Queue operation is passed straight to the deque. Only offer
 * enforces the bound, and only clear resets the loss count. AbstractQueue.add calls offer, so add
 * follows the same eviction rule.
 */
package com.avast.android.badnews.logging;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * First-in first-out queue of fixed capacity: adding to a full queue evicts the oldest element.
 * Evictions are counted until the next {@link #clear()}. Not thread safe; InternalAppLog guards
 * its queues with the class lock.
 */
class CircularFifoQueue<E> extends AbstractQueue<E> {

    private final ArrayDeque<E> elements;
    private final int maxElements;
    /**
     * Only grows through evictions in offer and only returns to zero in clear, so it counts drops
     * since the last clear.
     */
    private int numLostElements;

    CircularFifoQueue(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("The size must be greater than 0");
        }
        maxElements = size;
        elements = new ArrayDeque<E>(size);
    }

    /**
     * @return how many elements were evicted because the queue was full since the last clear
     */
    int getNumLostElements() {
        return numLostElements;
    }

    @Override
    public boolean offer(E element) {
        // The null check runs before eviction, so a rejected null never costs an element or bumps
        // the loss count.
        if (element == null) {
            throw new NullPointerException("Attempted to add null object to queue");
        }
        // Example: with capacity 3 holding a, b, c, offering d polls a, counts one loss and leaves
        // b, c, d. Because the deque is unbounded, offer then always returns true for non-null
        // input.
        if (elements.size() == maxElements) {
            elements.poll();
            numLostElements++;
        }
        return elements.offer(element);
    }

    @Override
    public E poll() {
        return elements.poll();
    }

    @Override
    public E peek() {
        return elements.peek();
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void clear() {
        elements.clear();
        numLostElements = 0;
    }
}
