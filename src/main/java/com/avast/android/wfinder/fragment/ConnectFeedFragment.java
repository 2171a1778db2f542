/*
 * Shows the result of a Wi-Fi connection attempt as a header above a feed, and records one
 * analytics event for that result. createArguments packs the outcome flags and the hotspot into a
 * Bundle, newInstance attaches it, and onCreate unpacks it into fields before anything reads them.
 * attachHeader then fills the inherited icon, result and description views from those fields. When
 * a connectivity-online message arrives for the same SSID after a failure, handleMessage flips the
 * result to success and redraws the header using the root view saved by attachHeader.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.CaptiveLoginActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;

public class ConnectFeedFragment extends BaseFeedFragment {

    /**
     * Bundle keys that createArguments writes and onCreate reads; renaming one side silently turns
     * that argument into false or null, because Bundle returns defaults for missing keys.
     */
    private static final String BUNDLE_CONNECT_SUCCESS = "BUNDLE_CONNECT_SUCCESS";
    private static final String BUNDLE_CONNECT_ADD_TO_DB = "BUNDLE_CONNECT_ADD_TO_DB";
    private static final String BUNDLE_CONNECT_HOTSPOT = "BUNDLE_CONNECT_HOTSPOT";
    private static final String BUNDLE_HAS_CAPTIVE_PORTAL_INTERNET = "BUNDLE_HAS_CAPTIVE_PORTAL_INTERNET";
    private static final String BUNDLE_CAPTIVE_PORTAL_HEADER = "BUNDLE_CAPTIVE_PORTAL_HEADER";

    private boolean connectSuccess;
    private boolean addToDb;
    private boolean hasCaptivePortalInternet;
    private boolean captivePortalHeader;
    private WifiAccessPoint hotspot;
    /**
     * Header root saved by attachHeader so handleMessage can redraw it later; it stays null until
     * attachHeader has run.
     */
    private View mRootView;

    public static ConnectFeedFragment newInstance(Bundle args) {
        ConnectFeedFragment fragment = new ConnectFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The hotspot goes in as a Serializable, so onCreate gets it back by deserializing and casting
     * to WifiAccessPoint.
     */
    public static Bundle createArguments(boolean isSuccess, boolean addToDb, WifiAccessPoint hotspot, boolean hasCaptivePortalInternet, boolean hasCaptivePortalHeader) {
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_CONNECT_SUCCESS, isSuccess);
        args.putBoolean(BUNDLE_CONNECT_ADD_TO_DB, addToDb);
        args.putSerializable(BUNDLE_CONNECT_HOTSPOT, hotspot);
        args.putBoolean(BUNDLE_HAS_CAPTIVE_PORTAL_INTERNET, hasCaptivePortalInternet);
        args.putBoolean(BUNDLE_CAPTIVE_PORTAL_HEADER, hasCaptivePortalHeader);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be built with newInstance
        // and a Bundle from createArguments.
        connectSuccess = getArguments().getBoolean(BUNDLE_CONNECT_SUCCESS);
        hotspot = (WifiAccessPoint) getArguments().getSerializable(BUNDLE_CONNECT_HOTSPOT);
        addToDb = getArguments().getBoolean(BUNDLE_CONNECT_ADD_TO_DB);
        hasCaptivePortalInternet = getArguments().getBoolean(BUNDLE_HAS_CAPTIVE_PORTAL_INTERNET);
        captivePortalHeader = getArguments().getBoolean(BUNDLE_CAPTIVE_PORTAL_HEADER);

        // Picks exactly one event code and label; the first matching branch wins. For example, a
        // success on a hotspot with a custom name and captive-portal internet is counted only as
        // from_avast_db. Among failures, a custom name with RSSI is checked before a custom name
        // alone.
        BurgerTracker2 burgerTracker2 = ServiceLocator2.getService(BurgerTracker2.class);
        String anaCode = null;
        if (connectSuccess) {
            if (hotspot.hasCustomName()) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_3);
                anaCode = "Connected_successful_from_avast_db";
            } else if (hasCaptivePortalInternet) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_2);
                anaCode = "Connected_successful_captive_portal";
            } else if (hotspot.isOpen()) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_1);
                anaCode = "Connected_successful_open";
            } else {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_4);
                anaCode = "Connected_successful_password";
            }
        } else {
            if (hotspot.hasCustomName() && hotspot.hasRssi()) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_12_3);
                anaCode = "Connected_failed_open_captive_portal";
            } else if (hotspot.hasCustomName()) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_12_4);
                anaCode = "Connected_failed_from_avast_db";
            } else if (hotspot.isOpen()) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_12_2);
                anaCode = "Connected_failed_open";
            } else {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_12_1);
                anaCode = "Connected_failed_password";
            }
        }

        // Every branch above sets anaCode, so this call always gets a label.
        AnalyticsTracker.trackEvent("CONNECTIONS", anaCode, "Connect", null);

    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.feed_connect_header_view;
    }

    @Override
    protected void attachHeader(View view) {
        mRootView = view;
        TextView moreInfo = ButterKnife.findById(view, R.id.feed_more_info);
        Button tryAgain = ButterKnife.findById(view, R.id.feed_try_again);

        // The success cases are tried in order: added to the database, then login needed, then
        // plain connected. Anything else is a failure.
        if (connectSuccess) {
            if (addToDb) {
                descriptionView.setVisibility(View.GONE);
                resultView.setText(R.string.connect_anim_shared);
                moreInfo.setText(R.string.connect_feed_added_desc);
                moreInfo.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.badge_share);
                tryAgain.setVisibility(View.GONE);
            } else if ((hotspot.hasRssi() && !hasCaptivePortalInternet) || captivePortalHeader) {
                setupLoginButton(tryAgain);
                moreInfo.setVisibility(View.GONE);
            } else {
                resultView.setText(R.string.connect_feed_connected);
                iconView.setImageResource(R.drawable.badge_connected);
                moreInfo.setVisibility(View.GONE);
                tryAgain.setVisibility(View.GONE);
            }
        } else {
            iconView.setImageResource(R.drawable.badge_failed);

            descriptionView.setVisibility(View.GONE);
            resultView.setText(R.string.connect_feed_not_connected);
            moreInfo.setText(R.string.dialog_connection_failed_detail);
            moreInfo.setVisibility(View.VISIBLE);

            tryAgain.setVisibility(View.VISIBLE);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is finished first. The share screen for this hotspot opens only
                    // when there is no network connection at click time.
                    getActivity().finish();
                    if (!WifiUtils.isNetworkConnected()) {
                        ShareLauncher.launch(getContext(), false, hotspot, ShareFragment.ShareType.Connect);
                    }
                }
            });
        }

        // Set after the branches so every case shows the hotspot SSID, even where the description
        // view was hidden.
        descriptionView.setText(hotspot.getSsid());
    }

    /**
     * Reuses the try-again button as a manual login button that opens the captive login screen for
     * this hotspot with the CONNECT action.
     */
    private void setupLoginButton(Button tryAgain) {
        resultView.setText(R.string.connect_feed_web_login);
        tryAgain.setVisibility(View.VISIBLE);
        tryAgain.setText(R.string.connect_feed_login_manually);
        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptiveLoginActivity.start(getContext(), hotspot, CaptiveLoginFragment.CaptiveAction.CONNECT);
                Logger.log("Captive portal click");
            }
        });
    }

    @Override
    protected String getFeedId() {
        // Uses the same connect feed id that onFeedReady loads.
        return ServiceLocator2.getService(FeedManager.class).getUberConnectFeedId();
    }

    @Override
    public void onFeedReady() {
        ServiceLocator2.getService(FeedManager.class).loadFeed(getFeedId());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case R.id.message_connectivity_online:
                // Skipped when the fragment is not attached, because the redraw touches views and
                // the context.
                if (isAdded()) {
                    String currentSsid = WifiUtils.getCurrentSsid();
                    // Only moves a failure to a success, and only when the current SSID matches
                    // the hotspot. The order of the checks means a null current SSID never reaches
                    // equals. Redrawing through attachHeader then replaces the failure UI with the
                    // success branch.
                    if (!connectSuccess && currentSsid != null && currentSsid.equals(hotspot.getSsid())) {
                        connectSuccess = true;
                        attachHeader(mRootView);
                    }
                }
                break;
        }
        // Every message, handled here or not, is also passed to the base class.
        return super.handleMessage(msg);
    }
}
