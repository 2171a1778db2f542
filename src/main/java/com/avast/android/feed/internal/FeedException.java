/*
 * Checked exception for feed errors; it carries only a message, with no cause.
 */
package com.avast.android.feed.internal;

public class FeedException extends Exception {

    public FeedException(String message) {
        super(message);
    }


}
