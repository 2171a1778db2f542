/*
 * Runs the speed-test screen: it picks the access point to test, starts the test through
 * SpeedTestPresenter, and drives the speedometer, ECG line, bar charts and value texts as the
 * presenter calls back with progress and results. The network comes from the arguments or, failing
 * that, from the stored last network or the current scan result; when none is usable the host is
 * finished and another screen is opened. onResume rebuilds the display from SpeedTestController's
 * state when a test is already running. Leaving for the results goes through openSpeedFeed, and
 * the colors read in onViewCreated feed every coloring helper.
 */
package com.avast.android.wfinder.fragment;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.AroundMeActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.activity.SpeedFeedActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.SpeedRating;
import com.avast.android.wfinder.proto.SpeedTestController;
import com.avast.android.wfinder.proto.SpeedTestPresenter;
import com.avast.android.wfinder.proto.SpeedTestState;
import com.avast.android.wfinder.proto.SpeedTestView;
import com.avast.android.wfinder.proto.SpeedUnits;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.ChartBarView;
import com.avast.android.wfinder.view.EcgView;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.SpeedoMeterView;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

import java.util.ArrayList;
import java.util.Locale;

public class SpeedAnimFragment extends BasePresenterFragment<SpeedTestView, SpeedTestPresenter> implements SpeedTestView {

	@Bind(R.id.speedometer) SpeedoMeterView vSpeednMeter;

	@Bind(R.id.toolbar_detail_back) MaterialMenuView vDetailBack;

	@Bind(R.id.speed_title) TextView tvTitle;

	@Bind(R.id.speed_action) TextView tvAction;

	@Bind(R.id.ping_time) TextView tvPing;

	@Bind(R.id.ping_time_unit) TextView tvPingUnit;

	@Bind(R.id.download_speed) TextView tvDownload;

	@Bind(R.id.download_speed_unit) TextView tvDownloadUnit;

	@Bind(R.id.upload_speed) TextView tvUpload;

	@Bind(R.id.upload_speed_unit) TextView tvUploadUnit;

	@Bind(R.id.chartBarDownload) ChartBarView vChartBarDownload;

	@Bind(R.id.chartBarUpload) ChartBarView vChartBarUpload;

	@Bind(R.id.ecgPing) EcgView vEcgView;

	/**
	 * These color fields stay 0 until onViewCreated resolves them from resources.
	 */
	private int actionTextColor;

	private int yellowColor;

	private int redColor;

	private int greenColor;

	/**
	 * Created with the fragment, so posts run on the looper of the creating thread. Every delayed
	 * task checks isAdded because the fragment may be gone when it fires.
	 */
	private Handler handler = new Handler();

	private WifiAccessPoint hotspot;

	/**
	 * Set by both back paths so that a later onDownloadStarted callback does not open the feed
	 * again.
	 */
	private boolean stopped;

	@Override
	public Class<SpeedTestPresenter> getPresenterClass() {
		return SpeedTestPresenter.class;
	}

	public static SpeedAnimFragment newInstance(WifiAccessPoint hotspot) {
		SpeedAnimFragment fragment = new SpeedAnimFragment();

		fragment.setArguments(createArguments(hotspot));

		return fragment;
	}

