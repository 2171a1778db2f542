/*
 * Holds at most one Exception; hasError reports whether a non-null one has been set.
 */
package com.avast.android.wfinder.proto;

public class ErrorHolder {
    private Exception error;

    public void setError(Exception e) {
        error = e;
    }

    public Exception getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }
}
