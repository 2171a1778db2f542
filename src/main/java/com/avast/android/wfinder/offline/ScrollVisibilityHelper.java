package com.avast.android.wfinder.offline;

import android.support.v7.widget.RecyclerView;

import com.avast.android.wfinder.proto.Logger;

/**
 * Creates an interface, which controls showing and hiding of the RecyclerView items
 * depending on how the user scrolls.
 */
public class ScrollVisibilityHelper {
    private boolean visible = true;
    private VisibilityListener listener;

    /**
     * Fires only on a real change. With no listener the stored state is left unchanged, so a
     * listener set later still gets the pending change.
     */
    private void setVisible(boolean newValue) {
        if (visible != newValue) {
            if (listener != null) {
                visible = newValue;
                if (visible) {
                    listener.onShown();
                } else {
                    listener.onHidden();
                }
            }
        }
    }

    public void setListener(VisibilityListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Use this method to attach the RecyclerView and the listener to VisibilityListener instance
     * @param recyclerView controlled RecyclerView
     */
    public void attachTo(RecyclerView recyclerView) {
        // Hides on scrolls with positive dy and shows on scrolls with negative dy.
        recyclerView.addOnScrollListener(new ScrollDirectionListener() {
            @Override
            protected void onScrollUp() {
                setVisible(false);
            }

            @Override
            protected void onScrollDown() {
                setVisible(true);
            }
        });
    }

    /**
     * Implement this abstract class for handling scrolling.
     */
    abstract class ScrollDirectionListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // threshold is never assigned here, so it stays 0 and any nonzero vertical movement
            // counts.
            final boolean scrolled = Math.abs(dy) > threshold;
            if (scrolled) {
                // Positive dy is reported as onScrollUp, which hides the items.
                if (dy > 0) {
                    onScrollUp();
                    Logger.info("Abscroll", "Rview up");

                } else {
                    onScrollDown();
                    Logger.info("Abscroll", "RView down");
                }
            }
        }

        private int threshold;

        abstract void onScrollUp();

        abstract void onScrollDown();
    }

    /**
     * Implement this interface to react on VisibilityListener changes.
     */
    public interface VisibilityListener {
        void onHidden();

        void onShown();
    }
}
