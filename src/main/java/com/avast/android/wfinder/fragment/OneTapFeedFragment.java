/*
 * Shows the result of a one-tap connection attempt as a header above the connect feed, and records
 * an analytics event for it. createArguments packs the success, captive and cancel flags plus the
 * SSID, and onCreate unpacks them and classifies the attempt using the currently selected hotspot
 * and the current scan result. attachHeader renders one of three layouts: captive login,
 * connected, or failed with retry. The buttons start other activities and then finish the current
 * one.
 */
package com.avast.android.wfinder.fragment;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.AroundMeActivity;
import com.avast.android.wfinder.activity.CaptiveLoginActivity;
import com.avast.android.wfinder.activity.OneTapActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BestConnectionHelper;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;

public class OneTapFeedFragment extends BaseFeedFragment {
    /**
     * Keys shared by createArguments and onCreate; missing keys read as false or null.
     */
    private static final String BUNDLE_ONE_TAP_IS_SUCCESSFULLY = "BUNDLE_ONE_TAP_IS_SUCCESSFULLY";
    private static final String BUNDLE_ONE_TAP_IS_CAPTIVE = "BUNDLE_ONE_TAP_IS_CAPTIVE";
    private static final String BUNDLE_ONE_TAP_SSID = "BUNDLE_ONE_TAP_SSID";
    private static final String BUNDLE_ONE_TAP_IS_FROM_CANCEL = "BUNDLE_ONE_TAP_IS_FROM_CANCEL";

    private boolean isSuccessful;
    private boolean isCaptive;
    private boolean isFromCancel;
    private String ssid;

    public static OneTapFeedFragment newInstance(Bundle args){
        OneTapFeedFragment fragment = new OneTapFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArguments(boolean isSuccessful, String ssid, boolean isCaptive, boolean isFromCancel) {
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_ONE_TAP_IS_FROM_CANCEL, isFromCancel);
        args.putBoolean(BUNDLE_ONE_TAP_IS_SUCCESSFULLY, isSuccessful);
        args.putBoolean(BUNDLE_ONE_TAP_IS_CAPTIVE, isCaptive);
        args.putString(BUNDLE_ONE_TAP_SSID, ssid);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSuccessful = getArguments().getBoolean(BUNDLE_ONE_TAP_IS_SUCCESSFULLY);
        isFromCancel = getArguments().getBoolean(BUNDLE_ONE_TAP_IS_FROM_CANCEL);
        isCaptive = getArguments().getBoolean(BUNDLE_ONE_TAP_IS_CAPTIVE);
        ssid = getArguments().getString(BUNDLE_ONE_TAP_SSID);

        // The selected hotspot may be null, so the custom-name check below tests for null first.
        WifiAccessPoint hotspot = ServiceLocator2.getService(HotspotManager.class).getSelected();
        BurgerTracker2 burgerTracker2 = ServiceLocator2.getService(BurgerTracker2.class);
        String anaCode = null;
        // Success is classified in this order: custom-name hotspot, then captive portal, then open
        // or password from the current scan result's capabilities. Any failure gets a single
        // failure code.
        if (isSuccessful) {
            if (hotspot != null && hotspot.hasCustomName()) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_3);
                anaCode = "Connected_successful_from_avast_db";
            } else if (isCaptive) {
                burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_2);
                anaCode = "Connected_successful_captive_portal";
            } else {
                ScanResult scanResult = WifiUtils.getCurrentScanResult();
                // With no current scan result, no event is sent and anaCode stays null.
                if (scanResult != null) {
                    if (WifiUtils.isOpenSecurity(scanResult.capabilities)) {
                        burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_1);
                        anaCode = "Connected_successful_open";
                    } else {
                        burgerTracker2.trackEvent(EventCodes.CODE_11_3_11_4);
                        anaCode = "Connected_successful_password";
                    }
                }
            }
        } else {
            burgerTracker2.trackEvent(EventCodes.CODE_OTC_FAILED);
            anaCode = "Connected_otc_failed";
        }
		// Guards against the null label left when a success could not be classified.
		if(anaCode != null){
        	AnalyticsTracker.trackEvent("CONNECTIONS", anaCode, "OTC", null);
		}
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.feed_connect_header_view;
    }

    @Override
    protected void attachHeader(View view) {
        Button tryAgain = ButterKnife.findById(view, R.id.feed_try_again);
        TextView moreInfo = ButterKnife.findById(view, R.id.feed_more_info);
        // isCaptive is checked before isSuccessful, so a captive result shows the login UI
        // whatever the success flag is.
        if (isCaptive) {
            resultView.setText(R.string.connect_feed_web_login);
            descriptionView.setText(ssid);
            descriptionView.setVisibility(View.VISIBLE);

            tryAgain.setText(R.string.connect_feed_login_manually);
            tryAgain.setVisibility(View.VISIBLE);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens captive login by SSID with the OTC action, then finishes this
                    // activity.
                    CaptiveLoginActivity.start(getContext(), ssid, CaptiveLoginFragment.CaptiveAction.OTC);
                    getActivity().finish();
                    Logger.log("connect manually click");
                }
            });
            moreInfo.setVisibility(View.GONE);

        } else if (isSuccessful) {
            resultView.setText(R.string.connect_feed_connected);

            descriptionView.setText(ssid);
            descriptionView.setVisibility(View.VISIBLE);

            tryAgain.setVisibility(View.GONE);

            moreInfo.setVisibility(View.GONE);
        } else {
            iconView.setImageResource(R.drawable.badge_failed);

            resultView.setText(R.string.connect_feed_not_connected);
            // The failure text depends on whether the attempt was cancelled or simply failed.
            if (isFromCancel) {
                moreInfo.setText(R.string.feed_card_otc_cancelled);
            } else {
                moreInfo.setText(R.string.connect_feed_not_connected_desc);
            }
            descriptionView.setVisibility(View.GONE);
            moreInfo.setVisibility(View.VISIBLE);

            tryAgain.setVisibility(View.VISIBLE);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry goes to another one-tap attempt when open networks exist, and
                    // otherwise to the around-me screen. Either way this activity is finished
                    // afterwards.
                    if (ServiceLocator2.getService(BestConnectionHelper.class).hasOpenNetworks()) {
                        OneTapActivity.start(getActivity());
                    } else {
                        AroundMeActivity.start(getActivity());
                    }
                    getActivity().finish();
                    Logger.log("Try again click");
                }
            });
        }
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
}
