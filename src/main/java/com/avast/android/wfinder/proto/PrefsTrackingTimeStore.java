/*
 * Persists the last tracked time in the private "burger_prefs" preferences file, under one long
 * key. It returns -1 until a time has been written.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsTrackingTimeStore implements TrackingTimeStore {

    private SharedPreferences prefs;

    public PrefsTrackingTimeStore(Context context) {
        this.prefs = context.getSharedPreferences("burger_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public long getLastTrackedTime() {
        return prefs.getLong("interactive_mode_started_event_tracked_time", -1);
    }

    @Override
    public void setLastTrackedTime(long time) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("interactive_mode_started_event_tracked_time", time);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read already sees the new time.
        editor.apply();
    }
}
