/*
 * Shows the SSID of one hotspot and whether the current hotspot has been checked, using a
 * SecurityModel held by the base class. The hotspot arrives through getBundle and is handed to the
 * model in every onCreate. The model's check is started only on the first creation and only when
 * the caller asked for it.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.model.SecurityModel;
import com.avast.android.wfinder.model.view.ISecurityView;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

/**
 * The old security screen of one hotspot; it starts the check when asked to.
 */
public class SecurityFragment extends ViewModelBaseFragment<ISecurityView, SecurityModel> implements ISecurityView {

    private static final String BUNDLE_CURRENT_HOTSPOT = "BUNDLE_CURRENT_HOTSPOT";
    private static final String BUNDLE_RUN_CHECK = "BUNDLE_RUN_CHECK";

    /**
     * checkSecurity false opens the screen without starting a check.
     */
    public static Bundle getBundle(WifiAccessPointItem item, boolean checkSecurity) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_CURRENT_HOTSPOT, item);
        args.putBoolean(BUNDLE_RUN_CHECK, checkSecurity);
        return args;
    }

    public static SecurityFragment newInstance(WifiAccessPointItem item, boolean checkSecurity) {
        SecurityFragment fragment = new SecurityFragment();
        fragment.setArguments(getBundle(item, checkSecurity));
        return fragment;
    }

    @Override
    public Class<SecurityModel> getViewModelClass() {
        return SecurityModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WifiAccessPointItem item = (WifiAccessPointItem) getArguments().getSerializable(BUNDLE_CURRENT_HOTSPOT);
        // Set on every creation, including after a restore, so the model always holds the hotspot
        // from the arguments.
        getViewModel().setWifiAccessPointItem(item);
        // A null savedInstanceState keeps a rotation from running the check again; a null item
        // never starts one.
        if (savedInstanceState == null && item != null && getArguments().getBoolean(BUNDLE_RUN_CHECK)) {
            getViewModel().runSecurityCheck();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = createView(R.layout.fragment_security);
        // initToolbar needs the inflated view, so it runs here before the view is returned.
        initToolbar(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView(this);
        WifiAccessPointItem item = getViewModel().getWifiAccessPointItem();
        TextView title = ButterKnife.findById(view, R.id.security_hotspot_title);
        TextView state = ButterKnife.findById(view, R.id.security_state);
        // A missing hotspot shows an empty title.
        title.setText(item != null ? item.getSsid() : "");
        state.setText(getViewModel().isCurrentHotspotChecked() ? R.string.security_state_checked : R.string.security_state_not_checked);
    }
}
