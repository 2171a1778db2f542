/*
 * Answers which keys' boxes meet a query box by scanning a list of CountryEntry pairs one by one.
 * put copies the list and appends to the copy, so earlier maps stay unchanged and can be shared.
 * find returns a Result, and sorted and distinct each build a new Result, so calls chain, e.g.
 * find(box).sorted().distinct().toList().
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * An immutable map of keys to bounding boxes that finds the keys whose box intersects a query
 * box. {@link #put} returns a new map.
 */
public final class BoundsMap<K, B extends BoundingBox> {

    private final List<CountryEntry<K, B>> entries;

    private BoundsMap(List<CountryEntry<K, B>> entries) {
        this.entries = entries;
    }

    public static <K, B extends BoundingBox> BoundsMap<K, B> empty() {
        return new BoundsMap<>(Collections.<CountryEntry<K, B>>emptyList());
    }

    public BoundsMap<K, B> put(K key, B bounds) {
        // Each put copies the whole list, so building a map of n entries costs O(n²). Putting a
        // key twice keeps both entries.
        List<CountryEntry<K, B>> copy = new ArrayList<>(entries);
        copy.add(new CountryEntry<>(key, bounds));
        return new BoundsMap<>(copy);
    }

    public Result<K, B> find(BoundingBox box) {
        List<CountryEntry<K, B>> found = new ArrayList<>();
        for (CountryEntry<K, B> entry : entries) {
            if (entry.getBounds().intersects(box)) {
                found.add(entry);
            }
        }
        return new Result<>(found);
    }

    /**
     * The entries of a search.
     */
    public static final class Result<K, B> {
        private final List<CountryEntry<K, B>> list;

        Result(List<CountryEntry<K, B>> list) {
            this.list = list;
        }

        public Result<K, B> sorted() {
            List<CountryEntry<K, B>> copy = new ArrayList<>(list);
            // Sorts with CountryEntry.compareTo, which casts the keys to Comparable, so keys that
            // are not comparable throw ClassCastException here.
            Collections.sort(copy);
            return new Result<>(copy);
        }

        public Result<K, B> distinct() {
            // CountryEntry equality uses the key alone, so the LinkedHashSet keeps the first entry
            // of each key, in the current order.
            return new Result<>(new ArrayList<>(new LinkedHashSet<>(list)));
        }

        /**
         * Hands out the internal list itself rather than a copy.
         */
        public List<CountryEntry<K, B>> toList() {
            return list;
        }
    }
}
