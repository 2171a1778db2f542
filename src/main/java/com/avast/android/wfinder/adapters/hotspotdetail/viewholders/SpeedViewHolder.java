/*
 * Fills a speed card on a hotspot detail screen from a WifiAccessPoint. initSpeed decides which
 * parts are shown and formats the measured download and upload speeds in Mbps. It then passes the
 * two speed ratings to setColorBySpeed, which sets the title, description, colors and icons. The
 * constructor binds every view field through ButterKnife, so the fields are ready before initSpeed
 * runs. Pressing the test button records an analytics event and posts a start-speed-test message
 * for other code to act on.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.SpeedRating;
import com.avast.android.wfinder.proto.SpeedUnits;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import java.util.Locale;

public final class SpeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Pattern for speeds below 100 Mbps, with one decimal: 12.34 becomes "12.3".
     */
    public static final String NUMBER_FORMATTER_ONE = "%.1f";
    /**
     * Pattern for speeds of 100 Mbps and above, with no decimals: 123.4 becomes "123".
     */
    public static final String NUMBER_FORMATTER_TWO = "%.0f";

    @Bind(R.id.test_speed_btn)
    Button vBtnTestSpeed;

    @Bind(R.id.speed_desc)
    TextView vDescription;

    @Bind(R.id.left_panel)
    ImageView vLeftPanel;

    @Bind(R.id.tv_speed_down)
    TextView vSpeedDownload;

    @Bind(R.id.speed_panel)
    ViewGroup vSpeedPanel;

    @Bind(R.id.tv_speed_up)
    TextView vSpeedUpload;

    @Bind(R.id.speed_title)
    TextView vTitle;

    /**
     * Binding happens once, in the constructor. A recycled holder keeps the same view references,
     * and only initSpeed changes what they show.
     */
    public SpeedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both visibilities are set on every call, whichever branch runs, so a recycled holder never
     * keeps the previous item's button or panel state.
     */
    public void initSpeed(WifiAccessPoint accessPoint) {
        // The test button is shown only for the network the device is currently connected to.
        vBtnTestSpeed.setVisibility(accessPoint.isConnected() ? View.VISIBLE : View.GONE);

        if (accessPoint.hasSpeed()) {
            vSpeedPanel.setVisibility(View.VISIBLE);

            float downSpeedMbps = SpeedUnits.toMbps(accessPoint.getDownloadSpeed());
            // Locale.getDefault() picks the decimal separator, so 12.3 may appear as "12,3".
            vSpeedDownload.setText(String.format(Locale.getDefault(), downSpeedMbps >= 100 ? NUMBER_FORMATTER_TWO
                    : NUMBER_FORMATTER_ONE, downSpeedMbps));

            float upSpeedMbps = SpeedUnits.toMbps(accessPoint.getUploadSpeed());
            vSpeedUpload.setText(String.format(Locale.getDefault(), upSpeedMbps >= 100 ? NUMBER_FORMATTER_TWO
                    : NUMBER_FORMATTER_ONE, upSpeedMbps));
        } else {
            // Without a measured speed only the number panel is hidden; the ratings below still
            // set the title, description and colors.
            vSpeedPanel.setVisibility(View.GONE);
        }

        setColorBySpeed(accessPoint.getDownloadRating(), accessPoint.getUploadRating());
    }

    /**
     * The download rating alone chooses the title, the description, the panel and button colors
     * and the download icon. The upload rating only changes the upload icon.
     */
    private void setColorBySpeed(SpeedRating.Level downSpeed, SpeedRating.Level upSpeed) {
        switch (downSpeed) {
            case MeasuredHigh:
                vTitle.setText(AppContext.getContext().getString(R.string.hotspot_detail_speed_high_title));
                vDescription.setText(AppContext.getContext().getString(R.string.detail_speed_high_text));
                vLeftPanel.setBackgroundResource(R.color.speed_card_high_bg);
                vBtnTestSpeed.setBackgroundResource(R.color.speed_card_high_bg);
                vSpeedDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_green, 0, 0, 0);
                break;
            case MeasuredAverage:
                vTitle.setText(AppContext.getContext().getString(R.string.hotspot_detail_speed_average_title));
                vDescription.setText(AppContext.getContext().getString(R.string.detail_speed_average_text));
                vLeftPanel.setBackgroundResource(R.color.speed_card_average_bg);
                vBtnTestSpeed.setBackgroundResource(R.color.speed_card_average_bg);
                vSpeedDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_yellow, 0, 0, 0);
                break;
            case MeasuredLow:
                vTitle.setText(AppContext.getContext().getString(R.string.hotspot_detail_speed_slow_title));
                vDescription.setText(AppContext.getContext().getString(R.string.detail_speed_low_text));
                vLeftPanel.setBackgroundResource(R.color.speed_card_slow_bg);
                vBtnTestSpeed.setBackgroundResource(R.color.speed_card_slow_bg);
                vSpeedDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_red, 0, 0, 0);
                break;
            case NotMeasured:
                vTitle.setText(AppContext.getContext().getString(R.string.hotspot_detail_speed_unknown_title));
                vDescription.setText(AppContext.getContext().getString(R.string.hotspot_detail_speed_unknown_desc));
                vLeftPanel.setBackgroundResource(R.color.speed_card_unknown_bg);
                // In this case the button takes the dark blue button color instead of matching the
                // left panel as in the measured cases.
                vBtnTestSpeed.setBackgroundResource(R.color.button_blue_dark);
                vSpeedDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_download_detail, 0, 0, 0);
                break;
        }

        // The two ratings are read independently, so the arrows can differ, for example a green
        // download icon next to a red upload icon.
        switch (upSpeed) {
            case MeasuredHigh:
                vSpeedUpload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_green, 0, 0, 0);
                break;
            case MeasuredAverage:
                vSpeedUpload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_yellow, 0, 0, 0);
                break;
            case MeasuredLow:
                vSpeedUpload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_red, 0, 0, 0);
                break;
            case NotMeasured:
                vSpeedUpload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_ic_upload_detail, 0, 0, 0);
                break;
        }
    }

    /**
     * Records the "Tap_test_speed" event first, then sends msg_start_speed_test through the
     * MessageDispatcher from ServiceLocator2. This holder runs no test itself, and clicks reach
     * here through the debounced listener attached at bind time.
     */
    @OnClick(R.id.test_speed_btn)
    public void onTestSpeedClick(View view) {
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL",
                "Tap_test_speed", null, null);

        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_start_speed_test);
    }
}
