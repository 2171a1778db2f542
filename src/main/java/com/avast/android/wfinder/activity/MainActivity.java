/*
 * Main screen that shows the EULA fragment until the EULA is accepted and the list of networks in
 * range afterwards. At startup a splash view covers the content and then slides away.
 * handleMessage completes EULA acceptance by swapping in the list. The drawer toggle is created in
 * onPostCreate, once the pane's toolbar exists, and its callbacks pause snackbars, hide the
 * keyboard, track menu opens and dispatch messages. The compass service runs only between onStart
 * and onStop.
 */
package com.avast.android.wfinder.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.eula.EulaFragment;
import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.core.ProjectApp;
import com.avast.android.wfinder.fragment.AllNetworksInRangeFragment;
import com.avast.android.wfinder.fragment.MapFragment;
import com.avast.android.wfinder.fragment.ProjectBaseFragment;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.SnackbarManager;

import eu.inmite.android.fw.App;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;
import eu.inmite.android.lib.about.R;

public class MainActivity extends DetailActivity implements IDrawerActivity {

	/**
	 * Static, so it lives for the whole process. Only the first MainActivity created in the
	 * process animates the splash; later instances remove the splash at once.
	 */
	public static boolean sHideSplash = false;

	@Bind(R.id.drawer_layout) DrawerLayout vDrawerLayout;

	@Bind(R.id.launch_splash) View vSplash;

	@Bind(R.id.root_container) ViewGroup vRootContainer;

	private ActionBarDrawerToggle mDrawerToggle;

	private Handler mHandler;

	private boolean mShowHotspotDetail;

	@Override protected void onCreate(Bundle savedInstanceState) {
		// True only on a fresh start, with no saved state and no call-intent extras, while
		// WifiUtils reports a current Wi-Fi. It is assigned before super.onCreate runs and is read
		// later by onCreatePane.
		mShowHotspotDetail = savedInstanceState == null
				&& !hasCallIntentExtras()
				&& WifiUtils.hasCurrentWifi();

		super.onCreate(savedInstanceState);
		setContentView(2130903065);
		setTitle(2131165239);
		ButterKnife.bind(this);

		// Created on the UI thread here, so runnables posted later by
		// hideWindowBackgroundWhenReady also run on the UI thread.
		mHandler = new Handler();

		showAndHideSplashIfEulaEnabled(!sHideSplash);

		sHideSplash = true;
	}

	@Override protected Fragment onCreatePane() {
		AppSettings settings = ServiceLocator2.getService(AppSettings.class);

		if (settings.isEulaAccepted()) {
			if (mShowHotspotDetail) {
				// The map is a screen of its own: it opens over the networks list.
				MapActivity.start(this);
			}
			// A pane supplied by the base class wins; the networks list is used only when the base
			// class returns null.
			Fragment superPane = super.onCreatePane();
			return (superPane != null ? superPane : AllNetworksInRangeFragment.newInstance());
		} else {
			return EulaFragment.newInstance();
		}
	}

	@Override protected void onBeforeCommitReplaceFragment(FragmentManager fragmentManager, FragmentTransaction ft, final Fragment fragment) {
		// nothing to do before commit
	}

