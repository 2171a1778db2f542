package com.avast.android.feed.ui;

import com.avast.android.feed.R;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.avast.android.feed.ui.tip.ScrollTipController;

/**
 * Hosts the feed list, whose header scrolls with the content, and a toolbar container that follows
 * the header up once the header has scrolled far enough.
 */
public class FeedView extends FrameLayout implements ScrollTipController.TipClickListener {

    private View mHeaderView;

    private RecyclerView mRecyclerView;

    private FeedItemDecoration mItemDecoration;

    private LinearLayoutManager mLayoutManager;

    private boolean mUserHasScrolled;

    private final RecyclerView.AdapterDataObserver mDataObserver = new ScrollToTopObserver();

    private final RecyclerView.OnScrollListener mScrollListener = new ToolbarScrollListener();

    private HeaderAdapter mHeaderAdapter;

    private int mToolbarBottom = 0;

    private ViewGroup mToolbarContainer;

    private int mScrollOffset = 0;

    private ScrollTipController mTipManager;

    private boolean mExpandedBellowStatusBar;

    private int mSlideInAnimationDuration = 1000;

    private int mHeaderAnimationDuration = 500;

    public FeedView(Context context) {
        this(context, null);
    }

    public FeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tip controller gets this view as its click listener; onTipClicked relies on
        // mLayoutManager, which initView sets up.
        mTipManager = new ScrollTipController(this);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.feed_ui_feed_view, this);

        mToolbarContainer = (ViewGroup) findViewById(R.id.toolbar_container);
        mRecyclerView = (RecyclerView) findViewById(R.id.feed_list);

        // Both arguments are dimension resource ids; the decoration resolves them to pixels when
        // it lays out items.
        mItemDecoration = new FeedItemDecoration(R.dimen.feed_ui_offset_horizontal, R.dimen.feed_ui_offset_vertical);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setHasFixedSize(true);
        mUserHasScrolled = false;

        // Wait for views to draw before gathering all of the dimensions we need
        mToolbarContainer.setVisibility(INVISIBLE);
        // The listener stays registered, so every relayout of the container refreshes
        // mToolbarBottom and repositions the toolbar for the current scroll offset.
        mToolbarContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // bottom is relative to this view, so it is the container's top position plus its
                // height.
                mToolbarBottom = bottom;
                onFeedScrolled(mRecyclerView);
            }
        });
    }

    /**
     * Set view that will be shown as header of the feed and will scroll with the content
     */
    public void setHeaderView(View headerView) {
        // Must be called before setAdapter, which hands mHeaderView to a new HeaderAdapter that
        // reparents it.
        mHeaderView = headerView;
        // HeaderAdapter copies these params for the header's container, so they must not be null.
        if (mHeaderView.getLayoutParams() == null) {
            mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Reads the flag as it is now, so setExpandedBellowStatusBar has to be called first.
        // Passing the same view twice adds the status bar height to its top padding twice.
        if (mExpandedBellowStatusBar) {
            headerView.setPadding(headerView.getPaddingLeft(), headerView.getPaddingTop() + getStatusBarHeight(),
                    headerView.getPaddingRight(), headerView.getPaddingBottom());
        }
    }

    /**
     * Set Adapter that will provide content for the RecyclerView inside FeedView
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Detaches the observer from the previous HeaderAdapter so that adapter no longer scrolls
        // the list to the top.
        unregisterHeaderObserver();
        // mHeaderView must already be set, because the HeaderAdapter constructor dereferences it.
        mHeaderAdapter = new HeaderAdapter(mRecyclerView, mHeaderView, null);
        mHeaderAdapter.setWrappedAdapter(adapter);
        // Newly inserted items scroll the list to the top until the user first drags it.
        mHeaderAdapter.registerAdapterDataObserver(mDataObserver);
        mRecyclerView.setAdapter(mHeaderAdapter);
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    /**
     * Set custom duration of the card slide-in animation
     */
    public void setSlideInAnimationDuration(int slideInAnimationDuration) {
        this.mSlideInAnimationDuration = slideInAnimationDuration;
    }

    /**
     * Set custom duration of the header animation
     */
    public void setHeaderAnimationDuration(int headerAnimationDuration) {
        this.mHeaderAnimationDuration = headerAnimationDuration;
    }

    /**
     * Set whether FeedView shows content below the status bar, in which case the header and the toolbar
     * get an additional top padding of the status bar height
     *
     * @param expandedBellowStatusBar true if content is shown below the status bar
     */
    public void setExpandedBellowStatusBar(boolean expandedBellowStatusBar) {
        this.mExpandedBellowStatusBar = expandedBellowStatusBar;
    }

    /**
     * Set custom toolbar that should be used in the FeedView
     *
     * @param layoutRes layout resource containing Toolbar widget
     */
    public void setCustomToolbar(int layoutRes) {
        // Inflated without a parent so that setCustomToolbar(Toolbar) accepts it. The root of the
        // layout must itself be a Toolbar.
        View inflated = inflate(getContext(), layoutRes, null);

        if (!(inflated instanceof Toolbar)) {
            throw new IllegalArgumentException("Supplied toolbar layout has to be of type Toolbar");
        }

        setCustomToolbar((Toolbar) inflated);
    }

    /**
     * Set custom toolbar that should be used in the FeedView
     *
     * @param toolbar Toolbar widget to add into the FeedView
     */
    public void setCustomToolbar(Toolbar toolbar) {
        if (toolbar.getParent() != null) {
            throw new IllegalArgumentException("Cannot add toolbar that already has a parent.");
        }

        // Keeps at most one child, which getToolbar casts to Toolbar.
        if (mToolbarContainer.getChildCount() != 0) {
            mToolbarContainer.removeAllViews();
        }

        if (mExpandedBellowStatusBar) {
            // Replaces the toolbar's padding on every side, whereas setHeaderView adds to the
            // header's existing top padding.
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        }


        mToolbarContainer.addView(toolbar);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Stays 0 when the platform defines no such dimension.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Get the Toolbar used inside the FeedView
     *
     * @return instance of Toolbar if one is set and returns null otherwise
     */
    public Toolbar getToolbar() {
        if (mToolbarContainer.getChildCount() != 0) {
            return (Toolbar) mToolbarContainer.getChildAt(0);
        } else {
            return null;
        }
    }

    /**
     * Get the underlying RecyclerView used within FeedView. It is not recommended to change the LayoutManager
     * on the obtained RecyclerView since some of the features of FeedView depend on the original LayoutManager
     *
     * @return instance of the RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void onAttachedToWindow() {
        // The adapter is dropped on detach, so reattaching restores it together with the
        // scroll-to-top observer.
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null && mHeaderAdapter != null) {
            try {
                // The observer may still be registered from an earlier attach
                mHeaderAdapter.registerAdapterDataObserver(mDataObserver);
            } catch (final IllegalStateException e) {
                final String msg = "Observer " + mDataObserver + " is already registered.";
                // Only the exact "already registered" message is swallowed; any other
                // IllegalStateException is rethrown.
                if (!msg.equals(e.getMessage())) {
                    throw e;
                }
            }

            mRecyclerView.setAdapter(mHeaderAdapter);
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterHeaderObserver();

        if (mRecyclerView != null) {
            // A null adapter detaches HeaderAdapter from the list, which in turn detaches the
            // wrapped adapter.
            mRecyclerView.setAdapter(null);
        }

        if (mScrollListener != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        super.onDetachedFromWindow();
    }

    private void positionToolbar() {
        // Example: a header measured at 300 px with a toolbar bottom of 80 px gives 220. Up to 220
        // px of scroll the toolbar stays at 0. At 250 px it sits at -30, moving up with the
        // header.
        int maxTransX = mHeaderView.getMeasuredHeight() - mToolbarBottom;
        float transY = mScrollOffset > maxTransX ? maxTransX - mScrollOffset : 0;
        mToolbarContainer.setY(transY);
    }

    @Override
    public void onTipClicked() {
        int firstPos = mLayoutManager.findFirstVisibleItemPosition();
        if (firstPos != RecyclerView.NO_POSITION) {
            float y = mLayoutManager.findViewByPosition(firstPos).getY();
            mRecyclerView.smoothScrollBy(0, (int) y);
        }
    }

    private void unregisterHeaderObserver() {
        // hasObservers counts any observer, not just mDataObserver, so the "was not registered"
        // exception can still occur and is tolerated.
        if (mHeaderAdapter != null && mHeaderAdapter.hasObservers()) {
            try {
                mHeaderAdapter.unregisterAdapterDataObserver(mDataObserver);
            } catch (final IllegalStateException e) {
                final String msg = "Observer " + mDataObserver + " was not registered.";
                if (!msg.equals(e.getMessage())) {
                    throw e;
                }
            }
        }
    }

    private void onFeedScrolled(RecyclerView recyclerView) {
        mScrollOffset = recyclerView.computeVerticalScrollOffset();

        // Zero until the container's first layout. The toolbar stays invisible until then, so it
        // never appears at an unknown position.
        if (mToolbarBottom > 0) {
            mToolbarContainer.setVisibility(VISIBLE);
            positionToolbar();
        }
    }

    protected class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (!mUserHasScrolled) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    private class ToolbarScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only a drag sets the flag; settling after a programmatic scroll does not.
            if (!mUserHasScrolled && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mUserHasScrolled = true;
            }
            // Every state change, including idle and settling, counts as interaction for the tip
            // controller.
            mTipManager.onUserInteraction();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onFeedScrolled(recyclerView);
        }
    }
}
