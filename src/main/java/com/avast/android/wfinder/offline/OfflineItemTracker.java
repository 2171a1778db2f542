/*
 * Tracks per-country offline download items by ISO code and pushes their state to system
 * notifications and to a listener. updateItem, markReady and markCompleted change the synchronized
 * map under its lock and then post a task to a dedicated HandlerThread, so the notification work
 * runs in order and off the caller's thread. That task checks the items against a snapshot to
 * decide whether to refresh notifications, informs the listener, and enables the download manager
 * once every item is ready. checkAllDone empties the map when every item is ready or completed.
 */
package com.avast.android.wfinder.offline;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.avast.android.wfinder.proto.CountryNames;
import com.avast.android.wfinder.proto.OfflineDownload;
import com.avast.android.wfinder.proto.OfflineDownloadManager;
import com.avast.android.wfinder.proto.OfflineHotspotsListener;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OfflineItemTracker {
    private OfflineHotspotsListener listener;
    private Context context;

    private final Map<String, OfflineDownload> items = Collections.synchronizedMap(new HashMap<String, OfflineDownload>());
    /**
     * snapshot, currentSet and previousSet are used only inside the posted task, so the single
     * handler thread keeps their use in order.
     */
    private ArrayList<OfflineDownload> snapshot = null;
    private Set<Object> currentSet = new HashSet<>();
    private Set<Object> previousSet = new HashSet<>();
    private final HandlerThread handlerThread;
    private final Handler handler;

    public OfflineItemTracker(Context context) {
        this.context = context;
        handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void setListener(OfflineHotspotsListener offlineHotspotsListener) {
        this.listener = offlineHotspotsListener;
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * The check and the clear run under the same lock, so no item can be added between them. An
     * empty map counts as all done.
     */
    public void checkAllDone() {
        synchronized (items) {
            boolean all = true;
            for (OfflineDownload item : items.values()) {
                if (!item.isReady() && !item.isCompleted()) {
                    all = false;
                    break;
                }
            }
            if (all) {
                clear();
            }
        }
    }

    public void clear() {
        items.clear();
    }

    /**
     * An unknown code gets a new entry named by the country's display name, with the given size
     * and version. For a known code only the progress changes, and the size and version it already
     * has are kept.
     */
    public void updateItem(String isoCode, int progress, long size, int version) {
        synchronized (items) {
            OfflineDownload odl = items.get(isoCode);
            if (odl == null) {
                odl = new OfflineDownload(CountryNames.getCountryName(context, isoCode), size, version, true);
            }
            odl.setProgress(progress);
            items.put(isoCode, odl);
            notifyChanged();
        }
    }


    public void markReady(String isoCode) {
        synchronized (items) {
            OfflineDownload odl = items.get(isoCode);
            if (odl != null) {
                odl.setReady(true);
                items.put(isoCode, odl);
                notifyChanged();
            }
        }
    }

    public void markCompleted(String isoCode) {
        synchronized (items) {
            OfflineDownload odl = items.get(isoCode);
            if (odl != null) {
                odl.setCompleted(true);
                items.put(isoCode, odl);
                notifyChanged();
            }
        }
    }

    /**
     * Returns true on the first call and whenever the item count differs. Otherwise it compares
     * current and previous items as sets, using OfflineDownload equality. In the equal-size branch
     * the snapshot is refilled with clones, so progress later set on the live objects can differ
     * from it. The first-call and size-change branches store the live objects themselves.
     */
    private boolean hasChanged() {
        ArrayList<OfflineDownload> current = new ArrayList<>(items.values());
        if (snapshot != null) {
            if (snapshot.size() != current.size()) {
                snapshot = new ArrayList<>(current);
                return true;
            }

            currentSet.clear();
            previousSet.clear();
            currentSet.addAll(current);
            previousSet.addAll(snapshot);

            snapshot = new ArrayList<>(current.size());
            for (OfflineDownload download : current) {
                snapshot.add((OfflineDownload) download.clone());
            }

            return !currentSet.equals(previousSet);
        } else {
            snapshot = new ArrayList<>(current);
            return true;
        }
    }

    private void notifyChanged() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (hasChanged()) {
                    ServiceLocator2.getService(WifiNotifications.class).notifyOfflineDownloads(new ArrayList<>(items.values()));
                    ServiceLocator2.getService(PermanentNotification.class).showOfflineDownloadProgress(new ArrayList<>(items.values()));
                }

                // The listener is read when the task runs, not when it was posted, so a
                // clearListener call made before the task runs means no callback is made.
                if (listener != null) {
                    listener.onItemsChanged(new ArrayList<>(items.values()));
                }

                boolean ready = true;
                // ready stays true only while every item visited so far is ready; items that are
                // ready, not ready, ready give true, false, false. An empty map leaves it true, so
                // the manager is enabled in that case too.
                for (OfflineDownload item : new ArrayList<>(items.values())) {
                    ready = ready ? item.isReady() : ready;
                }

                if (ready) {
                    ServiceLocator2.getService(OfflineDownloadManager.class).setEnabled(true);
                }
            }
        });
    }

}
