/*
 * The private constructor is reached only through of(), which builds type 42.1.key; for example,
 * key 5 gives 42.1.5.
 */
package com.avast.android.wfinder.proto;

public class SingleValueEvent extends BurgerEvent {
    private SingleValueEvent(final int[] event) {
        super(newBuilder().eventType(event));
    }

    public static SingleValueEvent of(final int key) {
        return new SingleValueEvent(new int[]{42, 1, key});
    }
}
