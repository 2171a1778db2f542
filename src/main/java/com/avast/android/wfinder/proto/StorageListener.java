/*
 * Receives the values AccountStorage reports while migrating credentials into the account.
 */
package com.avast.android.wfinder.proto;

import android.content.ContentValues;

public interface StorageListener {

    void onValuesStored(ContentValues values);

}
