/*
 * Keeps weak references to status listeners and forwards each FeedController call to one listener
 * callback: loadFeed to onLoadFinished, requestFeed to onLoadFailed, refresh to
 * onNativeAdsCacheRefreshed, cancelFeed to onParseFinished and clearFeed to onNativeAdsLoaded.
 * Adding and removing lock the list, while dispatch works on a copy, so callbacks run outside the
 * lock.
 */
package com.avast.android.feed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches feed status changes to registered listeners held by weak references.
 */
public class FeedStatusNotifier implements FeedController {
    /**
     * Weak references let a listener be garbage collected while still registered; the stale entry
     * is pruned on the next dispatch. Access is guarded by synchronizing on this list.
     */
    private List<WeakReference<OnFeedStatusChangedListener>> listeners = new ArrayList<>();

    @Override
    public void addStatusListener(OnFeedStatusChangedListener l) {
        if (l != null) {
            synchronized (listeners) {
                // Listeners are compared by identity, so adding the same object twice keeps one
                // entry.
                if (!containsListener(l)) {
                    listeners.add(new WeakReference<>(l));
                }
            }
        }
    }

    /**
     * Callers must already hold the list's lock, as addStatusListener does.
     */
    private boolean containsListener(OnFeedStatusChangedListener l) {
        boolean found = false;
        for (WeakReference<OnFeedStatusChangedListener> e : listeners) {
            if (e.get() == l) {
                found = true;
                break;
            }
        }
        return found;
    }

    @Override
    public void removeStatusListener(OnFeedStatusChangedListener l) {
        if (l != null) {
            synchronized (listeners) {
                removeListenerReference(l);
            }
        }
    }

    private void removeListenerReference(OnFeedStatusChangedListener l) {
        WeakReference<OnFeedStatusChangedListener> remove = null;
        for (WeakReference<OnFeedStatusChangedListener> e : listeners) {
            // The scan keeps going and removes the last matching reference; since adding skips
            // duplicates, there is at most one.
            if (e.get() == l) {
                remove = e;
            }
        }

        if (remove != null) {
            listeners.remove(remove);
        }
    }

    private void removeClearedReferences() {
        List<WeakReference<OnFeedStatusChangedListener>> toRemove = new ArrayList<>();
        for (WeakReference<OnFeedStatusChangedListener> l : listeners) {
            if (l.get() == null) {
                toRemove.add(l);
            }
        }

        listeners.removeAll(toRemove);
    }

    private List<WeakReference<OnFeedStatusChangedListener>> snapshotListeners() {
        synchronized (listeners) {
            // drop references whose listeners were already collected
            removeClearedReferences();
            // The copy lets a callback add or remove listeners without changing the list being
            // iterated.
            return new ArrayList<>(listeners);
        }
    }

    @Override
    public void loadFeed(String feedId, boolean alreadyLoaded) {
        for (WeakReference<OnFeedStatusChangedListener> e : snapshotListeners()) {
            OnFeedStatusChangedListener l = e.get();
            // The referent can still be collected between the snapshot and this check, so a null
            // here is skipped.
            if (l != null) {
                l.onLoadFinished(feedId, alreadyLoaded);
            }
        }
    }

    @Override
    public void requestFeed(String feedId) {
        for (WeakReference<OnFeedStatusChangedListener> e : snapshotListeners()) {
            OnFeedStatusChangedListener l = e.get();
            if (l != null) {
                l.onLoadFailed(feedId);
            }
        }
    }

    @Override
    public void refresh() {
        for (WeakReference<OnFeedStatusChangedListener> e : snapshotListeners()) {
            OnFeedStatusChangedListener l = e.get();
            if (l != null) {
                l.onNativeAdsCacheRefreshed();
            }
        }
    }

    @Override
    public void cancelFeed(String feedId) {
        for (WeakReference<OnFeedStatusChangedListener> e : snapshotListeners()) {
            OnFeedStatusChangedListener l = e.get();
            if (l != null) {
                l.onParseFinished(feedId);
            }
        }
    }

    @Override
    public void clearFeed(String providerId) {
        for (WeakReference<OnFeedStatusChangedListener> e : snapshotListeners()) {
            OnFeedStatusChangedListener l = e.get();
            if (l != null) {
                l.onNativeAdsLoaded(providerId);
            }
        }
    }
}
