/*
 * Shows the result card of a Wi-Fi security check in the feed. The state string and the access
 * point arrive through the arguments built by createArguments and are read in onCreate.
 * attachHeader maps the state to a badge, result text and button. A safe result hides the button,
 * vulnerable and infected results open the hotspot detail screen through onClick, and a canceled
 * or unrecognised state shows an error card. Its retry button finishes the activity and restarts
 * the check if the hotspot is still connected.
 */
package com.avast.android.wfinder.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.HotspotDetailActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiNotifications;

public class SecurityCheckFeedFragment extends BaseFeedFragment implements View.OnClickListener {

    private WifiAccessPoint hotspot;
    private String securityCheckState;

    /**
     * Arguments should come from createArguments, because onCreate reads both keys and uses them
     * without checks.
     */
    public static SecurityCheckFeedFragment newInstance(Bundle bundle) {
        SecurityCheckFeedFragment fragment = new SecurityCheckFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle createArguments(String securityCheckState, WifiAccessPoint hotspot) {
        Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_SECURITY_CHECK_STATE", securityCheckState);
        // The whole WifiAccessPoint is serialized; onCreate casts it back.
        arguments.putSerializable("BUNDLE_SECURITY_CHECK_SSID", hotspot);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        securityCheckState = getArguments().getString("BUNDLE_SECURITY_CHECK_STATE");
        hotspot = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_SECURITY_CHECK_SSID");
        // Opening this card cancels the security notification.
        ServiceLocator2.getService(WifiNotifications.class).cancelSecurityNotification();
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.feed_security_anim_header;
    }

    @Override
    protected void attachHeader(View view) {
        // hotspot comes from the arguments read in onCreate and is dereferenced here.
        descriptionView.setText(hotspot.getSsid());

        Button showDetails = ButterKnife.findById(view, R.id.feed_show_details);
        ImageView img = ButterKnife.findById(view, R.id.feed_img);
        // The shield drawable's alpha is set to 255 (fully opaque) before it is shown; the null
        // check guards only the alpha call.
        Drawable shieldDrawable = getResources().getDrawable(R.drawable.security_shield_1);
        if (shieldDrawable != null) {
            shieldDrawable.setAlpha(255);
        }
        img.setImageDrawable(shieldDrawable);
        // Switching on a null string throws NullPointerException, so the state argument must be
        // present; any unrecognised string reaches the default branch.
        switch (securityCheckState) {
            case "SECURITY_CHECK_OK":
                iconView.setImageResource(R.drawable.security_badge_safe);
                resultView.setText(getString(R.string.security_check_animation_feed_safe));
                showDetails.setText(R.string.security_check_animation_feed_show_details);
                showDetails.setBackgroundResource(R.drawable.button_green_medium);
                // The safe card hides the details button, so no click listener is attached.
                showDetails.setVisibility(View.GONE);
                break;

            case "SECURITY_CHECK_VULNERABLE":
                iconView.setImageResource(R.drawable.security_badge_warn);
                resultView.setText(getString(R.string.security_check_animation_feed_vulnerable));
                showDetails.setText(R.string.security_check_animation_feed_show_details);
                showDetails.setBackgroundResource(R.drawable.button_yellow_medium);
                // The fragment itself handles the click; onClick opens the details for this
                // hotspot.
                showDetails.setOnClickListener(this);
                break;

            case "SECURITY_CHECK_INFECTED":
                iconView.setImageResource(R.drawable.security_badge_excl);
                resultView.setText(getString(R.string.security_check_animation_feed_infected));
                showDetails.setText(R.string.security_check_animation_feed_show_details);
                showDetails.setBackgroundResource(R.drawable.button_red_medium);
                showDetails.setOnClickListener(this);
                break;

            case "SECURITY_CHECK_CANCELED":
                setErrorState(showDetails, R.string.security_check_animation_feed_canceled);
                break;

            default:
                // An unrecognised state reuses the speed-problem text as its error message.
                setErrorState(showDetails, R.string.feed_card_speed_problem);
        }
    }

    /**
     * Shared error layout: shows the given message with the error badge, hides the SSID line and
     * turns the button into a retry action with its own listener.
     */
    private void setErrorState(Button showDetails, int id) {
        resultView.setText(id);
        iconView.setImageResource(R.drawable.security_badge_wrong);

        descriptionView.setVisibility(View.GONE);

        showDetails.setText(R.string.connect_feed_try_again);
        showDetails.setBackgroundResource(R.drawable.button_orange_medium);
        showDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always finishes the screen; only a still-connected hotspot starts a new
                // security check animation.
                if (hotspot.isConnected()) {
                    getActivity().finish();
                    SecurityCheckAnimActivity.start(getContext(), hotspot);
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected String getFeedId() {
        return ServiceLocator2.getService(FeedManager.class).getWifiCheckFeedId();
    }

    @Override
    public void onFeedReady() {
        ServiceLocator2.getService(PermanentNotification.class).resetState();
    }

    @Override
    public void onClick(View v) {
        // Only the details button is routed here; the error card's button has its own listener.
        if (v.getId() == R.id.feed_show_details) {
            HotspotDetailActivity.start(getContext(), hotspot, 3);
        }
    }
}
