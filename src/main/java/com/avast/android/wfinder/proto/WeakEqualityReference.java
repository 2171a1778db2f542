/*
 * Weak reference compared by its live target, so a new wrapper equals one holding the same object;
 * a cleared reference equals nothing, itself included, and hashes by identity.
 */
package com.avast.android.wfinder.proto;

import java.lang.ref.WeakReference;

public class WeakEqualityReference<T> extends WeakReference<T> {
    public WeakEqualityReference(T referent) {
        super(referent);
    }

    @Override
    public boolean equals(Object o) {
        T t = get();
        if(o instanceof WeakReference && t != null) {
            Object other = ((WeakReference)o).get();
            return t.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T t = get();
        if (t != null) {
            return t.hashCode();
        } else {
            return super.hashCode();
        }
    }
}
