/*
 * Burger event whose event type is the given int code array.
 */
package com.avast.android.wfinder.proto;

public class CodedEvent extends BurgerEvent {

    public CodedEvent(int[] code) {
        super(newBuilder().eventType(code));
    }
}