	public static Bundle createArguments(WifiAccessPoint hotspot) {
		Bundle args = new Bundle();
		args.putSerializable("BUNDLE_HOTSPOT", hotspot);
		return args;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createContentView(R.layout.fragment_speed);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hotspot = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_HOTSPOT");

		// Fallback order when no network was passed: a stored network that is still connected,
		// else the current scan result, else finish and open another screen. If that last branch
		// runs, hotspot stays null.
		if (hotspot == null) {
			AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);

			WifiAccessPoint lastApFromDbJson = appSettings.getLastApFromDbJson();

			if (lastApFromDbJson != null) {
				if (lastApFromDbJson.isConnected()) {
					hotspot = lastApFromDbJson;
				} else {
					// not connected to the stored network, fall back to the current scan result
					ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
					if (currentScanResult != null) {
						hotspot = new WifiAccessPoint(currentScanResult);
					} else {
						// The stored network is not connected and no current scan result exists,
						// so the host is closed and the map opens on the stored network.
						getActivity().finish();
						MapActivity.start(getContext(), lastApFromDbJson, true, true);
					}
				}
			} else {
				ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
				if (currentScanResult != null) {
					hotspot = new WifiAccessPoint(currentScanResult);
				} else {
					// There is no stored network and no current scan result, so the host is closed
					// and the around-me screen opens instead.
					getActivity().finish();
					AroundMeActivity.start(getContext(), true, true);
				}

			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		setModel(this);

		StatusBarUtils.applyStatusBarPadding(view.findViewById(R.id.statusbar_space));

		hideToolbar();

		vDetailBack.setVisibility(View.VISIBLE);
		// Shown as an arrow first; one second later, if still attached, it animates to an X.
		vDetailBack.setState(MaterialMenuDrawable.IconState.ARROW);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isAdded()) {
					vDetailBack.animateState(MaterialMenuDrawable.IconState.X);
				}
			}
		}, 1000);

		// The test starts only for a resolved network and only when none is already running. A
		// running test is picked up again in onResume.
		if (hotspot != null
				&& !ServiceLocator2.getService(SpeedTestController.class).getTestState().isRunning()) {
			tvTitle.setText(hotspot.getSsid());
			tvAction.setText(getString(R.string.speed_animation_measuring_ping));

			getPresenter().startSpeedTest(hotspot);

			// start ECG view
			vEcgView.startTicking();

			// Alpha and horizontal scale start at 0 and animate linearly to 1 over 1000 ms, so the
			// line fades in while stretching out.
			vEcgView.setAlpha(0);
			vEcgView.setScaleX(0);

			vEcgView.setVisibility(View.VISIBLE);

			vEcgView.animate()
					.alpha(1)
					.scaleX(1)
					.setInterpolator(new LinearInterpolator())
					.setDuration(1000)
					.start();
		}

		actionTextColor = AndroidCompat.getColorCompat(AppContext.getAppContext(), R.color.speed_action_text);
		greenColor = AndroidCompat.getColorCompat(AppContext.getAppContext(), R.color.speed_measuring_value_text_green);
		yellowColor = AndroidCompat.getColorCompat(AppContext.getAppContext(),
				R.color.speed_measuring_value_text_yellow);
		redColor = AndroidCompat.getColorCompat(AppContext.getAppContext(), R.color.speed_measuring_value_text_red);

		vChartBarDownload.setColor(actionTextColor);
		vChartBarUpload.setColor(actionTextColor);

		// Both speeds start as 0 formatted with one decimal in the device locale, so the separator
		// follows it, for example 0.0 or 0,0.
		tvDownload.setText(String.format(Locale.getDefault(), "%.1f", 0f));
		tvUpload.setText(String.format(Locale.getDefault(), "%.1f", 0f));

		AnalyticsTracker.trackEvent("ANIMATIONS", "Animation_start", "Speed", null);

		ServiceLocator2.getService(BurgerTracker2.class).trackEvent(
				EventCodes.CODE_11_3_13_3);

		// The speed feed load is requested as soon as the screen is set up, while the test runs.
		FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
		feedManager.loadFeed(feedManager.getSpeedFeedId());
	}

	@Override
	protected void addSnackbar(SimpleSnackbar snackbar) {

	}

	@Override
	public void onResume() {
		super.onResume();

		final SpeedTestController controller = ServiceLocator2.getService(SpeedTestController.class);

		final SpeedTestState state = controller.getTestState();

		if (state.isRunning()) {

			// Waits 100 ms before restoring the display; the task then checks isAdded before
			// touching any bound view.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isAdded()) {
						vEcgView.setVisibility(View.VISIBLE);

						tvTitle.setText(hotspot.getSsid());

						// Everything after the title depends on a ping having been measured;
						// without one, only the ECG and the title are restored.
						if (state.hasPing()) {
							updatePingText(controller.getPingMs());

							vSpeednMeter.showNeedle();

							ArrayList<Integer> downloadSamples = controller.getDownloadSamples();
							// A waveform needs two points, so it is queued from the last two
							// download samples only when there are at least two. For samples 3, 5,
							// 8 it gets 5 and 8.
							if (downloadSamples.size() > 1) {
								vEcgView.queueWaveform(downloadSamples.get(downloadSamples.size() - 2),
										downloadSamples.get(downloadSamples.size() - 1));
							}

							setEcgColor(vEcgView, controller.getPingMs());

							ArrayList<Integer> pingSamples = controller.getPingSamples();

							if (state.hasDownload()) {
								vChartBarDownload.setColor(actionTextColor);
								vChartBarDownload.setValues(
										pingSamples.toArray(new Integer[pingSamples.size()]),
										false);
							} else {
								// Restores the download figure, its bar values and its rating
								// gradient from the controller's speed, converted to Mbps first.
								float downloadMbps = SpeedUnits.toMbps(controller.getDownloadSpeed());
								updateDownloadText(downloadMbps);
								vChartBarDownload.setValues(
										pingSamples.toArray(new Integer[pingSamples.size()]),
										false);
								animateBar(vChartBarDownload, downloadMbps);

								ArrayList<Integer> uploadSamples = controller.getUploadSamples();

								if (state.hasUpload()) {
									vChartBarUpload.setColor(actionTextColor);
									vChartBarUpload.setValues(
											uploadSamples.toArray(new Integer[uploadSamples.size()]),
											false);
								} else {
									// Same restore for upload, also converted to Mbps.
									float uploadMbps = SpeedUnits.toMbps(controller.getUploadSpeed());
									updateUploadText(uploadMbps);
									vChartBarUpload.setValues(
											uploadSamples.toArray(new Integer[uploadSamples.size()]),
											false);
									animateBar(vChartBarUpload, uploadMbps);
								}
							}
						}
					}
				}
			}, 100);
		} else {
			// With no test running there is nothing to show here, so a resumed fragment goes
			// straight to the feed.
			if (isResumed()) {
				openSpeedFeed(false);
			}
		}
	}

	@OnClick(R.id.toolbar_detail_back)
	public void onBackClick() {
		// Cancels and opens the feed marked as cancelled, so openSpeedFeed skips copying speeds
		// onto the network.
		stopped = true;
		getPresenter().cancelSpeedTest();
		openSpeedFeed(true);
		AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "Speed", null);
	}

	@Override
	public boolean onBackPressed(boolean closing) {
		stopped = true; // the user does not want to continue, stop everything
		getPresenter().cancelSpeedTest();

		AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "Speed", null);

		// Unlike onBackClick, this does not open the feed; the base class decides the result.
		return super.onBackPressed(closing);
	}

	@Override
	public void onDownloadProgress(float progress) {
		// Each call rebuilds the ECG pulse from progress and resets the action color, undoing the
		// red set by onStart2.
		vSpeednMeter.startPingRipple();

		vEcgView.buildPulse(progress);

		//set action text
		resetActionColor();
		tvAction.setText(getString(R.string.speed_animation_measuring_ping));
	}

	@Override
	public void onStart2() {
		// Ends the ping animation without a value: the ping reads "?" and the action line turns
		// red with the blocking message.
		vSpeednMeter.pulsePoint();

		// stop ECG ticking
		vEcgView.stopTicking(true);

		// init text
		tvPing.setText("?");

		//set action text
		tvAction.setTextColor(redColor);
		tvAction.setText(getString(R.string.speed_test_blocking_ping));
	}

	@Override
	public void onPingFinished(float pingMs) {
		vSpeednMeter.pulsePoint();
		vEcgView.stopTicking(true);

		setEcgColor(vEcgView, pingMs);
		updatePingText(pingMs);

		showPingResult(pingMs);
	}

	@Override
	public void onPingProgress(float speedProgress) {
		// The chart takes whole numbers rounded up, so 12.3 becomes 13, while the text keeps one
		// decimal and shows 12.3.
		vChartBarDownload.addValue((int) Math.ceil(speedProgress));
		vSpeednMeter.setSpeed(speedProgress);
		updateDownloadText(speedProgress);

		//set action text
		resetActionColor();
		tvAction.setText(getString(R.string.speed_animation_measuring_download));
	}

	@Override
	public void onDownloadFinished(float downloadSpeedRefresh) {
		// Brings the needle back and colors the bar by the final download rating.
		vSpeednMeter.resetNeedle();
		animateBar(vChartBarDownload, downloadSpeedRefresh);
		updateDownloadText(downloadSpeedRefresh);

		showSpeedResult(downloadSpeedRefresh);
	}

	@Override
	public void onUploadProgress(float speedProgress) {
		// Rounded up for the chart, as in onPingProgress.
		vChartBarUpload.addValue((int) Math.ceil(speedProgress));
		vSpeednMeter.setSpeed(speedProgress);

		//set action text
		resetActionColor();
		tvAction.setText(getString(R.string.speed_animation_measuring_upload));
		updateUploadText(speedProgress);
	}

	@Override
	public void onUploadFinished(float uploadSpeed) {
		vSpeednMeter.resetNeedle();
		animateBar(vChartBarUpload, uploadSpeed);
		updateUploadText(uploadSpeed);

		showSpeedResult(uploadSpeed);

		// The feed opens one second after the upload result is shown, and only if the fragment is
		// still attached.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isAdded()) {
					openSpeedFeed(false);
				}
			}
		}, 1000);
	}

	@Override
	public void onDownloadStarted() {
		if (!stopped) { // stopped by the user: just quit
			openSpeedFeed(false);
		}
	}

	private void updatePingText(float pingMs) {
		tvPing.setTextColor(getPingColor(pingMs));
		tvPingUnit.setTextColor(getPingColor(pingMs));
		// The ping is truncated toward zero for display, so 42.9 shows as 42, colored yellow.
		tvPing.setText(Integer.toString((int) pingMs));
	}

	private void updateDownloadText(float downloadSpeed) {
		tvDownload.setTextColor(getSpeedColor(downloadSpeed));
		tvDownloadUnit.setTextColor(getSpeedColor(downloadSpeed));
		tvDownload.setText(String.format(Locale.getDefault(), "%.1f", downloadSpeed));
	}

	private void updateUploadText(float uploadSpeed) {
		tvUpload.setTextColor(getSpeedColor(uploadSpeed));
		tvUploadUnit.setTextColor(getSpeedColor(uploadSpeed));
		tvUpload.setText(String.format(Locale.getDefault(), "%.1f", uploadSpeed));
	}

	private void openSpeedFeed(boolean cancelled) {
		// The host is finished first. When not cancelled, the controller's final speeds are
		// converted to kbps and stored on the network before it is passed to SpeedFeedActivity.
		getActivity().finish();
		if (!cancelled) {
			hotspot.setDownloadSpeed(SpeedUnits.toKbps(
					ServiceLocator2.getService(SpeedTestController.class).getDownloadSpeed()));
			hotspot.setUploadSpeed(SpeedUnits.toKbps(
					ServiceLocator2.getService(SpeedTestController.class).getUploadSpeed()));
		}
		SpeedFeedActivity.start(getContext(), hotspot, cancelled);
	}

	private void animateBar(ChartBarView chartBarView, float speed) {
		// The rating comes from SpeedUnits.toRating; drawing a bar changes nothing on the
		// hotspot. Ratings not listed leave the previous gradient.
		SpeedRating.Level connectionRating = SpeedUnits.toRating(speed);

		switch (connectionRating) {
			case MeasuredHigh:
				chartBarView.setGradient(greenColor, yellowColor, 0.25f);
				break;
			case MeasuredAverage:
				chartBarView.setGradient(yellowColor, redColor, 0.25f);
				break;
			case MeasuredLow:
				chartBarView.setGradient(redColor, redColor, 0.25f);
				break;
		}
	}

	private void resetActionColor() {
		tvAction.setTextColor(actionTextColor);
	}

	private void showPingResult(float ping) {
		tvAction.setTextColor(getPingColor(ping));
		tvAction.setText(getString(R.string.speed_animation_measuring_complete));
	}

	/**
	 * Used for both download and upload results despite the parameter name.
	 */
	private void showSpeedResult(float downloadSpeedRefresh) {
		tvAction.setTextColor(getSpeedColor(downloadSpeedRefresh));
		tvAction.setText(getString(R.string.speed_animation_measuring_complete));
	}

	private int getSpeedColor(float speed) {
		int color = redColor;
		// Same rating as in animateBar. Any rating not listed falls back to red.
		SpeedRating.Level connectionRating = SpeedUnits.toRating(speed);

		switch (connectionRating) {
			case MeasuredHigh:
				color = greenColor;
				break;
			case MeasuredAverage:
				color = yellowColor;
				break;
			case MeasuredLow:
				color = redColor;
				break;
		}
		return color;
	}

	private void setEcgColor(EcgView ecgView, float pingMs) {
		ecgView.setColor(getPingColor(pingMs));
	}

	/**
	 * Thresholds in ms: above 60 is red, above 30 up to 60 is yellow, and 30 or less is green. So
	 * 60 is yellow and 61 is red.
	 */
	private int getPingColor(float ping) {
		int color;
		if (ping > 60) {
			color = redColor;
		} else if (ping > 30) {
			color = yellowColor;
		} else {
			color = greenColor;
		}
		return color;
	}

}
