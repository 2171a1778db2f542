/*
 * Shows a bottom sheet of actions for one Wi-Fi access point, with a header and a set of rows that
 * depend on whether that point is connected, in range or out of range. The access point comes in
 * through the constructor, is saved to and restored from the instance state bundle, and drives
 * refreshContent, which setupDialog calls right after binding the layout's views. Each action row
 * starts another screen or updates stored network state, closes the sheet through dismiss() and
 * logs an analytics event. dismiss() sets a flag that onDestroyView reads to tell such closes
 * apart from cancels.
 */
package com.avast.android.wfinder.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.DiscoveryDevicesActivity;
import com.avast.android.wfinder.activity.HotspotDetailActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.activity.ReportProblemActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.ProblemReporter;
import com.avast.android.wfinder.proto.AccessPointFormatter;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.NavigationLauncher;
import com.avast.android.wfinder.proto.HotspotUpdates;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.android.wfinder.view.hotspotEntity.HotspotEntity;

/**
 * The lint suppression covers the constructor with an argument; on re-creation the framework uses
 * the empty constructor and the access point is read back from the bundle instead.
 */
@SuppressLint("ValidFragment")
public class BottomActionDialog extends BottomSheetDialogFragment {

    /**
     * Key under which onSaveInstanceState stores the access point and onCreateDialog reads it
     * back.
     */
    private static final String BUNDLE_WIFI_ACCESS_POINT = "BUNDLE_WIFI_ACCESS_POINT";
    /**
     * Category and action names passed to AnalyticsTracker.trackEvent; only the discovery row logs
     * under its own category.
     */
    private static final String CATEGORY_BOTTOM_SHEET_DIALOG = "BOTTOM_SHEET_DIALOG";
    private static final String CATEGORY_DISCOVERY_DEVICES = "DISCOVERY_DEVICES";
    private static final String ACTION_DIALOG_SHOWN = "Dialog_shown";
    private static final String ACTION_DIALOG_CANCEL = "Dialog_cancel";
    private static final String ACTION_TAP_ON_ITEM = "Tap_on_item";
    private static final String ACTION_TAP_FIND_DEVICES = "Tap_find_devices";

    /**
     * The fields below are set by ButterKnife.bind in setupDialog and set to null by
     * ButterKnife.unbind in onDestroyView, so they can be used only between those two calls.
     */
    @Bind(R.id.header_view)
    View vHeaderView;
    @Bind(R.id.hotspot_entity)
    HotspotEntity vHotspotEntity;
    @Bind(R.id.hotspot_entity_connect)
    ImageView vHotspotEntityConnect;
    @Bind(R.id.icon_circle)
    ImageView vIconCircle;
    @Bind(R.id.hotspot_title)
    TextView vHotspotTitle;
    @Bind(R.id.hotspot_description)
    TextView vHotspotDescription;
    @Bind(R.id.icon_lock)
    View vIconLock;
    @Bind(R.id.distance_section)
    View vDistanceSectionView;
    @Bind(R.id.distance_value)
    TextView vDistanceValue;
    @Bind(R.id.bottom_sheet_security_row)
    View vSecurityView;
    @Bind(R.id.bottom_sheet_share_row)
    View vShareWifiView;
    @Bind(R.id.bottom_sheet_stop_share_row)
    View vStopShareWifiView;
    @Bind(R.id.bottom_sheet_report_problem_row)
    View vReportProblemView;
    @Bind(R.id.bottom_sheet_forget_row)
    View vForgetNetworkView;
    @Bind(R.id.bottom_sheet_connect_row)
    View vConnectView;
    @Bind(R.id.bottom_sheet_navigate_to_row)
    View vNavigateToView;
    @Bind(R.id.bottom_sheet_show_on_map_row)
    View vShowOnMapView;
    @Bind(R.id.bottom_sheet_discovery_row)
    View vDiscoveryDevicesView;

    /**
     * This is null after re-creation until onCreateDialog restores it. While it is null,
     * refreshContent calls dismissAllowingStateLoss() and leaves the views untouched.
     */
    private WifiAccessPoint mAccessPoint;
    // set when the dialog is closed by an action row, so that closing is not tracked as a cancel
    private boolean mDismissed = false;

    /**
     * The value is kept only in this field, so it survives fragment re-creation solely through
     * onSaveInstanceState.
     */
    public BottomActionDialog(WifiAccessPoint accessPoint) {
        mAccessPoint = accessPoint;
    }

