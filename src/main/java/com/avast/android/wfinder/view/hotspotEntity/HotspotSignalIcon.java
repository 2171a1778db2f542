/*
 * A full-size frame that shows one circular Wi-Fi image and a share badge. setSignalState takes
 * the circle's background from the connection state. It takes the image either from a fixed icon
 * or from the signal level. The "shared by me" flag can then replace the background, and the share
 * flags control the badge. showSmartConnectIcon replaces all of that with a fixed orange circle
 * and no badge.
 */
package com.avast.android.wfinder.view.hotspotEntity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class HotspotSignalIcon extends FrameLayout {

	@Bind(R.id.wifi_signal)
	ImageView vWifiSignal;

	@Bind(R.id.share_badge)
	ImageView vShareBadge;

	/**
	 * Decides which background and image setSignalState gives the signal circle.
	 */
	public enum SignalState {
		CONNECTED, IN_RANGE, OUT_OF_RANGE, PASSWORD_PROTECTED
	}

	public HotspotSignalIcon(Context context) {
		super(context);
		initView(context);
	}

	public HotspotSignalIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HotspotSignalIcon(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		View container = View.inflate(context, R.layout.view_hotspot_signal_icon, this);
		ButterKnife.bind(this, container);
	}

	/**
	 * The switch runs first so that isSharedByMe can replace whichever background it set while
	 * keeping its image. For example, IN_RANGE at level 2, shared by me, gives the shared-by-me
	 * circle, the third Wi-Fi icon and a visible badge.
	 */
	public void setSignalState(SignalState signalState, int signalLevel, boolean isShared, boolean isSharedByMe) {
		switch (signalState) {
		case CONNECTED:
			vWifiSignal.setBackgroundResource(R.drawable.circle_fill_orange);
			vWifiSignal.setImageResource(R.drawable.content_ic_connect);
			break;
		case IN_RANGE:
			vWifiSignal.setBackgroundResource(R.drawable.circle_signal_green);
			setSignalLevelIcon(signalLevel);
			break;
		case OUT_OF_RANGE:
			vWifiSignal.setBackgroundResource(R.drawable.circle_signal_blue);
			showNoSignalIcon();
			break;
		case PASSWORD_PROTECTED:
			vWifiSignal.setBackgroundResource(R.drawable.circle_signal_red);
			setSignalLevelIcon(signalLevel);
			break;
		}

		if (isSharedByMe) {
			vWifiSignal.setBackgroundResource(R.drawable.circle_shared_me);
		}

		// The badge is shown if either share flag is set and hidden otherwise.
		vShareBadge.setVisibility(isShared || isSharedByMe ? View.VISIBLE : View.GONE);
	}

	public void showSmartConnectIcon() {
		vWifiSignal.setBackgroundResource(R.drawable.circle_fill_orange);
		vWifiSignal.setImageResource(R.drawable.smartconnect_icon);
		vShareBadge.setVisibility(View.GONE);
	}

	/**
	 * Levels 0 to 2 select the three Wi-Fi images in order. Any other level keeps whatever image
	 * the view already had.
	 */
	private void setSignalLevelIcon(int level) {
		switch (level) {
		case 0:
			vWifiSignal.setImageResource(R.drawable.content_ic_wifi_1);
			break;
		case 1:
			vWifiSignal.setImageResource(R.drawable.content_ic_wifi_2);
			break;
		case 2:
			vWifiSignal.setImageResource(R.drawable.content_ic_wifi_3);
			break;
		}
	}

	private void showNoSignalIcon() {
		vWifiSignal.setImageResource(R.drawable.content_ic_wifi_nosignal);
	}
}
