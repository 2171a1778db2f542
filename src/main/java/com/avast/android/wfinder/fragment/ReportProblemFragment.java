/*
 * Shows a form for reporting one Wi-Fi hotspot as having a wrong password, not being public,
 * having a wrong position or not existing. The hotspot arrives serialized in the arguments, is
 * read in onCreate, and decides which sections onViewCreated hides. Each report click checks the
 * connection or the distance before passing the report to the ReportedHotspotPresenter and logging
 * it to two analytics trackers. On every resume the presenter is asked to check whether the
 * hotspot was reported, and showReportType, part of the ReportTypeView this fragment implements,
 * marks the matching buttons as reported. The bound view fields hold values only between
 * onViewCreated and onDestroyView.
 */
package com.avast.android.wfinder.fragment;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.EditLocationActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.proto.ReportTypeView;
import com.avast.android.wfinder.proto.ReportedHotspotPresenter;
import com.avast.android.wfinder.proto.SecurityType;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class ReportProblemFragment extends BasePresenterFragment<ReportTypeView, ReportedHotspotPresenter> implements ReportTypeView {

    /**
     * The bound fields are package-visible rather than private so the binder in the same package
     * can assign and clear them.
     */
    @Bind(R.id.view_password_is_wrong)
    View vPasswordIsWrong;

    @Bind(R.id.view_hotspot_is_not_public)
    View vHotspotIsNotPublic;

    @Bind(R.id.toolbar)
    Toolbar vToolbar;

    @Bind(R.id.report_wrong_password_know)
    Button vButtonPassWrongKnow;

    @Bind(R.id.report_wrong_password_dont_know)
    Button vButtonPassWrongDontKnow;

    @Bind(R.id.report_private)
    Button vButtonReportPrivate;

    @Bind(R.id.report_not_exist)
    Button vButtonNotExist;

    @Bind(R.id.report_wrong_pos)
    Button vButtonReportPosition;

    @Bind(R.id.report_wrong_password)
    Button vButtonReportPassword;

    @Bind(R.id.password_expandable)
    ExpandableRelativeLayout vPasswordExpandable;

    @Bind(R.id.hotspot_expandable)
    ExpandableRelativeLayout vHotspotExpandable;

    @Bind(R.id.position_expandable)
    ExpandableRelativeLayout vPositionExpandable;

    @Bind(R.id.doesnt_exist_expandable)
    ExpandableRelativeLayout vDoesntExistExpandable;

    /**
     * The hotspot being reported; it is restored from the arguments in every onCreate, so it
     * survives recreation without separate saved state.
     */
    private WifiAccessPoint hotspot;

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreenName("REPORT_PROBLEM");
        // This runs on every resume, not once, so the reported state is checked again each time
        // the screen becomes visible.
        getPresenter().checkReported(hotspot);
    }

    public static ReportProblemFragment newInstance(WifiAccessPoint hotspot) {
        ReportProblemFragment fragment = new ReportProblemFragment();
        fragment.setArguments(createArguments(hotspot));
        return fragment;
    }

    public static Bundle createArguments(WifiAccessPoint hotspot) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate, and the cast there relies on the same
        // WifiAccessPoint object having been stored.
        bundle.putSerializable("BUNDLE_HOTSPOT", hotspot);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the base class's createContentView, so inflater and container are
        // not used here.
        View root = createContentView(R.layout.fragment_reportproblem);
        initToolbar(root, true);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance made without newInstance or createArguments, which
        // would fail here with a NullPointerException.
        hotspot = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_HOTSPOT");
    }

    @Override
    public Class<ReportedHotspotPresenter> getPresenterClass() {
        return ReportedHotspotPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the view fields below; setModel then hands this
        // fragment, as a ReportTypeView, to the base class.
        ButterKnife.bind(this, view);
        setModel(this);
        vToolbar.setBackgroundColor(AndroidCompat.getColorCompat(getActivity(), R.color.colorPrimary));

        // The wrong-password section is hidden for every security type other than PASSWORD.
        if (hotspot.getSecurityType() != SecurityType.PASSWORD) {
            vPasswordIsWrong.setVisibility(View.GONE);
        }

        // The not-public section stays visible only when the hotspot is judged to be non-public.
        if(isHotspotPublic()) {
            vHotspotIsNotPublic.setVisibility(View.GONE);
        }
    }

    /**
     * Real security flags are inspected only when a current scan result exists and the current
     * SSID equals the hotspot's SSID. For example, with no scan result, or while connected to
     * another network, the method returns true and the not-public section is hidden.
     */
    private boolean isHotspotPublic() {
        ScanResult cr = WifiUtils.getCurrentScanResult();
        String currentSsid = WifiUtils.getCurrentSsid();

        if(cr != null && DeviceUtils.equalsSafe(currentSsid, hotspot.getSsid())) {
            // The result comes from the capabilities string of the live scan result, so it
            // describes the network as seen now rather than the stored hotspot data.
            return WifiUtils.isOpenSecurity(cr.capabilities);
        } else {
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base class has torn down its view state.
        ButterKnife.unbind(this);
    }

    /**
     * Each title click flips only its own section, so opening one section does not close the
     * others.
     */
    @OnClick(R.id.password_title)
    public void onPasswordTitleClick() {
        vPasswordExpandable.toggle();
    }

    @OnClick(R.id.hotspot_title)
    public void onHotspotdTitleClick() {
        vHotspotExpandable.toggle();
    }

    @OnClick(R.id.position_title)
    public void onPositionTitleClick() {
        vPositionExpandable.toggle();
    }

    @OnClick(R.id.doesnt_exist_title)
    public void onDoesntExistClick() {
        vDoesntExistExpandable.toggle();
    }

    @OnClick(R.id.report_wrong_password_know)
    public void onWrongPasswordClickKnow(View v) {
        // Only a device connected to this hotspot may report the password; otherwise a toast is
        // shown and nothing is sent or tracked.
        if(hotspot.isConnectedToCurrent()) {
            // Unlike the don't-know branch, this path sends no presenter report; it saves the
            // hotspot name and opens the share screen.
            markReportedAndShare();

            trackReport("The Password is wrong");
            ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_15_1);
        } else {
            Toast.makeText(AppContext.getContext(), getString(R.string.report_toast_wrong_password), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.report_wrong_password_dont_know)
    public void onWrongPasswordClickDontKnow(View v) {
        if(hotspot.isConnectedToCurrent()) {
            // Calls reportPosition with the custom name, then hides both password buttons so the
            // same report cannot be sent again from this screen.
            getPresenter().reportPosition(hotspot.getCustomName());
            showThankYouToast();
            vButtonPassWrongKnow.setVisibility(View.GONE);
            vButtonPassWrongDontKnow.setVisibility(View.GONE);

            trackReport("The Password is wrong");
            ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_15_1);

            // The report type is recorded last, after the toast and tracking, with reason
            // Password.
            getPresenter().reportHotspotType(hotspot, JoinFailureReason.Password);
        } else {
            Toast.makeText(AppContext.getContext(), getString(R.string.report_toast_wrong_password), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.report_private)
    public void onPrivateClick(View v) {
        // A private report needs neither a connection nor a distance check.
        getPresenter().reportPassword(hotspot.getCustomName());
        showThankYouToast();

        trackReport("Hotspot is not public");
        ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_15_2);

        getPresenter().reportHotspotType(hotspot, JoinFailureReason.Private);
    }

    @OnClick(R.id.report_wrong_pos)
    public void onWrongPosClick(View v) {
        // Passing false selects the wrong-position distance limit, which also rejects a distance
        // of exactly 0.
        if (isWithinReportRange(false)) {
            getPresenter().reportNonExistent(hotspot.getCustomName());
            trackReport("Wrong hotspot position");
            ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_15_3);
            showThankYouToast();
            getPresenter().reportHotspotType(hotspot, JoinFailureReason.Position);
        } else {
            Toast.makeText(AppContext.getContext(), getString(R.string.report_toast_wrong_pos), Toast.LENGTH_LONG).show();

        }
    }

    @OnClick(R.id.report_correct_position)
    public void onCorrectPosition() {
        // Correcting the position needs the hotspot to be reachable; on success the editor is
        // started and this activity is finished, so back does not return here.
        if(hotspot.isReachable()) {
            EditLocationActivity.start(getActivity(), hotspot, false);
            getActivity().finish();
        } else {
            Toast.makeText(AppContext.getContext(), getString(R.string.report_toast_wrong_pos), Toast.LENGTH_LONG).show();
        }

    }

    @OnClick(R.id.report_not_exist)
    public void onNotExistClick(View v) {
        // Passing true selects the outdated-hotspot limit, which accepts a distance of 0.
        if (isWithinReportRange(true)) {
            getPresenter().reportPasswordWithValue(hotspot.getCustomName());
            trackReport("Wi-Fi doesn\u2019t exist");
            ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_15_4);
            showThankYouToast();
            getPresenter().reportHotspotType(hotspot, JoinFailureReason.NonExistent);
        } else {
            Toast.makeText(AppContext.getContext(), getString(R.string.report_toast_wrong_pos), Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public boolean onBackPressed(boolean animated) {
        // While the presenter is reporting a password, back opens the map and consumes the event
        // instead of running the default back handling.
        if (getPresenter().isReportingPassword()) {
            MapActivity.start(getContext());
            return true;
        } else
            return super.onBackPressed(animated);
    }

    @Override
    public void showReportType(JoinFailureReason reason) {
        // A null reason throws a NullPointerException at the switch, and an enum value without a
        // case changes nothing.
        switch (reason) {
            // Position and NonExistent share one branch: either report marks both buttons as
            // reported and unclickable.
            case NonExistent:
            case Position:
                vButtonReportPosition.setText(R.string.report_reported);
                vButtonReportPosition.setClickable(false);
                vButtonReportPosition.setActivated(true);
                vButtonNotExist.setText(R.string.report_reported);
                vButtonNotExist.setClickable(false);
                vButtonNotExist.setActivated(true);
                break;
            // The password case reveals the separate reported button instead of relabelling one,
            // and hides both choice buttons.
            case Password:
                vButtonReportPassword.setVisibility(View.VISIBLE);
                vButtonReportPassword.setClickable(false);
                vButtonReportPassword.setActivated(true);
                vButtonPassWrongKnow.setVisibility(View.GONE);
                vButtonPassWrongDontKnow.setVisibility(View.GONE);
                break;
            case Private:
                vButtonReportPrivate.setText(R.string.report_reported);
                vButtonReportPrivate.setClickable(false);
                vButtonReportPrivate.setActivated(true);
                break;
        }
    }

    // A report is accepted when connected, otherwise only within the configured distance.
    private boolean isWithinReportRange(boolean isOutdated) {
        // Being connected, whether according to the presenter or to the hotspot, skips the
        // distance check entirely, even for a distance of 0.
        if (getPresenter().isConnectedToTarget() || hotspot.isConnectedToCurrent())
            return true;

        double distance = hotspot.getDistance();
        // With a configured limit of 100, a distance of 0 passes when isOutdated is true but fails
        // when it is false, 80 passes both, and 150 fails both; the integer limits are compared
        // against a double.
        return isOutdated ? (distance <= AppContext.getContext().getResources().getInteger(R.integer.config_distance_outdated_hotspot)) :
                (distance != 0 && distance <= AppContext.getContext().getResources().getInteger(R.integer.config_distance_wrong_position));
    }

    private void trackReport(String label) {
        // Every report uses the same category and action, so only the label tells the problems
        // apart; no value is sent.
        AnalyticsTracker.trackEvent("REPORT_PROBLEM", "Report_problem", label, null);
    }

    private void showThankYouToast() {
        Toast.makeText(AppContext.getContext(), getString(R.string.report_toast_thank_you), Toast.LENGTH_LONG).show();
    }

    private void markReportedAndShare() {
        // The name is stored in the shared HotspotState singleton before the share screen is
        // launched with ReportProblem as its share type.
        HotspotState.getInstance().setHotspotName(hotspot.getCustomName());
        ShareLauncher.launch(getContext(), true, hotspot, ShareFragment.ShareType.ReportProblem);
    }

    @Override
    public void addSnackbar(SimpleSnackbar snackbar) {
        // NOOP
    }
}
