/*
 * Header panel for the around-me screen that shows one of three states: networks in range,
 * networks in walking distance, or the connected hotspot. showInRange, showInDistance and
 * showConnected each fill the title, icon and primary button, update the passed AnimateToolbar's
 * title and logo, and record currentType and connectedHotspot. Click handlers forward that state
 * to one ActionListener. updateButtons decides which of the primary button, info text, share
 * dialog, connected buttons and login progress are visible. It reads loadingData and
 * captivePortalRunning, so setCaptivePortalRunning must come before a show call for that call to
 * reflect it.
 */
package com.avast.android.wfinder.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.proto.AccessPointFormatter;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.AppContext;

public class AroundMeParallax extends LinearLayout {

	@Bind(R.id.parallax_inside)
	ViewGroup vInsideGroup;

	@Bind(R.id.header_share_dialog)
	ViewGroup vShareDialog;

	@Bind(R.id.header_connected_buttons)
	ViewGroup vConnectedButtons;

	@Bind(R.id.header_progress)
	ViewGroup vConnectedLoginProgress;

	@Bind(R.id.header_icon)
	ImageView vIcon;

	@Bind(R.id.header_button_primary)
	Button vButtonPrimary;

	@Bind(R.id.header_title)
	TextView vTitle;

	@Bind(R.id.header_title_ssid)
	TextView vTitleSsid;

	@Bind(R.id.header_subtitle)
	TextView vSubtitle;

	@Bind(R.id.header_info)
	TextView vInfo;

	@Bind(R.id.header_button_speed)
	Button vButtonSpeed;

	@Bind(R.id.header_button_login)
	Button vButtonLogin;

	@Bind(R.id.animate_layout)
	LinearLayout vAnimateLayout;

	private ActionListener actionListener;
	/**
	 * Stays None until a show method runs; onPrimaryClick treats every type except InDistance as a
	 * connect request.
	 */
	private ConnectionType currentType = ConnectionType.None;
	/**
	 * Set only by showConnected. The in-range and in-distance states reset it to null, so the
	 * forwarded hotspot may be null.
	 */
	private WifiAccessPoint connectedHotspot;
	private Handler handler = new Handler();
	/**
	 * True from construction until setLoadingData(false); while true, showShareDialog does
	 * nothing.
	 */
	private boolean loadingData;
	private boolean captivePortalRunning;

