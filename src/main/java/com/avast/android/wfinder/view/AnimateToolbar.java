/*
 * A full-width frame holding an app bar and toolbar, which fades in or out as a scrolling header's
 * expand progress crosses a threshold and reports clicks and visibility changes to one
 * ToolbarListener. Every constructor inflates the layout and binds the views before any other
 * method can run. The toolbar logo is either a plain drawable or a reusable count badge, and
 * logoBadge tracks which of the two is shown.
 */
package com.avast.android.wfinder.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.StatusBarUtils;

import java.util.ArrayList;

public class AnimateToolbar extends FrameLayout {

	@Bind(R.id.toolbar_appbar)
	AppBarLayout vAppBar;

	@Bind(R.id.toolbar)
	Toolbar vToolbar;

	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * builds the view.
	 */
	private Handler handler = new Handler();
	private ToolbarListener listener;
	/**
	 * Set as soon as a hide starts. The bar stays VISIBLE during the 250 ms fade, so this flag is
	 * what stops onExpandProgress from starting the hide again.
	 */
	private boolean hidden;
	/**
	 * Non-null only while a count badge is the toolbar logo; showLogoCount reuses it across calls.
	 */
	private CircleBadgeDrawable logoBadge = null;

	public AnimateToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	public AnimateToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public AnimateToolbar(Context context) {
		super(context);
		initViews(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AnimateToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context);
	}

	private void initViews(Context context) {
		setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		View contentView = inflate(context, R.layout.layout_anim_toolbar, this);
		ButterKnife.bind(this, contentView);
		// From KitKat on, the top padding equal to the status bar height pushes the app bar
		// content below the status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			vAppBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
		}
	}

	public void setToolbarListener(ToolbarListener toolbarListener) {
		listener = toolbarListener;
	}

	@OnClick(R.id.toolbar)
	public void onToolbarClick() {
		if (listener != null) {
			listener.onToolbarClick();
		}
	}

	/**
	 * Acts only when the threshold is crossed. For example, 0.7 while the bar is GONE or hidden
	 * starts a show, 0.5 while the bar is VISIBLE and not hidden starts a hide, and repeated
	 * values on the same side do nothing. The listener hears of the change before any animation
	 * runs.
	 */
	public void onExpandProgress(float progress) {
		if (progress >= 0.6f) {
			if (vAppBar.getVisibility() != View.VISIBLE || hidden) {
				if (listener != null) {
					listener.onVisibilityChanged(true);
				}
				// The show animation is posted to run on a later loop turn, but hidden is cleared
				// at once below.
				handler.post(new Runnable() {
					@Override
					public void run() {
						vAppBar.setVisibility(View.VISIBLE);
						// Starting from alpha 0 makes the fade begin from transparent. Clearing
						// the listener keeps the earlier hide's GONE callback from firing when
						// this fade-in ends.
						vAppBar.setAlpha(0.0f);
						vAppBar.animate()
								.alpha(1.0f)
								.setDuration(250)
								.setListener(null)
								.start();

						for (View view : getTextAndImageChildren(vToolbar)) {
							// Text and image children start 50 px to the right and slide back into
							// place alongside the fade.
							view.setTranslationX(50);
							view.animate().translationX(0).setDuration(250).start();
						}
					}
				});
				hidden = false;
			}
		} else {
			if (vAppBar.getVisibility() == View.VISIBLE && !hidden) {
				if (listener != null) {
					listener.onVisibilityChanged(false);
				}
				hidden = true;
				vAppBar.setAlpha(1.0f);

				for (View view : getTextAndImageChildren(vToolbar)) {
					view.animate().translationX(50).setDuration(250).start();
				}

				// The bar becomes GONE only when the fade ends, which is why hidden is needed in
				// the meantime.
				vAppBar.animate()
						.alpha(0.0f)
						.setDuration(250)
						.setListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								vAppBar.setVisibility(View.GONE);
							}
						})
						.start();
			}
		}
	}

	/**
	 * Same as the hide branch of onExpandProgress but without its state check, so it notifies the
	 * listener and animates even when the bar is already hidden.
	 */
	public void hideAppBar() {
		if (listener != null) {
			listener.onVisibilityChanged(false);
		}
		hidden = true;

		vAppBar.setAlpha(1.0f);
		for (View view : getTextAndImageChildren(vToolbar)) {
			view.animate().translationX(50).setDuration(250).start();
		}

		vAppBar.animate()
				.alpha(0.0f)
				.setDuration(250)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						vAppBar.setVisibility(View.GONE);
					}
				})
				.start();
	}

	/**
	 * Looks only at direct children of the toolbar; nested views are not collected.
	 */
	private ArrayList<View> getTextAndImageChildren(Toolbar toolbar) {
		ArrayList<View> result = new ArrayList<>();
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			View view = toolbar.getChildAt(i);
			if (view instanceof TextView || view instanceof ImageView) {
				result.add(view);
			}
		}
		return result;
	}

	/**
	 * The badge is built on the first call, using sizes from dimension resources. Later calls only
	 * change the number and the icon, which is a drawable resource id. Setting it as the logo
	 * again each time makes the toolbar show the updated badge.
	 */
	public void showLogoCount(int count, int circleSignalIcon) {
		Resources res = getResources();

		if (logoBadge == null) {
			logoBadge = new CircleBadgeDrawable(getContext(),
					res.getDimensionPixelSize(R.dimen.toolbar_icon_size),
					res.getDimensionPixelSize(R.dimen.toolbar_icon_left_pad),
					res.getDimensionPixelSize(R.dimen.toolbar_icon_right_pad));
			logoBadge.setTextColor(res.getColor(R.color.toolbar_count_text));
		}

		logoBadge.setNumber(count);
		logoBadge.setIcon(res.getDrawable(circleSignalIcon));
		vToolbar.setLogo(logoBadge);
	}

	public void clearLogoCount() {
		// Dropping the badge makes isLogoCountShown false, and the next showLogoCount builds a new
		// one.
		logoBadge = null;
		vToolbar.setLogo(null);
	}

	public boolean isLogoCountShown() {
		return (logoBadge != null);
	}

	public void setTitle(int titleRes) {
		vToolbar.setTitle(titleRes);
	}

	public void setTitle(CharSequence title) {
		vToolbar.setTitle(title);
	}

	public void setLogo(Drawable logo) {
		// The badge is cleared first so that isLogoCountShown matches what the toolbar actually
		// shows.
		if (isLogoCountShown()) {
			clearLogoCount();
		}

		vToolbar.setLogo(logo);
	}

	public void setLogo(int logoRes) {
		if (isLogoCountShown()) {
			clearLogoCount();
		}

		vToolbar.setLogo(logoRes);
	}

	public Toolbar getToolbar() {
		return vToolbar;
	}

	/**
	 * onVisibilityChanged fires when a show or hide begins, not when its animation ends.
	 */
	public interface ToolbarListener {

		void onToolbarClick();

		void onVisibilityChanged(boolean visible);

	}

}
