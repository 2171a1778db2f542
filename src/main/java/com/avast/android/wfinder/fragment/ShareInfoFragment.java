/*
 * Shows a single Wi-Fi network before it is shared: its SSID as the title and, when scan data is
 * present, a signal icon. createArguments packs the network and share type, onCreate unpacks them
 * into fields, and onViewCreated binds the views and fills them from those fields. Closing from
 * the toolbar or the back path finishes the host activity and logs a close event. Continue logs an
 * event, opens ShareActivity with the same network and type, and finishes the host.
 */
package com.avast.android.wfinder.fragment;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ShareActivity;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.HotspotActionPresenter;
import com.avast.android.wfinder.proto.MapSettingsView;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.hotspotEntity.HotspotEntity;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

public class ShareInfoFragment extends BasePresenterFragment<MapSettingsView, HotspotActionPresenter> implements MapSettingsView {

	@Bind(R.id.connect_root) ViewGroup vRootLayout;

	@Bind(R.id.toolbar_detail_back) MaterialMenuView vMaterialActionIcon;

	@Bind(R.id.hotspot_entity) HotspotEntity vHotspotEntity;

	@Bind(R.id.hotspot_title) TextView vHotspotTitle;

	/**
	 * Filled in onCreate from the arguments and read without a null check in onViewCreated, so the
	 * bundle must carry a network.
	 */
	private WifiAccessPoint wifiNetwork;

	private ShareFragment.ShareType shareType;

	@Override
	public Class<HotspotActionPresenter> getPresenterClass() {
		return HotspotActionPresenter.class;
	}

	public static ShareInfoFragment newInstance(Bundle args) {
		ShareInfoFragment fragment = new ShareInfoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The keys written here are the ones onCreate reads back. newInstance does no checking, so
	 * this is how a valid bundle is built.
	 */
	public static Bundle createArguments(WifiAccessPoint wifiData, ShareFragment.ShareType type) {
		Bundle args = new Bundle();
		args.putSerializable("BUNDLE_TYPE", type);
		args.putSerializable("BUNDLE_WIFI_DATA", wifiData);
		return args;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		wifiNetwork = (WifiAccessPoint) args.getSerializable("BUNDLE_WIFI_DATA");
		shareType = (ShareFragment.ShareType) args.getSerializable("BUNDLE_TYPE");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createContentView(R.layout.fragment_share_info);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		setModel(this);

		// The icon is set to an arrow and then animated to an X, so it morphs into a close button.
		vMaterialActionIcon.setVisibility(View.VISIBLE);
		vMaterialActionIcon.setState(MaterialMenuDrawable.IconState.ARROW);
		StatusBarUtils.applyStatusBarPadding(vRootLayout);
		vMaterialActionIcon.animateState(MaterialMenuDrawable.IconState.X);

		vHotspotTitle.setText(wifiNetwork.getSsid());

		ScanResult scanResult = wifiNetwork.getScanResult();
		// Without scan data the signal icon is left as the layout sets it.
		if (scanResult != null) {
			vHotspotEntity.setHotspotIcon(WifiUtils.calculateLevel(scanResult.level, 3));
		}
	}

	@Override
	protected void addSnackbar(SimpleSnackbar snackbar) {

	}

	@Override
	public boolean onBackPressed(boolean closing) {
		getActivity().finish();
		AnalyticsTracker.trackEvent("NETWORK_SHARE_INFO", "Tap_close", null, null);
		return false;
	}

	@OnClick(R.id.toolbar_detail_back)
	public void onBackOrCancelClick() {
		onBackPressed(true);
	}

	@OnClick(R.id.btn_continue)
	public void onContinueClick() {
		AnalyticsTracker.trackEvent("NETWORK_SHARE_INFO", "Tap_continue", null, null);
		// The host is finished right after ShareActivity is started, so going back from there does
		// not return to this screen.
		ShareActivity.startWithAnimation(getActivity(), true, wifiNetwork, shareType, false);
		getActivity().finish();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

}
