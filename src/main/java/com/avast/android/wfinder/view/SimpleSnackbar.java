/*
 * A message bar with an optional action button that attaches itself to the activity's snackbar
 * container on construction and removes itself once dismissed. The order is: construct, then
 * configure (which finds the inner view and sets the texts, slide animations and
 * swipe-to-dismiss), then showAnimated or hideAnimated. The setters and animation methods depend
 * on fields that configure sets. Visibility is tracked by the dismissed and isVisibilityRequested
 * flags. The start of the slide-down marks the bar as shown and notifies listeners. The end of the
 * slide-up, or a swipe, leads to dismiss, which reports onHidden, drops every listener and
 * detaches the view later. After dismissal, the show, hide, visibility, background and margin
 * methods have no effect.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.BaseActivity;
import com.avast.android.wfinder.activity.BottomBarActivity;
import android.support.v4.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;

public class SimpleSnackbar extends FrameLayout {

    // *************************************
    // Nested Classes
    // *************************************

    public interface SnackbarListener {

        void onHidden(SimpleSnackbar snackbar);

        void onShown(SimpleSnackbar snackbar);

        void onAction(SimpleSnackbar snackbar);

    }

    /**
     * Gives empty callbacks, so a listener overrides only the events it needs.
     */
    public static abstract class SimpleSnackbarListener implements SnackbarListener {

        @Override
        public void onHidden(final SimpleSnackbar snackbar) {
        }

        @Override
        public void onShown(final SimpleSnackbar snackbar) {
        }

        @Override
        public void onAction(final SimpleSnackbar snackbar) {
        }
    }

    // *************************************
    // Constants
    // *************************************

    private static final FastOutSlowInInterpolator showInterpolator = new FastOutSlowInInterpolator();
    private static final FastOutSlowInInterpolator hideInterpolator = new FastOutSlowInInterpolator();

    // *************************************
    // Members
    // *************************************

    private int snackbarId;

    /**
     * Duplicates are skipped on add, and the list is cleared on dismiss. Each notification loops
     * over an array copy, so a callback may add listeners or call dismiss without disturbing the
     * loop.
     */
    private ArrayList<SnackbarListener> listeners = new ArrayList<>();

    private Animation slideUpAnimation;

    private Animation slideDownAnimation;

    /**
     * Set when a show is started and cleared when the slide begins, so isShowing is already true
     * in the gap before the view becomes visible.
     */
    private boolean isVisibilityRequested;

    private ViewGroup parentView;

    private View innerView;

    /**
     * Once set it is never reset, so a dismissed snackbar cannot be shown or restyled again.
     */
    private boolean dismissed;

    /**
     * Remembers the current gravity choice, so the layout params change only when the choice
     * changes.
     */
    private boolean bottom;

    public SimpleSnackbar(final Context context) {
        super(context);
        setup(context);
    }

    private void setup(final Context context) {
        // The container is looked up on the activity, so any other context is rejected.
        if (!(context instanceof BaseActivity)) {
            throw new IllegalArgumentException("SimpleSnackbar can be used only in activities.");
        }
        inflate(context, R.layout.snackbar, this);

        setVisibility(INVISIBLE);

        // Activities with a bottom bar supply a dedicated snackbar container; the others fall back
        // to the root container. The bar starts invisible and is added at full width.
        if (context instanceof BottomBarActivity) {
            parentView = (ViewGroup) ((BaseActivity) context).findViewById(R.id.main_snackbar);
        } else {
            parentView = (ViewGroup) ((BaseActivity) context).findViewById(R.id.root_container);
        }

        parentView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void configure(final int id, final int textResId, final int actionResId) {
        snackbarId = id;
        // The inner view is the swipeable part with the background; setBackgroundDrawable uses it,
        // so it has to be found here first.
        innerView = ButterKnife.findById(this, R.id.sb_inner);

        ((TextView) ButterKnife.findById(this, R.id.sb_text)).setText(textResId);

        setActionText(actionResId);


        // Create animations
        slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ab_slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ab_slide_down);

        // Slide-up is the hide motion and slide-down is the show motion; both interpolators have
        // the same curve.
        slideUpAnimation.setInterpolator(hideInterpolator);
        slideDownAnimation.setInterpolator(showInterpolator);

        // Swipe to dismiss functionality
        innerView.setOnTouchListener(new SwipeDismissTouchListener(this, null /* token */, new SwipeDismissTouchListener.DismissCallbacks() {
            @Override
            public boolean canSwipe(Object token) {
                return true;
            }

            @Override
            public void onDismiss(View view, Object ignored) {
                // Dismisses only when the swipe callback reports a view.
                if (view != null) {
                    dismiss();
                }
            }

            @Override
            public void onDragging(final boolean isDragging) {
            }
        }));

        slideUpAnimation.setAnimationListener(slideUpListener);
        slideDownAnimation.setAnimationListener(slideDownListener);
    }

    public void setActionText(final int actionResId) {
        TextView view = ButterKnife.findById(this, R.id.sb_action);
        // -1 means no action: the action view stays as inflated and gets no click handler.
        if (actionResId != -1) {
            view.setText(actionResId);
            view.setVisibility(View.VISIBLE);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click reports onAction to every listener registered at that moment.
                    final SnackbarListener[] local = listeners.toArray(new SnackbarListener[listeners.size()]);
                    for (SnackbarListener listener : local) {
                        listener.onAction(SimpleSnackbar.this);
                    }
                }
            });
        }
    }

    public void setBackgroundDrawable(final int drawableResId) {
        if (!dismissed) {
            innerView.setBackgroundResource(drawableResId);
        }
    }

    public void showAnimated() {
        if (!dismissed) {
            isVisibilityRequested = true;
            // Resetting the animation and re-attaching its listener lets the same object be
            // replayed; the view becomes visible in the listener's start callback, not here.
            slideDownAnimation.reset();
            slideDownAnimation.setAnimationListener(slideDownListener);
            startAnimation(slideDownAnimation);
        }
    }

    public void hideAnimated() {
        if (!dismissed) {
            // A bar that is neither visible nor waiting to be shown is dismissed at once without
            // animating; otherwise it slides up and is dismissed when the slide ends.
            if (isShowing()) {
                slideUpAnimation.reset();
                slideUpAnimation.setAnimationListener(slideUpListener);
                startAnimation(slideUpAnimation);
            } else {
                dismiss();
            }
        }
    }

    public void setVisible(final boolean visible) {
        if (!dismissed) {
            if (visible) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(INVISIBLE);
            }
        }
    }

    public void setBottomPosition(final boolean newPosition) {
        if (bottom != newPosition) {
            // BOTTOM pins the bar to the bottom of its container; NO_GRAVITY returns it to the
            // FrameLayout's default top placement.
            setLayoutGravity(newPosition ? Gravity.BOTTOM : Gravity.NO_GRAVITY);
        }

        bottom = newPosition;
    }

    private void setLayoutGravity(final int gravity) {
        // Requires the parent container to have given FrameLayout layout params.
        final FrameLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    private final Animation.AnimationListener slideDownListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // Shown is reported when the slide starts, not when it ends, and notifyShown stays
            // silent if the bar was dismissed in the meantime.
            setVisibility(VISIBLE);
            isVisibilityRequested = false;
            notifyShown();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private final Animation.AnimationListener slideUpListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Finishing the hide slide ends the snackbar's life.
            dismiss();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public boolean isShowing() {
        // Counts a pending show request as showing, so hideAnimated called after showAnimated but
        // before the slide begins still animates out.
        return !dismissed && (getVisibility() == VISIBLE || isVisibilityRequested);
    }


    private void notifyHidden() {
        isVisibilityRequested = false;
        // The flag is set before listeners run, so a listener that calls back into the snackbar
        // finds it already dismissed and cannot cause a second onHidden.
        dismissed = true;
        final SnackbarListener[] local = listeners.toArray(new SnackbarListener[listeners.size()]);
        for (SnackbarListener listener : local) {
            listener.onHidden(this);
        }
    }

    private void notifyShown() {
        if (!dismissed) {
            final SnackbarListener[] local = listeners.toArray(new SnackbarListener[listeners.size()]);
            for (SnackbarListener listener : local) {
                listener.onShown(this);
            }
        }
    }

    public void dismiss() {
        if (!dismissed) {
            notifyHidden();
            listeners.clear();
            setVisible(false);
            // Removal from the parent is deferred with post, so it does not happen inside the
            // animation or touch callback that triggered dismiss; the animation is cleared just
            // before.
            post(new Runnable() {
                @Override
                public void run() {
                    clearAnimation();
                    parentView.removeView(SimpleSnackbar.this);
                }
            });
        }
    }

    public void setMarginTop(final int marginTop) {
        if (!dismissed) {
            // FrameLayout params extend MarginLayoutParams, so this cast holds under the same
            // parent as setLayoutGravity.
            final ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            params.topMargin = marginTop;
            setLayoutParams(params);
        }
    }

    public void addListener(final SnackbarListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public int getId() {
        return snackbarId;
    }
}