    // empty constructor required for fragment re-creation
    public BottomActionDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On first creation the bundle is null and the constructor's value stays; on re-creation
        // this restores it before setupDialog reaches refreshContent.
        if (savedInstanceState != null) {
            mAccessPoint = (WifiAccessPoint) savedInstanceState.getSerializable(BUNDLE_WIFI_ACCESS_POINT);
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent; the dialog becomes its parent at setContentView below.
        View contentView = View.inflate(getContext(), R.layout.view_bottom_action_dialog, null);

        // bind has to come before refreshContent, which writes to the bound fields; both run
        // before setContentView, so the sheet appears already filled in.
        ButterKnife.bind(this, contentView);
        refreshContent();

        dialog.setContentView(contentView);
        // The listener runs once the dialog window is showing, when the sheet container can be
        // looked up.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // design_bottom_sheet is the container BottomSheetDialog wraps the content in;
                // STATE_EXPANDED opens the sheet at full height rather than its peek height. If it
                // is not found, only a warning is logged and the sheet keeps its default state.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet)
                            .setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    Logger.warn("Could not set STATE_EXPANDED to BottomActionDialog");
                }

                // The shown event is logged whether or not the expand step succeeded.
                AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_DIALOG_SHOWN, null, null);
            }
        });
    }

    /**
     * Sets the header colour, icons and row visibility for one of three states: connected, in
     * range (a scan result with the same SSID and type exists) or out of range. It can be called
     * again after the access point changes. With no access point, or when the fragment is not
     * added, it calls dismissAllowingStateLoss() and returns.
     */
    public void refreshContent() {
        // The isAdded() check makes a call arriving after the fragment has left its activity close
        // the sheet instead of writing to views.
        if (mAccessPoint == null || !isAdded()) {
            dismissAllowingStateLoss();
            return;
        }

        vHotspotTitle.setText(mAccessPoint.getSsid());
        vHotspotDescription.setText(AccessPointFormatter.getDescription(mAccessPoint));

        // Example: a connected secured network that is not shared gets the connected header, the
        // connected image, security, discovery and share rows, and no connect, navigate, map, lock
        // or distance.
        if (mAccessPoint.isConnected()) {
            // connected network
            vHeaderView.setBackgroundResource(R.color.bottom_action_bar_connected);
            vIconLock.setVisibility(View.GONE);
            vDistanceSectionView.setVisibility(View.GONE);
            showSecurityRow();
            hideInRangeRows();
            vShareWifiView.setVisibility(mAccessPoint.isShared() || mAccessPoint.isOpen() || mAccessPoint.isSharedWithMe() ? View.GONE : View.VISIBLE);

            // show the connected image instead of the hotspot entity
            vHotspotEntityConnect.setVisibility(View.VISIBLE);
            vHotspotEntity.setVisibility(View.GONE);
            vDiscoveryDevicesView.setVisibility(View.VISIBLE);
        } else {
            // not connected
            vHotspotEntityConnect.setVisibility(View.GONE);
            vHotspotEntity.setVisibility(View.VISIBLE);

            // The access point counts as in range only when the current scan holds a result with
            // the same SSID and security type; that result also supplies the signal level below.
            ScanResult scanResult = ServiceLocator2.getService(WifiScanHelper.class).findBySsidAndType(mAccessPoint.getSsid(), mAccessPoint.getSecurityType());
            if (scanResult != null) {
                // in range
                if (!mAccessPoint.isOpen() && !mAccessPoint.hasPassphrase() && !mAccessPoint.canBeForgotten(true)) {
                    vIconLock.setVisibility(View.VISIBLE);
                    vHeaderView.setBackgroundResource(R.color.bottom_action_bar_in_range_password);
                } else {
                    vHeaderView.setBackgroundResource(R.color.bottom_action_bar_in_range);
                    vIconLock.setVisibility(View.GONE);
                }

                // The scan's RSSI and 3 go to WifiUtils.calculateLevel, whose result picks the
                // hotspot icon.
                int rssiLevel = WifiUtils.calculateLevel(scanResult.level, 3);
                vHotspotEntity.setHotspotIcon(rssiLevel);
                vShareWifiView.setVisibility(mAccessPoint.isShared() || mAccessPoint.isOpen() || mAccessPoint.isSharedWithMe() ? View.GONE : View.VISIBLE);
                vDistanceSectionView.setVisibility(View.GONE);
                updateActionRows(true);
            } else {
                // out of range
                vHotspotEntity.hideIcons();

                vHeaderView.setBackgroundResource(R.color.bottom_action_bar_out_of_range);
                updateActionRows(false);
                vIconLock.setVisibility(View.GONE);
                // Set after updateActionRows, so out of range the share row stays hidden whatever
                // that method chose.
                vShareWifiView.setVisibility(View.GONE);
                vDistanceSectionView.setVisibility(View.VISIBLE);
                vDistanceValue.setText(mAccessPoint.getDistanceText());
            }
            // The security and discovery rows appear only in the connected state.
            hideSecurityRow();
            vDiscoveryDevicesView.setVisibility(View.GONE);
        }

        // Placed after the state branches, so a network shared with the user gets this header
        // drawable in every state, replacing the colour set above.
        if (mAccessPoint.isSharedWithMe()) {
            vHeaderView.setBackgroundResource(R.drawable.header_strip_more_shareme);
        }

        vIconCircle.setImageResource(mAccessPoint.isSharedWithMe() || mAccessPoint.isShared() ? R.drawable.ic_actions_shared : R.drawable.circle_hotspot);
        // These three rows follow their own flags in every state; the forget row uses
        // canBeForgotten(true), while onForgetRowClick re-checks with false to choose its action.
        vForgetNetworkView.setVisibility(mAccessPoint.canBeForgotten(true) ? View.VISIBLE : View.GONE);
        vStopShareWifiView.setVisibility(mAccessPoint.isShared() && mAccessPoint.isSharedByMe() ? View.VISIBLE : View.GONE);
        vReportProblemView.setVisibility(mAccessPoint.isShared() ? View.VISIBLE : View.GONE);
    }

    /**
     * In range only Connect shows; out of range Navigate shows, and Show on map does too unless
     * the host activity is MapActivity. The share row shows only for a network that is not shared,
     * not open and eligible for sharing.
     */
    private void updateActionRows(boolean isInRange) {
        vConnectView.setVisibility(isInRange ? View.VISIBLE : View.GONE);
        vNavigateToView.setVisibility(isInRange ? View.GONE : View.VISIBLE);
        vShowOnMapView.setVisibility(isInRange ? View.GONE : (getActivity() instanceof MapActivity ? View.GONE : View.VISIBLE));
        vShareWifiView.setVisibility(mAccessPoint.isShared() || mAccessPoint.isOpen() || !mAccessPoint.isEligibleForSharing() ? View.GONE : View.VISIBLE);
    }

    /**
     * Used only for the connected state, where all three range-dependent rows are hidden.
     */
    private void hideInRangeRows() {
        vConnectView.setVisibility(View.GONE);
        vNavigateToView.setVisibility(View.GONE);
        vShowOnMapView.setVisibility(View.GONE);
    }

    private void showSecurityRow() {
        vSecurityView.setVisibility(View.VISIBLE);
    }

    private void hideSecurityRow() {
        vSecurityView.setVisibility(View.GONE);
    }


    // region [Events]

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets onCreateDialog restore the access point after re-creation; if it is null here, the
        // restored dialog closes itself in refreshContent.
        outState.putSerializable(BUNDLE_WIFI_ACCESS_POINT, mAccessPoint);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why refreshContent checks isAdded()
        // before using them.
        ButterKnife.unbind(this);
        // Any close not preceded by dismiss() is counted as a cancel.
        if (!mDismissed) {
            // Example: refreshContent's own dismissAllowingStateLoss on a null access point
            // bypasses dismiss(), so it is logged as a cancel.
            AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_DIALOG_CANCEL, null, null);
        }
    }

    /**
     * Every action row calls this, marking the close as deliberate before dismissAllowingStateLoss() so onDestroyView
     * does not log a cancel.
     */
    @Override
    public void dismiss() {
        // The flag is set before closing so onDestroyView sees it; dismissAllowingStateLoss lets a
        // row close the sheet even after the activity has saved its state, where a plain dismiss
        // would throw.
        mDismissed = true;
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.bottom_sheet_security_row)
    public void onSecurityRowClick(View view) {
        // Each row starts its target with the host activity, then calls dismiss(), then logs the tap
        // under the row's label string.
        SecurityCheckAnimActivity.start(getActivity(), mAccessPoint);
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_security), null);
    }

    @OnClick(R.id.bottom_sheet_share_row)
    public void onShareRowClick(View view) {
        // The share screen is launched with true and AddUnknown, while the connect row uses false
        // and Connect.
        ShareLauncher.launch(getActivity(), true, mAccessPoint, ShareFragment.ShareType.AddUnknown);
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_share), null);
    }

    @OnClick(R.id.bottom_sheet_stop_share_row)
    public void onStopShareRowClick(View view) {
        // The network is saved with reason Private whether or not it has a key; the status update
        // and report below run only when getKey() is non-null.
        ServiceLocator2.getService(DetectedHotspotService.class).saveNetwork(mAccessPoint, JoinFailureReason.Private);

        if (mAccessPoint.getKey() != null) {
            // The shared status is updated by SSID, while the request below is built from the key,
            // with 3 and REASON_SECOND passed as given.
            ServiceLocator2.getService(DetectedHotspotService.class).updateSharedWifiStatus(mAccessPoint.getSsid(), 3);

            WfinderProto.Details.Builder details = HotspotUpdates.buildSecurityCheckRequest(
                    mAccessPoint.getKey(),
                    ProblemReporter.REASON_SECOND);
            ServiceLocator2.getService(ProblemReporter.class).reportProblem(details.build(), null);
        }
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_stop_share), null);
    }

    @OnClick(R.id.bottom_sheet_connect_row)
    public void onConnectRowClick(View view) {
        ShareLauncher.launch(getActivity(), false, mAccessPoint, ShareFragment.ShareType.Connect);
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_connect), null);
    }

    @OnClick(R.id.bottom_sheet_navigate_to_row)
    public void onNavigateToRowClick(View view) {
        // Passes the access point's coordinates and the travel mode "walking" to
        // NavigationLauncher.
        NavigationLauncher.navigate(getActivity(), mAccessPoint.getLatitude(), mAccessPoint.getLongitude(), "walking");
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_navigate_to_wifi), null);
    }

    @OnClick(R.id.bottom_sheet_show_on_map_row)
    public void onShowOnMapRowClick(View view) {
        // Reached only when the host is not MapActivity, since updateActionRows hides this row
        // there.
        MapActivity.start(getActivity(), mAccessPoint);
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_show_on_map), null);
    }

    @OnClick(R.id.bottom_sheet_report_problem_row)
    public void onReportProblemRowClick(View view) {
        ReportProblemActivity.start(getActivity(), mAccessPoint);
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_report_problem), null);
    }

    @OnClick(R.id.bottom_sheet_forget_row)
    public void onForgetRowClick(View view) {
        // Uses false here, whereas refreshContent showed the row using true; when this check fails
        // the user is sent to system settings instead.
        if (mAccessPoint.canBeForgotten(false)) {
            // forget the network here
            WifiUtils.clearWifiProfile(mAccessPoint.getSsid());
            // After clearing the profile, the empty message msg_forget_current_hotspot is sent
            // through MessageDispatcher.
            ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_forget_current_hotspot);
        } else {
            // let the user forget the network in the system wifi settings
            startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            // The toast names the SSID so the user knows which entry to forget in the settings
            // screen.
            Toast.makeText(getActivity(), getString(R.string.hotspot_detail_forget_network_toast, mAccessPoint.getSsid()), Toast.LENGTH_SHORT).show();
        }
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_forget_network), null);
    }

    @OnClick(R.id.bottom_sheet_network_detail_row)
    public void onNetworkDetailRowClick(View view) {
        // refreshContent never changes this row's visibility, so it is offered in every state.
        HotspotDetailActivity.start(getActivity(), mAccessPoint);
        dismiss();
        AnalyticsTracker.trackEvent(CATEGORY_BOTTOM_SHEET_DIALOG, ACTION_TAP_ON_ITEM, getString(R.string.bottom_sheet_dialog_network_detail), null);
    }

    @OnClick(R.id.bottom_sheet_discovery_row)
    public void onDiscoveryDevicesClick(View view) {
        DiscoveryDevicesActivity.start(getActivity());
        dismiss();
        // Logged under the discovery category with its own action and no label, unlike the other
        // rows.
        AnalyticsTracker.trackEvent(CATEGORY_DISCOVERY_DEVICES, ACTION_TAP_FIND_DEVICES, null, null);
    }

}
