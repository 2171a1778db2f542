/*
 * Shows a settings screen: a parallax scroll view whose header fades and drives an animated
 * toolbar as the user scrolls, rows that toggle their switches, and options that open other
 * activities. onViewCreated binds views, registers a scroll listener that maps scroll distance to
 * header alpha and toolbar progress and shows or hides the host's bottom bar, and adds row click
 * handlers; onDestroyView removes that listener and unbinds. The host activity must be a
 * BottomBarActivity, since the scroll listener casts to it.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.BottomBarActivity;
import com.avast.android.wfinder.activity.HelpAndFeedbackActivity;
import com.avast.android.wfinder.activity.NotificationsActivity;
import com.avast.android.wfinder.activity.SettingsPreferencesActivity;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.FeedbackPresenter;
import com.avast.android.wfinder.proto.FeedbackView;
import com.avast.android.wfinder.proto.PlayStoreHelper;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.ViewUtils;
import com.avast.android.wfinder.view.AnimateToolbar;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;

public class ToolsFragment extends BasePresenterFragment<FeedbackView, FeedbackPresenter> implements FeedbackView, AnimateToolbar.ToolbarListener {

    @Bind(R.id.scrollView)
    ParallaxScrollView vScrollView;

    @Bind(R.id.parallax_header)
    View vParallaxHeadear;

    @Bind(R.id.header_version)
    TextView vVersion;

    @Bind(R.id.animate_toolbar)
    AnimateToolbar vAnimateToolbar;

    private boolean toolbarCollapsed;

    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /**
     * Builds the fragment with the empty argument bundle from createArguments.
     */
    public static ToolsFragment newInstance() {
        ToolsFragment fragment = new ToolsFragment();
        fragment.setArguments(createArguments());
        return fragment;
    }

    public static Bundle createArguments() {
        return new Bundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_tools);
    }

    @Override
    public Class<FeedbackPresenter> getPresenterClass() {
        return FeedbackPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Passes this fragment, which implements FeedbackView, to setModel.
        setModel(this);

        // apply status bar padding
        StatusBarUtils.applyStatusBarPadding(view.findViewById(R.id.statusbar_space));

        vAnimateToolbar.setToolbarListener(this);

        vScrollView.setVerticalScrollBarEnabled(false);

        // The listener is kept in a field so onDestroyView can remove it.
        vScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                float headerHeight = vParallaxHeadear.getHeight();

                // Float division gives how many header heights have been scrolled: a 400 px header
                // at scrollY 300 gives rate 0.75 and alpha 0.25; a zero-height header yields
                // infinity or NaN rather than an exception.
                float rate = vScrollView.getScrollY() / headerHeight;
                float alpha = 1 - rate;
                vParallaxHeadear.setAlpha(alpha);
                vAnimateToolbar.onExpandProgress(rate);

                // toolbarCollapsed is true while the bottom bar is shown, so each branch calls the
                // host once per crossing. Below alpha 0.4, such as 0.25 above, the bar hides; at
                // 0.4 or more it shows again.
                if (alpha < 0.4f) {
                    if (toolbarCollapsed) {
                        toolbarCollapsed = false;
                        ((BottomBarActivity) getActivity()).hideBottomBar(true);
                    }
                } else {
                    if (!toolbarCollapsed) {
                        toolbarCollapsed = true;
                        ((BottomBarActivity) getActivity()).showBottomBar(true);
                    }
                }
            }
        });

        // Each view tagged as a settings group whose tagged switch child is a SwitchCompat becomes
        // clickable as a whole row; groups without one get no listener.
        for (final View group : ViewUtils.findViewsByTag((ViewGroup) view, getResources().getString(R.string.tag_settings_group))) {
            final View switchView = group.findViewWithTag(getResources().getString(R.string.tag_settings_switch));
            if (switchView instanceof SwitchCompat) {
                group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SwitchCompat sw = (SwitchCompat) switchView;
                        // A disabled switch is left unchanged and a short toast is shown instead.
                        if (sw.isEnabled()) {
                            sw.setChecked(!sw.isChecked());
                        } else {
                            Toast.makeText(AppContext.getContext(), R.string.toast_msg_settings_disabled, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }

        vVersion.setText(getResources().getString(R.string.settings_version_desc, AppContext.getVersionCode()));

        // Starts true, so the first scroll below alpha 0.4 hides the bar while scrolling above it
        // does nothing.
        toolbarCollapsed = true;
    }

    @Override
    public void addSnackbar(SimpleSnackbar snackbar) {
        //no-op
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ViewTreeObserver observer = vScrollView.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws on removal, so the listener is removed
        // only from a live one.
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = null;

        // Unbinding comes after the removal so vScrollView is still set for the observer lookup
        // above.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.rate_app)
    public void onRateAppClick(View view) {
        // Opens the store page for this app's own package name.
        PlayStoreHelper.openPlayStore(getContext(), AppContext.getContext().getPackageName(), null);
    }

    @OnClick(R.id.options_notifications)
    public void onNotificationsClick(View view) {
        NotificationsActivity.start(getContext());
        AnalyticsTracker.trackEvent("SETTINGS", "Tap_on_item", "Notifications", null);
    }

    @OnClick(R.id.options_app_help_feedback)
    public void onHelpAndFeedbackClick(View view) {
        HelpAndFeedbackActivity.start(getContext());
        AnalyticsTracker.trackEvent("SETTINGS", "Tap_on_item", "Help and Feedback", null);
    }

    @OnClick(R.id.options_settings)
    public void onSettingsClick(View view) {
        SettingsPreferencesActivity.start(getContext());
        AnalyticsTracker.trackEvent("SETTINGS", "Tap_on_item", "Settings", null);
    }

    @Override
    public void onVisibilityChanged(boolean isShown) {
        // Title and logo are set only when the fragment is shown; hiding changes nothing.
        if (isShown) {
            vAnimateToolbar.setTitle(R.string.settings_app_name);
            vAnimateToolbar.setLogo(R.drawable.ic_settings_toolbar);
        }
    }

    @Override
    public void onToolbarClick() {

    }
}