	@Override public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case R.id.msg_drawer_close:
				vDrawerLayout.closeDrawers();
				break;
			case 2131689496:
				// Acceptance must be stored before showAndHideSplashIfEulaEnabled below, because
				// that method does nothing unless isEulaAccepted returns true.
				ServiceLocator2.getService(AppSettings.class).acceptEula();
				((ProjectApp) App.getInstance()).refreshServiceState();
				replaceFragment(AllNetworksInRangeFragment.newInstance(), true);
				showAndHideSplashIfEulaEnabled(true);
				hideWindowBackgroundWhenReady();
				break;
		}

		// Every message, handled here or not, is also passed to the base class, and its result is
		// returned.
		return super.handleMessage(msg);
	}

	@Override protected void onStart() {
		super.onStart();
		ServiceLocator2.getService(CompassService.class).start();
	}

	@Override protected void onStop() {
		super.onStop();
		ServiceLocator2.getService(CompassService.class).stop();
	}

	/**
	 * Does nothing until the EULA is accepted. Otherwise it lifts the splash by the status bar
	 * height, shows it, and schedules both its removal and the window background swap. For
	 * example, a top margin of 0 with a 24 px status bar becomes -24.
	 */
	private void showAndHideSplashIfEulaEnabled(boolean animate) {
		AppSettings settings = ServiceLocator2.getService(AppSettings.class);

		if (settings.isEulaAccepted()) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vSplash.getLayoutParams();
			lp.topMargin -= StatusBarUtils.getStatusBarHeight(this);
			vSplash.setLayoutParams(lp);
			vSplash.setVisibility(View.VISIBLE);

			hideSplashWhenReady(animate);
			hideWindowBackgroundWhenReady();
		}
	}

	/**
	 * With animate, it waits for the next draw so the width is known. It then slides the splash
	 * left by its full width while fading it out, and removes it from its parent when the
	 * animation ends. Without animate, the splash is removed at once.
	 */
	private void hideSplashWhenReady(boolean animate) {
		if (animate) {
			vSplash.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override public boolean onPreDraw() {
					// The listener removes itself first so the animation starts only once;
					// returning true lets the current frame draw.
					vSplash.getViewTreeObserver().removeOnPreDrawListener(this);

					vSplash.animate().translationX(-vSplash.getWidth()).alpha(0).setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime)).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
						@Override public void onAnimationEnd(Animator animation) {
							if (vSplash != null && vSplash.getParent() != null) {
								((ViewGroup) vSplash.getParent()).removeView(vSplash);
							}
						}
					});

					return true;
				}
			});
		} else {
			((ViewGroup) vSplash.getParent()).removeView(vSplash);
		}
	}

	/**
	 * On the root container's first draw, it replaces the window background with a fully
	 * transparent drawable. The swap is posted to the handler, so it runs after this pre-draw
	 * callback has returned.
	 */
	private void hideWindowBackgroundWhenReady() {
		vRootContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override public boolean onPreDraw() {
				vRootContainer.getViewTreeObserver().removeOnPreDrawListener(this);

				mHandler.post(new Runnable() {
					@Override public void run() {
						Drawable background = getResources().getDrawable(2130837583);
						background.setAlpha(0);
						getWindow().setBackgroundDrawable(background);
					}
				});

				return true;
			}
		});
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// The pane has its toolbar by now: the drawer indicator goes on it.
		if (mDrawerToggle == null) {
			// Skipped when setupDrawerToggle has already run for this instance. findViewById gives
			// null if the layout has no toolbar view.
			setupDrawerToggle((Toolbar) findViewById(R.id.toolbar));
		}

		// Sync the toggle state after onRestoreInstanceState has occurred (in super).
		if (mDrawerToggle != null) {
			mDrawerToggle.syncState();
		}
	}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mDrawerToggle != null) {
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		// A click that the toggle consumes ends here; every other item goes to the base class.
		if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Replaces any earlier toggle, installs it as the drawer's single listener and syncs its
	 * indicator at once. The app name serves as both the open and the close description.
	 */
	@Override public ActionBarDrawerToggle setupDrawerToggle(Toolbar toolbar) {
		mDrawerToggle = new ActionBarDrawerToggle(
				this,                  // host Activity
				vDrawerLayout,         // DrawerLayout object
				toolbar,               // nav drawer icon to replace 'Up' caret
				eu.inmite.android.fw.R.string.app_name,     // "open drawer" description
				eu.inmite.android.fw.R.string.app_name      // "close drawer" description
		) {
			// Re-armed only when the slide offset returns to exactly 0.
			boolean mDrawerStartSliding = false;

			@Override public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(2131689494);
			}

			@Override public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				AHelper.trackScreenView("MENU");
				// The label follows the visible pane: "Map" for a MapFragment, otherwise
				// "Around_me".
				AHelper.trackEvent("Menu", "Open_menu", (getCurrentFragment() instanceof MapFragment) ? "Map" : "Around_me", null);
			}

			@Override public void onDrawerSlide(View drawerView, float slideOffset) {
				super.onDrawerSlide(drawerView, slideOffset);

				// update snackbar visibility
				if (getCurrentFragment() instanceof ProjectBaseFragment) {
					SnackbarManager snackbarManager = ((ProjectBaseFragment) getCurrentFragment()).getSnackbarManager();
					SimpleSnackbar currentSnackbar = snackbarManager.getCurrent();
					if (currentSnackbar != null) {
						// Any positive offset pauses the current snackbar; only an offset of 0
						// resumes it, through updatePaused.
						if (slideOffset > 0) {
							snackbarManager.setPaused(true);
						} else {
							snackbarManager.updatePaused(false, false);
						}
					}
				}

				// hide keyboard
				if (slideOffset > 0) {
					DeviceUtils.hideKeyboard(MainActivity.this, getWindow().getDecorView());
				}

				// notify once when the drawer starts sliding
				if (!mDrawerStartSliding) {
					mDrawerStartSliding = true;

					// Sent on the first slide callback after the drawer was at rest. For example,
					// offsets 0.1, 0.6 and 0.0 send it once, at 0.1, and re-arm it at 0.0.
					ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(2131689495);
				}

				if (slideOffset == 0) {
					mDrawerStartSliding = false;
				}
			}
		};

		// Set the drawer toggle as the DrawerListener
		vDrawerLayout.setDrawerListener(mDrawerToggle);

		mDrawerToggle.syncState();

		return mDrawerToggle;
	}

	@Override public ActionBarDrawerToggle getDrawerToggle() {
		return mDrawerToggle;
	}

	@Override public DrawerLayout getDrawerLayout() {
		return vDrawerLayout;
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		if (intent != null && intent.getExtras() != null) {
			// Only an intent with a nested "bundle" extra opens the map screen.
			Bundle b = intent.getExtras().getBundle("bundle");
			if (b != null) {
				// Unlike the check in onCreate, this ignores saved state and Wi-Fi and opens the
				// map whenever the bundle is present.
				MapActivity.start(this);
			}
		}
	}
}
