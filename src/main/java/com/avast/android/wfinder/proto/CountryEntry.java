/*
 * Pairs a key with its bounds for BoundsMap. Ordering, equality and hashing all use the key alone,
 * so two entries with the same key and different bounds are equal.
 */
package com.avast.android.wfinder.proto;

/**
 * A key (a country's ISO code) with its bounds; entries sort by key.
 */
public final class CountryEntry<K, B> implements Comparable<CountryEntry<K, B>> {
    private final K isoCode;
    private final B bounds;

    public CountryEntry(K isoCode, B bounds) {
        this.isoCode = isoCode;
        this.bounds = bounds;
    }

    public K getIsoCode() {
        return isoCode;
    }

    public B getBounds() {
        return bounds;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(CountryEntry<K, B> other) {
        // The cast assumes K is Comparable; a key that is not Comparable throws ClassCastException
        // here.
        return ((Comparable<K>) isoCode).compareTo(other.isoCode);
    }

    @Override
    public boolean equals(Object o) {
        // A null key makes equals and hashCode throw NullPointerException.
        return o instanceof CountryEntry && isoCode.equals(((CountryEntry) o).isoCode);
    }

    @Override
    public int hashCode() {
        return isoCode.hashCode();
    }
}
