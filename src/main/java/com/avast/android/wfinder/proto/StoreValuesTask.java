/*
 * Callable that AccountStorage's executor runs to commit one set of values to preferences,
 * returning the commit result.
 */
package com.avast.android.wfinder.proto;

import android.content.ContentValues;

import java.util.concurrent.Callable;

public class StoreValuesTask implements Callable {

    private AccountStorage storage;

    private ContentValues values;

    public StoreValuesTask(AccountStorage storage, ContentValues values) {
        this.storage = storage;
        this.values = values;
    }

    @Override public Object call() throws Exception {
        return writeToStorage();
    }

    public Boolean writeToStorage() throws Exception {
        boolean result = storage.writeToPreferences(values);

        // Both references are dropped after use, so the task can run only once; a second call
        // fails on the null storage.
        storage = null;
        values = null;

        return result;
    }
}