	public AroundMeParallax(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	public AroundMeParallax(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		setOrientation(VERTICAL);

		setLayoutParams(new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		View content = inflate(context, R.layout.layout_parallax, this);
		ButterKnife.bind(this, content);

		loadingData = true;

		// Layout change animations for the animate layout are enabled only from Lollipop on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			LayoutTransition layoutTransition = new LayoutTransition();
			vAnimateLayout.setLayoutTransition(layoutTransition);
		}
	}

	public void setActionListener(ActionListener listener) {
		actionListener = listener;
	}

	@OnClick(R.id.header_button_primary)
	public void onPrimaryClick() {
		if (actionListener != null) {
			if (currentType == ConnectionType.InDistance) {
				actionListener.onPrimaryInDistance();
			} else {
				actionListener.onPrimaryConnect();
			}
		}
	}

	@OnClick(R.id.header_button_speed)
	public void onSpeedTestClick() {
		if (actionListener != null) {
			actionListener.onSpeedTest(connectedHotspot);
		}
	}

	@OnClick(R.id.header_button_login)
	public void onLoginClick() {
		if (actionListener != null) {
			actionListener.onLogin(connectedHotspot);
		}
	}

	@OnClick(R.id.header_button_more)
	public void onMoreClick() {
		if (actionListener != null) {
			actionListener.onMore(connectedHotspot);
		}
	}

	@OnClick(R.id.share_close)
	public void onShareCloseClick() {
		// The dialog is hidden only when a listener is set; without one the click has no effect.
		if (actionListener != null) {
			actionListener.onShareClose(connectedHotspot);
			hideShareDialog();
		}
	}

	@OnClick(R.id.share_yes)
	public void onShareYesClick() {
		if (actionListener != null) {
			actionListener.onShareAnswer(connectedHotspot, true);
			hideShareDialog();
		}
	}

	@OnClick(R.id.share_no)
	public void onShareNoClick() {
		if (actionListener != null) {
			actionListener.onShareAnswer(connectedHotspot, false);
			hideShareDialog();
		}
	}

	@OnClick(R.id.header_top)
	public void onHeaderTopClick() {
		if (actionListener != null) {
			actionListener.onHeaderTop(connectedHotspot);
		}
	}

	private void showShareDialog() {
		if (!loadingData) {
			vShareDialog.setVisibility(VISIBLE);
			vConnectedButtons.setVisibility(GONE);
		}
	}

	public void hideShareDialog() {
		vShareDialog.setVisibility(GONE);
		vConnectedButtons.setVisibility(VISIBLE);
	}

	public ViewGroup getInsideGroup() {
		return vInsideGroup;
	}

	/**
	 * Shows the primary button only when not connected and no info text is shown. The share dialog
	 * is wanted when connected and the hotspot is null or eligible for sharing. For example, a
	 * connected, eligible hotspot while loadingData is true leaves the dialog unshown and also
	 * hides the connected buttons, so neither appears until setLoadingData(false).
	 */
	private void updateButtons(boolean connected, WifiAccessPoint hotspot, boolean showPrimaryInfo) {
		if (connected) {
			vButtonPrimary.setVisibility(View.GONE);
		} else {
			if (showPrimaryInfo) {
				vButtonPrimary.setVisibility(View.GONE);
			} else {
				vButtonPrimary.setVisibility(View.VISIBLE);
			}
		}
		vInfo.setVisibility(showPrimaryInfo ? View.VISIBLE : View.GONE);

		boolean showShareDialog = connected && (hotspot == null || hotspot.isEligibleForSharing());
		if (showShareDialog) {
			showShareDialog();
		} else {
			hideShareDialog();
		}

		// the hotspot waiting for a login gets the login button instead of the speed test
		String pendingLocked = HotspotState.getInstance().getPendingPassword();
		// Locked means a pending password value exists and equals this hotspot's SSID; the hotspot
		// null check comes before getSsid is called.
		boolean connectedHotspotIsLocked = !TextUtils.isEmpty(pendingLocked) && hotspot != null &&
				hotspot.getSsid().equals(pendingLocked);

		if (connectedHotspotIsLocked) {
			vSubtitle.setText(AccessPointFormatter.getLoginNeededDescription());
		}

		boolean showProgress = connected && captivePortalRunning;
		// This must run after the share dialog calls, because hideShareDialog makes the buttons
		// visible and this line overrides that. For example, connected, not eligible, portal
		// running and not locked gives buttons GONE and progress VISIBLE.
		vConnectedButtons.setVisibility(
				(connected && !showShareDialog && !showProgress) || connectedHotspotIsLocked ?
						View.VISIBLE : View.GONE);
		vConnectedLoginProgress.setVisibility(showProgress && !connectedHotspotIsLocked ? View.VISIBLE : View.GONE);

		// Login and speed are swapped only when the button to show is currently GONE, so calls
		// that repeat the same state change nothing.
		if (connectedHotspotIsLocked && vButtonLogin.getVisibility() == View.GONE) {
			vButtonLogin.setVisibility(View.VISIBLE);
			vButtonSpeed.setVisibility(View.GONE);
		} else if (!connectedHotspotIsLocked && vButtonSpeed.getVisibility() == View.GONE) {
			vButtonLogin.setVisibility(View.GONE);
			vButtonSpeed.setVisibility(View.VISIBLE);
		}
	}

	public void setLoadingData(boolean loading) {
		loadingData = loading;

		// Finishing a load re-runs the connected layout so the deferred share dialog can appear.
		// This happens only when the network is connected and showConnected has set a hotspot.
		if (!loading) {
			if (WifiUtils.isNetworkConnected() && connectedHotspot != null) {
				updateButtons(true, connectedHotspot, false);
			}
		}
	}

	/**
	 * The title counts available plus unavailable networks, and offline only picks the info text.
	 * For example, 0 available, 3 unavailable and 2 offline give a title for 3, the offline info
	 * text with the primary button hidden, and a red badge showing 3.
	 */
	public void showInRange(AnimateToolbar toolbar, int availableInRange, int notAvailableInRange, int offline) {
		ConnectionType newType = ConnectionType.InRange;
		int allItems = availableInRange + notAvailableInRange;
		String title = getResources().getQuantityString(R.plurals.header_networks_in_range, allItems,
				allItems);

		boolean showPrimaryInfo;
		if (availableInRange > 0) {
			vButtonPrimary.setText(R.string.header_smart_connect);
			vButtonPrimary.setBackgroundResource(R.drawable.button_orange_big);

			showPrimaryInfo = false;
		} else {
			if (offline > 0) {
				vInfo.setText(R.string.header_networks_in_range_offline_data);
			} else {
				vInfo.setText(AppContext.getContext().getString(R.string.header_networks_in_range_no_offline_data));
			}

			showPrimaryInfo = true;
		}
		vSubtitle.setVisibility(View.GONE);
		vIcon.setImageResource(R.drawable.header_ic_inrange);
		connectedHotspot = null;
		vTitle.setText(title);
		updateTitleVisibility(false);

		int circleIconRes = availableInRange > 0 ? R.drawable.circle_signal_green : R.drawable.circle_signal_red;
		toolbar.showLogoCount(allItems, circleIconRes);
		toolbar.setTitle(R.string.aroundme_toolbar_inrange);

		updateButtons(false, null, showPrimaryInfo);

		currentType = newType;
	}

	/**
	 * The primary button is shown with the map action, and the toolbar gets a blue count badge of
	 * newInDistance.
	 */
	public void showInDistance(AnimateToolbar toolbar, int newInDistance) {
		ConnectionType newType = ConnectionType.InDistance;
		String title = getResources().getString(R.string.header_networks_in_distance, newInDistance);

		vButtonPrimary.setText(R.string.header_show_on_map);
		vButtonPrimary.setBackgroundResource(R.drawable.button_green_big);
		vIcon.setImageResource(R.drawable.header_ic_walking);
		vSubtitle.setVisibility(View.GONE);
		connectedHotspot = null;
		vTitle.setText(title);
		updateTitleVisibility(false);

		toolbar.showLogoCount(newInDistance, R.drawable.circle_signal_blue);
		toolbar.setTitle(R.string.aroundme_toolbar_indistance);

		updateButtons(false, null, false);

		currentType = newType;
	}


	/**
	 * The connected argument must be non-null because its SSID is read first. toolbar.setLogo
	 * replaces any count badge left by the other states.
	 */
	public void showConnected(AnimateToolbar toolbar, WifiAccessPoint connected) {
		ConnectionType newType = ConnectionType.Connected;
		String ssid = connected.getSsid();
		vTitleSsid.setText(ssid);
		updateTitleVisibility(true);
		vSubtitle.setVisibility(View.VISIBLE);
		connectedHotspot = connected;
		vIcon.setImageResource(connected.getSignalIconRes(false));
		vSubtitle.setText(AccessPointFormatter.getActionBarDescription(connected));

		updateButtons(true, connected, false);
		toolbar.setLogo(connected.getSignalIconRes(true));
		toolbar.setTitle(ssid);

		currentType = newType;
	}

	/**
	 * Exactly one of the count title and the SSID title is visible at a time.
	 */
	private void updateTitleVisibility(boolean showSsid) {
		vTitle.setVisibility(showSsid ? View.GONE : View.VISIBLE);
		vTitleSsid.setVisibility(showSsid ? View.VISIBLE : View.GONE);
	}

	public ConnectionType getCurrentType() {
		return currentType;
	}

	public WifiAccessPoint getConnectedHotspot() {
		return connectedHotspot;
	}

	public void setCaptivePortalRunning(boolean running) {
		captivePortalRunning = running;
	}

	private enum ConnectionType {
		None,
		InRange,
		InDistance,
		Connected
	}

	/**
	 * Every method taking a hotspot receives connectedHotspot as it stands when the click occurs.
	 */
	public interface ActionListener {

		void onPrimaryConnect();

		void onPrimaryInDistance();

		void onSpeedTest(WifiAccessPoint connected);

		void onLogin(WifiAccessPoint connected);

		void onMore(WifiAccessPoint connected);

		void onShareClose(WifiAccessPoint connected);

		void onShareAnswer(WifiAccessPoint connected, boolean answer);

		void onHeaderTop(WifiAccessPoint connected);
	}

}
