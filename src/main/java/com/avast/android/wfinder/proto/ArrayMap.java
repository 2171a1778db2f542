package com.avast.android.wfinder.proto;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map backed by the array storage of {@link ArrayMapBase}; collection views are created lazily.
 */
public class ArrayMap<K, V> extends ArrayMapBase<K,V> implements Map<K,V> {

    MapCollectionHelper<K, V> mCollection;

    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Created once on first use. Every view handed out afterwards reads and writes this map
     * directly.
     */
    private MapCollectionHelper<K, V> getCollection() {
        if (mCollection == null) {
            mCollection = new MapCollectionHelper<K, V>() {
                @Override protected int colGetSize() {
                    return ArrayMap.this.mSize;
                }
                // Keys sit at even slots and values at odd ones: offset 0 is the key and 1 the
                // value, so the value of entry 2 is mArray[5].
                @Override protected Object colGetEntry(int index, int offset) {
                    return ArrayMap.this.mArray[(index << 1) + offset];
                }
                @Override protected int colIndexOfKey(Object key) {
                    return ArrayMap.this.indexOfKey(key);
                }
                @Override protected int colIndexOfValue(Object key) {
                    return ArrayMap.this.indexOfValue(key);
                }
                @Override protected Map<K, V> colGetMap() {
                    return ArrayMap.this;
                }
                @Override protected void colPut(K key, V value) {
                    ArrayMap.this.put(key, value);
                }
                @Override protected V colSetValue(int index, V value) {
                    return ArrayMap.this.setValueAt(index, value);
                }
                @Override protected void colRemoveAt(int index) {
                    ArrayMap.this.removeAt(index);
                }
                @Override protected void colClear() {
                    ArrayMap.this.clear();
                }
            };
        }
        return mCollection;
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows once up front. The size is an upper bound, because keys already present replace
        // their values instead of adding entries.
        ensureCapacity(mSize + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean a(Collection<?> collection) {
        return MapCollectionHelper.retainAllHelper(this, collection);
    }

    public Set<Entry<K, V>> entrySet() {
        return getCollection().getEntrySet();
    }

    public Set<K> keySet() {
        return getCollection().getKeySet();
    }

    public Collection<V> values() {
        return getCollection().getValues();
    }
}
