/*
 * Coordinates snackbars so that one is current at a time and the others wait on a stack. show
 * first asks tryShow whether the snackbar may become current; if another one is on screen, the new
 * one just waits in the history. When the current snackbar is hidden, its listener calls
 * showPrevious, which pops the most recent waiting entry and passes it back through show. Pausing
 * hides the current snackbar while keeping it current, and broadcast messages report when the
 * manager gains or runs out of snackbars.
 */
package com.avast.android.wfinder.view;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class SnackbarManager {

    /**
     * Waiting snackbars, most recent on top; the weak references let a discarded snackbar drop
     * out, and its entry is then skipped when popped.
     */
    private Stack<WeakReference<SimpleSnackbar>> history = new Stack<>();

    private WeakReference<SimpleSnackbar> current;

    private boolean paused;

    private boolean showImmediately = true;

    /**
     * The snackbar is made current even while paused; it only becomes visible once
     * updatePaused(false, ...) runs.
     */
    public void show(SimpleSnackbar snackbar) {
        if (tryShow(snackbar)) {
            current = new WeakReference<>(snackbar);
            if (!paused) {
                if (showImmediately) {
                    snackbar.showAnimated();
                } else {
                    snackbar.setVisible(true);
                }
            }
            // Once current, the snackbar is taken off the waiting stack so it is not shown again
            // when something else hides.
            removeFromHistory(snackbar);
        }
    }

    public void setPaused(boolean paused) {
        updatePaused(paused, true);
    }

    /**
     * When resuming, the snackbar animates in only if it is not shown and animated is true;
     * otherwise it is just made visible.
     */
    public void updatePaused(boolean paused, boolean animated) {
        this.paused = paused;
        SimpleSnackbar snackbar = getCurrent();
        if (snackbar != null) {
            if (!paused) {
                if (!snackbar.isShown() && animated) {
                    snackbar.showAnimated();
                } else {
                    snackbar.setVisible(true);
                }
            } else {
                snackbar.setVisible(false);
            }
        }
    }

    public void setShowImmediately(boolean showImmediately) {
        this.showImmediately = showImmediately;
    }

    /**
     * Returns true only when no other snackbar counts as current; a false result still leaves the
     * snackbar in the history unless it was already current.
     */
    private boolean tryShow(SimpleSnackbar snackbar) {
        if (isCurrent(snackbar)) {
            return false;
        }
        addToHistory(snackbar);
        MessageDispatcher dispatcher = ServiceLocator2.getService(snackbar.getContext(), MessageDispatcher.class);
        dispatcher.sendEmptyMessage(R.id.msg_snackbar_manager_no_empty);
        // A paused current snackbar still counts as current here, so new snackbars only queue
        // while paused.
        if (getCurrentId() != -1) {
            return false;
        } else {
            // The hide listener is what chains the queue: hiding this snackbar brings back the
            // previous one.
            snackbar.addListener(new SimpleSnackbar.SnackbarListener() {

                @Override
                public void onShown(SimpleSnackbar s) {
                }

                @Override
                public void onHidden(SimpleSnackbar s) {
                    showPrevious(s);
                }

                @Override
                public void onAction(SimpleSnackbar s) {
                }
            });
            return true;
        }
    }

    private void showPrevious(SimpleSnackbar s) {
        if (!history.empty()) {
            // Only the top entry is tried; if it is the snackbar that just hid, or has been
            // collected, nothing is shown and the empty message is not sent.
            SimpleSnackbar snackbar = history.pop().get();
            if (snackbar != null && snackbar.getId() != s.getId()) {
                show(snackbar);
            }
        } else {
            MessageDispatcher dispatcher = ServiceLocator2.getService(s.getContext(), MessageDispatcher.class);
            dispatcher.sendEmptyMessage(R.id.msg_snackbar_manager_empty);
        }
    }

    /**
     * Matching is by id rather than identity, and only the first live match is removed.
     */
    private void removeFromHistory(SimpleSnackbar snackbar) {
        WeakReference<SimpleSnackbar> temp = null;
        for (WeakReference<SimpleSnackbar> reference : history) {
            SimpleSnackbar nextSnackbar = reference.get();
            if (nextSnackbar != null) {
                if (nextSnackbar.getId() == snackbar.getId()) {
                    temp = reference;
                    break;
                }
            }
        }
        if (temp != null) {
            history.removeElement(temp);
        }
    }

    /**
     * Duplicate ids are pushed only once, so an already queued snackbar keeps its place in the
     * stack.
     */
    private void addToHistory(SimpleSnackbar snackbar) {
        boolean contains = false;
        for (WeakReference<SimpleSnackbar> reference : history) {
            SimpleSnackbar nextSnackbar = reference.get();
            if (nextSnackbar != null) {
                if (nextSnackbar.getId() == snackbar.getId()) {
                    contains = true;
                }
            }
        }
        if (!contains) {
            history.push(new WeakReference<>(snackbar));
        }
    }

    private boolean isCurrent(SimpleSnackbar snackbar) {
        return snackbar.getId() == getCurrentId();
    }

    public SimpleSnackbar getCurrent() {
        return current != null ? current.get() : null;
    }

    /**
     * Returns -1 when there is no current snackbar, or when it is neither shown nor paused.
     */
    public int getCurrentId() {
        SimpleSnackbar snackbar = getCurrent();
        if (snackbar != null && (snackbar.isShown() || paused)) {
            return snackbar.getId();
        }
        return -1;
    }

    /**
     * Returns true only if id belongs to the current snackbar, whether or not anything was hidden.
     */
    public boolean dismiss(int id, boolean animated) {
        for (Iterator<WeakReference<SimpleSnackbar>> iterator = history.iterator(); iterator.hasNext();) {
            SimpleSnackbar snackbar = iterator.next().get();
            if (snackbar != null && snackbar.getId() == id) {
                // Queued matches are hidden and removed only for animated dismissals; a
                // non-animated call leaves them queued.
                if (animated && !history.empty()) {
                    snackbar.hideAnimated();
                    iterator.remove();
                }
            }
        }

        SimpleSnackbar current = getCurrent();
        boolean result = getCurrentId() == id;
        if (result) {
            // The current snackbar is hidden only when animated is true; its hide listener then
            // brings up the previous one.
            if (animated && current != null) {
                current.hideAnimated();
            }
        }
        return result;
    }
}
