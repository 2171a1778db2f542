package com.avast.android.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.SparseArray;

import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPolicy;
import com.avast.android.wfinder.proto.NotificationCancelledEvent;
import com.avast.android.wfinder.proto.NotificationShownEvent;
import com.avast.android.wfinder.proto.SafeGuardEventTracker;
import com.avast.android.wfinder.proto.Tracker;

/**
 * Shows and cancels notifications and records one entry per id and tag. The request code stored in
 * that entry filters out repeated shows and stale cancels.
 */
public class NotificationTracker implements TrackedNotification {

    private final Context context;
    private final NotificationManager notificationManager;
    private final Tracker eventBus;
    private final SafeGuardPolicy safeGuard;
    private final SafeGuardEventTracker deliverer;

    // ids of notifications which were shown by app
    private final SparseArray<ArrayMap<String, NotificationEntry>> activeNotifications;

    public NotificationTracker(Context context, Tracker eventBus, SafeGuardPolicy safeGuard, SafeGuardEventTracker deliverer) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.eventBus = eventBus;
        this.safeGuard = safeGuard;
        this.deliverer = deliverer;
        activeNotifications = new SparseArray<>();
    }

    /**
     * Show a notification and trigger proper tracking or suppress the notification and trigger SafeGuard action if limit has exceeded.
     *
     * @param id tag-specific id
     * @param tag unique notification tag
     * @param requestCode tag-specific, but unique for one tag request id
     * @param spec notification
     * @param trackShown if 'shown' event should be tracked
     * @param suppress if notification should be suppressed
     */
    public void showNotification(int id, String tag, int requestCode, NotificationSpec spec, boolean trackShown, boolean suppress) {
        SafeGuardInfo safeGuardInfo = spec.getSafeGuardInfo();
        // A count limit of 0 shows the notification. A limit of 1 records a SafeGuard cancellation
        // and 2 records an opt-out cancellation. Any other value does nothing.
        int level = safeGuard.getCountLimit(safeGuardInfo.getPriority());
        if (level == 0) {
            // The map is created even when the notification is suppressed, so an id can keep an
            // empty map.
            ArrayMap<String, NotificationEntry> tagToEntryMap = getTagMap(id, true);
            // Read before the put below, so the duplicate check compares against the previous
            // entry, not the one just stored.
            NotificationEntry existingEntry = tagToEntryMap.get(tag);

            if (!suppress) {
                // show notification
                Notification notif = spec.build(context, id, tag, requestCode);
                notificationManager.notify(tag, id, notif);
                // Replaces any earlier entry for this tag. A later cancel or remove must pass this
                // same requestCode.
                tagToEntryMap.put(tag, new NotificationEntry(requestCode, spec.getTag(), trackShown, safeGuardInfo));
            }

            // don't track showing same notification twice
            if (existingEntry == null || existingEntry.id != requestCode) {
                deliverer.trackShown(safeGuardInfo, spec.getTag(), suppress);
                if (trackShown && !suppress) {
                    // broadcast
                    eventBus.trackEvent(new NotificationShownEvent(spec.getTag()));
                }
            }
        } else if (level == 2) {
            deliverer.trackOptOutCancelled(safeGuardInfo, spec.getTag(), suppress);
        } else if (level == 1) {
            deliverer.trackSafeGuardCancelled(safeGuardInfo, spec.getTag(), suppress);
        }
    }

    /**
     * @param id tag-specific id
     * @param tag unique notification tag
     * @param requestCode tag-specific, but unique for one tag request id
     * @param systemInitiated if true, cancellation is triggered by system (NotificationListenerService#onNotificationRemoved)
     */
    void cancelNotification(int id, String tag, int requestCode, boolean systemInitiated) {
        // don't cancel notification if entry doesn't exist or the request id doesn't match the current notification
        ArrayMap<String, NotificationEntry> tagMap = getTagMap(id, false);
        // With create set to false, an unknown id gives no map, and the call is then a no-op.
        NotificationEntry entry = tagMap != null ? tagMap.get(tag) : null;
        if (entry != null && entry.id == requestCode) {
            // The request code must match, so an older request cannot cancel a newer notification
            // under the same tag.
            notificationManager.cancel(tag, id);
            tagMap.remove(tag);

            // Only cancellations made by the app are reported. System removals just drop the
            // entry.
            if (!systemInitiated) {
                // broadcast
                deliverer.trackAppCancelled(entry.safeGuardInfo, entry.tag);
                if (entry.tracked) {
                    eventBus.trackEvent(new NotificationCancelledEvent(entry.tag));
                }
            }
        }
    }

    /**
     * @param id tag-specific id
     * @param tag unique notification tag
     * @param requestCode tag-specific, but unique for one tag request id
     */
    void removeNotification(int id, String tag, int requestCode) {
        // don't remove notification if entry doesn't exist or the request id doesn't match the current notification
        ArrayMap<String, NotificationEntry> tagMap = getTagMap(id, false);
        // Drops only the bookkeeping. It neither cancels the visible notification nor tracks
        // anything.
        NotificationEntry entry = tagMap != null ? tagMap.get(tag) : null;
        if (entry != null && entry.id == requestCode) {
            tagMap.remove(tag);
        }
    }

    /**
     * Returns null for an unknown id unless create is true. In that case an empty map is stored
     * and returned.
     */
    private ArrayMap<String, NotificationEntry> getTagMap(int id, boolean create) {
        ArrayMap<String, NotificationEntry> tagMap = activeNotifications.get(id);
        if (tagMap == null && create) {
            tagMap = new ArrayMap<>();
            activeNotifications.put(id, tagMap);
        }
        return tagMap;
    }

    /**
     * The id field holds the request code, not the notification id. The tag field is the spec's
     * tag, which can differ from the map key.
     */
    private static class NotificationEntry {
        final int id;
        final String tag;
        final boolean tracked;
        final SafeGuardInfo safeGuardInfo;

        NotificationEntry(int id, String tag, boolean tracked, SafeGuardInfo safeGuardInfo) {
            this.id = id;
            this.tag = tag;
            this.tracked = tracked;
            this.safeGuardInfo = safeGuardInfo;
        }
    }
}
