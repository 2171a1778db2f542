/*
 * Shows the result card of a Wi-Fi speed test in the feed. The access point and a canceled flag
 * travel in the arguments from createArguments and are read in onCreate, which also cancels the
 * speed notification. attachHeader picks one of three outcomes. A canceled test shows a failure
 * message. A hotspot with speed data shows download and upload values in Mbps, with icons chosen
 * by their rating levels. Any other case shows a generic failure. Failure cards offer a retry
 * button that restarts the speed test when the hotspot is still connected.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.SpeedRating;
import com.avast.android.wfinder.proto.SpeedUnits;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiNotifications;

import java.util.Locale;

public class SpeedTestFeedFragment extends BaseFeedFragment {

    private WifiAccessPoint hotspot;
    private boolean canceledAction;

    public static SpeedTestFeedFragment newInstance(Bundle bundle) {
        SpeedTestFeedFragment fragment = new SpeedTestFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle createArguments(WifiAccessPoint hotspot, boolean canceledAction) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("BUNDLE_HOTSPOT_DATA", hotspot);
        // Stored as a byte, 1 for true and 0 for false; onCreate reads any non-zero byte as true.
        arguments.putByte("BUNDLE_CANCELED_ACTION", (byte) (canceledAction ? 1 : 0));
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotspot = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_HOTSPOT_DATA");
        // A missing key yields 0 from getByte, which reads as not canceled.
        canceledAction = getArguments().getByte("BUNDLE_CANCELED_ACTION") != 0;

        ServiceLocator2.getService(WifiNotifications.class).cancelSpeedNotification();

    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.feed_speed_header_view;
    }

    @Override
    protected void attachHeader(View view) {
        ViewGroup speedValuesLayout = ButterKnife.findById(view, R.id.speed_values);
        TextView downloadSpeedView = ButterKnife.findById(view, R.id.tv_speed_down);
        TextView uploadSpeedView = ButterKnife.findById(view, R.id.tv_speed_up);
        Button tryAgainButton = ButterKnife.findById(view, R.id.feed_try_again);

        descriptionView.setText(hotspot.getSsid());
        // Cancellation takes precedence over any stored speed values.
        if (canceledAction) {
            showSpeedFailure(speedValuesLayout, tryAgainButton, R.string.feed_card_speed_cancelled);
        } else if (hotspot.hasSpeed()) {
            iconView.setVisibility(View.GONE);
            speedValuesLayout.setVisibility(View.VISIBLE);
            // Speeds are converted with SpeedUnits.kbsToMbps and shown with one decimal in the
            // default locale. For example, a converted 12.345 appears as 12.3, or as 12,3 where
            // the locale uses a decimal comma.
            downloadSpeedView.setText(String.format(Locale.getDefault(), "%.1f", SpeedUnits.kbsToMbps(hotspot.getDownloadSpeed())));
            uploadSpeedView.setText(String.format(Locale.getDefault(), "%.1f", SpeedUnits.kbsToMbps(hotspot.getUploadSpeed())));
            setSpeedIndicators(hotspot.getDownloadRating(), hotspot.getUploadRating(), downloadSpeedView, uploadSpeedView);
        } else {
            showSpeedFailure(speedValuesLayout, tryAgainButton, R.string.feed_card_speed_problem);
        }
    }

    private void setSpeedIndicators(SpeedRating.Level downLevel, SpeedRating.Level upLevel, TextView downloadSpeedView, TextView uploadSpeedView) {
        // Only the download level sets the result text; the upload level only chooses the upload
        // icon. A level not listed in a switch leaves that view unchanged.
        switch (downLevel) {
            case MeasuredLow:
                downloadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_red, 0, 0, 0);
                resultView.setText(R.string.detail_speed_bad);
                break;
            case MeasuredAverage:
                downloadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_yellow, 0, 0, 0);
                resultView.setText(R.string.detail_speed_average);
                break;
            case MeasuredHigh:
                downloadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_green, 0, 0, 0);
                resultView.setText(R.string.detail_speed_good);
                break;
            case NotMeasured:
                downloadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_detail, 0, 0, 0);
                resultView.setText(R.string.detail_speed_unknown);
                break;
        }
        switch (upLevel) {
            case MeasuredLow:
                uploadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_red, 0, 0, 0);
                break;
            case MeasuredAverage:
                uploadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_yellow, 0, 0, 0);
                break;
            case MeasuredHigh:
                uploadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_green, 0, 0, 0);
                break;
            case NotMeasured:
                uploadSpeedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_detail, 0, 0, 0);
                break;
        }
    }

    /**
     * Failure layout: hides the speed values, shows the failure icon and message, hides the SSID
     * line and reveals the retry button.
     */
    private void showSpeedFailure(ViewGroup speedValueLayout, Button tryAgainButton, int messageId) {
        speedValueLayout.setVisibility(View.GONE);
        resultView.setText(messageId);
        iconView.setImageResource(R.drawable.feed_ic_failed);
        // Only the top padding of resultView changes, to R.dimen.grid_1; the other three sides
        // keep their values.
        resultView.setPadding(resultView.getPaddingLeft(), (int) getResources().getDimension(R.dimen.grid_1), resultView.getPaddingRight(), resultView.getPaddingBottom());

        descriptionView.setVisibility(View.GONE);

        tryAgainButton.setVisibility(View.VISIBLE);
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always finishes the screen. When the hotspot is still connected, it also
                // starts the speed test activity and records an analytics event.
                if (hotspot.isConnected()) {
                    getActivity().finish();
                    SpeedAnimActivity.start(getContext(), hotspot);
                    AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Speed test started", "Feed_Try again", null);
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected String getFeedId() {
        return ServiceLocator2.getService(FeedManager.class).getSpeedFeedId();
    }

    @Override
    public void onFeedReady() {
        // Resets the permanent notification state once the feed is ready, as the security check
        // card does.
        ServiceLocator2.getService(PermanentNotification.class).resetState();
    }

}
