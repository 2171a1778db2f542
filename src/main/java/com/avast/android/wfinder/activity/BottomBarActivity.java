/*
 * Adds a bottom navigation bar to the base screen. setupBottomBar must be given the bar view
 * before show, hide or badge calls have any effect. It selects the item for the concrete subclass
 * and wires taps to handleNavigation, which starts the chosen screen and logs the tap. Show and
 * hide either animate the bar area's vertical offset or set it at once. A back press finishes the
 * screen and returns to the networks screen, unless setBackHandled was called first, which lets it
 * pass once.
 */
package com.avast.android.wfinder.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.feed.FeedLoadHelper;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShepherdHelper;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;
import com.avast.android.wfinder.view.bottombar.OnBottomNavigationItemClickListener;

public class BottomBarActivity extends BaseActivity {
    private BottomBarNavigation bottomBar;
    private View bottomBarArea;
    /**
     * Bar height in pixels, used as the downward offset that moves the bar area out of view.
     */
    private int bottomBarHeight;
    private Handler handler;
    // when set, the next back press does not finish the activity
    private boolean backHandled;
    private boolean returnToNetworks = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero enter and exit animations, so switching screens from the bar happens without the
        // default transition.
        overridePendingTransition(0, 0);
        handler = new Handler();
        bottomBarHeight = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
    }

    public void setupBottomBar(BottomBarNavigation bnw) {
        bottomBar = bnw;
        // Selected before the listener is attached, so this initial selection cannot reach
        // handleNavigation.
        bottomBar.selectItem(getCurrentNavigationItem());
        bottomBarArea = ButterKnife.findById(this, R.id.main_bottombar_area);
        bottomBar.setOnBottomNavigationItemClickListener(new OnBottomNavigationItemClickListener() {
            @Override
            public void onItemSelected(final BottomBarNavigation.NavigationItem navigationItem) {
                FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
                // Before navigating, the around-me feed is loaded again when it is already
                // available and ShepherdHelper.isAnyAdAroundMeOn is true.
                if (feedManager.isFeedAvailable(feedManager.getAroundMeFeedId())
                        && ShepherdHelper.isAnyAdAroundMeOn()) {
                    ServiceLocator2.getService(FeedLoadHelper.class).startFeedLoading(feedManager.getAroundMeFeedId());
                }
                handleNavigation(navigationItem);
            }
        });

        // The badge follows the stored new-update flag; onOfflineCountriesChanged refreshes it
        // later.
        bottomBar.setOfflineBadgeVisible(ServiceLocator2.getService(AppSettings.class).isOfflineNewUpdate());
    }

    /**
     * Networks and Map set launchedFromBar after starting their screen. Offline mode opens the
     * tutorial instead until AppSettings records that the tutorial was shown.
     */
    private void handleNavigation(BottomBarNavigation.NavigationItem navigationItem) {
        switch (navigationItem) {
            case Networks:
                AroundMeActivity.start(this, true, true);
                launchedFromBar = true;
                AnalyticsTracker.trackEvent("BOTTOM_BAR_MENU", "Tap_on_item", "Networks", null);
                break;
            case Map:
                MapActivity.start(this, true, true);
                launchedFromBar = true;
                AnalyticsTracker.trackEvent("BOTTOM_BAR_MENU", "Tap_on_item", "Map", null);
                break;
            case OfflineMode:
                if (ServiceLocator2.getService(AppSettings.class).isOfflineTutorialShown()) {
                    OfflineModeActivity.start(this, true);
                } else {
                    OfflineTutorialActivity.start(this);
                }
                AnalyticsTracker.trackEvent("BOTTOM_BAR_MENU", "Tap_on_item", "Offline", null);
                break;
            case Settings:
                ToolsActivity.start(this, true);
                AnalyticsTracker.trackEvent("BOTTOM_BAR_MENU", "Tap_on_item", "Settings", null);
                break;
        }
    }

    /**
     * Does nothing before setupBottomBar. Without animation, the bar is set to GONE and its area
     * shifted down by the bar height. With animation only the area slides, and the bar keeps its
     * visibility.
     */
    public void hideBottomBar(boolean anim) {
        if (bottomBar != null) {
            if (anim) {
                animateBottomBar(bottomBarArea, false);
            } else {
                bottomBar.setVisibility(View.GONE);
                if (bottomBarArea != null) {
                    bottomBarArea.setTranslationY(bottomBarHeight);
                }
            }
        }
    }

    public void showBottomBar(boolean anim) {
        if (bottomBar != null) {
            if (anim) {
                animateBottomBar(bottomBarArea, true);
            } else {
                bottomBar.setVisibility(View.VISIBLE);
                if (bottomBarArea != null) {
                    bottomBarArea.setTranslationY(0);
                }
            }
        }
    }

    /**
     * Slides over 200 ms, to 0 to show or to bottomBarHeight to hide, speeding up toward the end.
     */
    private void animateBottomBar(final View view, boolean show) {
        if (show) {
            view.animate().translationY(0)
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        } else {
            view.animate().translationY(bottomBarHeight)
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        }
    }

    /**
     * Maps the concrete screen class to its bar item; any other subclass falls back to Networks.
     */
    private BottomBarNavigation.NavigationItem getCurrentNavigationItem() {
        if (this instanceof AroundMeActivity) {
            return BottomBarNavigation.NavigationItem.Networks;
        } else if (this instanceof MapActivity) {
            return BottomBarNavigation.NavigationItem.Map;
        } else if (this instanceof OfflineModeActivity) {
            return BottomBarNavigation.NavigationItem.OfflineMode;
        } else if (this instanceof ToolsActivity) {
            return BottomBarNavigation.NavigationItem.Settings;
        }
        return BottomBarNavigation.NavigationItem.Networks;
    }

    @Override
    public void onBackPressed() {
        // After the default handling, an unhandled back finishes this screen. Outside the networks
        // screen it also selects Networks and starts that screen, so going back from another tab
        // lands on Networks.
        super.onBackPressed();
        if (!backHandled) {
            finish();
            if (this instanceof AroundMeActivity) {
                return;
            }
            returnToNetworks = false;
            bottomBar.selectItem(BottomBarNavigation.NavigationItem.Networks);
            AroundMeActivity.start(this, true, true);
            launchedFromBar = true;
        } else {
            // A handled back is used up once; the flag is reset so the next back press behaves
            // normally.
            backHandled = false;
        }
    }

    @Override
    protected String getScreenName() {
        // Returns null, so BaseActivity does not track this class as a screen.
        return null;
    }

    @Override
    public void onOfflineCountriesChanged() {
        // Ignored until setupBottomBar has supplied a bar.
        if (bottomBar != null) {
            bottomBar.setOfflineBadgeVisible(ServiceLocator2.getService(AppSettings.class).isOfflineNewUpdate());
        }
    }

    public void setBackHandled() {
        backHandled = true;
    }
}
