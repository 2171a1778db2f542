package com.avast.android.wfinder.proto;

/**
 * Listener that handles burger events.
 */
public interface EventListener {

    /**
     * Implementations may throw IllegalArgumentException for an event they reject.
     */
    void handleEvent(BurgerEvent event) throws IllegalArgumentException;

}
