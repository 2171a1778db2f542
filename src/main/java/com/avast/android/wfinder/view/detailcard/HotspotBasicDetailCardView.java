/*
 * A full-size card showing one Wi-Fi access point's SSID, description and signal icon, plus one
 * row of actions chosen from its state. Data arrives through setAccessPointItem or
 * setHotspotClusteritem, both ending in bindData; refresh later re-reads the same item and
 * animates any button change. show and hide fade and scale the card, and the hiding flag lets a
 * show that comes during a running hide restart the grow animation. Button presses reach the card
 * through the ButterKnife binder and are forwarded to the HotspotActionListener, which is dropped
 * on detach.
 */
package com.avast.android.wfinder.view.detailcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.proto.AccessPointFormatter;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.HotspotMarker;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.android.wfinder.view.hotspotEntity.HotspotSignalIcon;

public class HotspotBasicDetailCardView extends FrameLayout {

    @Bind(R.id.hotspot_status_icon)
    HotspotSignalIcon vHotspotStatusIcon;
    @Bind(R.id.hotspot_ssid)
    TextView vHotspotSsid;
    @Bind(R.id.hotspot_description)
    TextView vHotspotDescription;
    @Bind(R.id.hotspot_action_speed_test)
    ViewGroup vActionSpeedAndMore;
    @Bind(R.id.hotspot_action_connect)
    ViewGroup vActionConnect;
    @Bind(R.id.hotspot_action_navigate)
    ViewGroup vActionNavigate;
    @Bind(R.id.btn_speed_test)
    Button vSpeedTestBtn;
    @Bind(R.id.btn_login)
    Button vLoginBtn;

    /**
     * Null until a setter runs; bindData and the helpers it calls dereference it, so they must not
     * run before then.
     */
    private WifiAccessPoint accessPointItem;
    /**
     * Set only by setHotspotClusteritem; setAccessPointItem leaves an earlier marker in place.
     */
    private HotspotMarker hotspotClusterItem;

    private HotspotActionListener actionListener;

    /**
     * True from hide until the next show, so show can tell a card that is fading out, still
     * VISIBLE, from one that is fully shown.
     */
    private boolean hiding;

    public HotspotBasicDetailCardView(Context context) {
        super(context);
        initView(context);
    }

    public HotspotBasicDetailCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotspotBasicDetailCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // Edit Preview
        if (isInEditMode()) {
            // In the layout editor nothing is inflated or bound, so the view fields stay null
            // there.
            return;
        }

        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflating with this as root places the layout's children directly inside the card.
        View root = View.inflate(context, R.layout.view_hotspot_detail_basic_card, this);

        ButterKnife.bind(this, root);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applied on each attach, once the view is in a window, to an inner view of the inflated
        // layout.
        StatusBarUtils.applyStatusBarMargin(findViewById(R.id.hotspot_detail_basic_card));
    }

    public void setActionListener(HotspotActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void show() {

        // Does nothing while already visible and not hiding, so repeated calls do not restart the
        // grow animation from 0.7.
        if (getVisibility() != View.VISIBLE || hiding) {
            hiding = false;
            setAlpha(0);
            setScaleX(0.7f);
            setScaleY(0.7f);
            setVisibility(VISIBLE);
            // setListener(null) removes the end listener that hide installed; otherwise that
            // callback would set the card GONE when this show animation ends.
            animate().alpha(1).scaleX(1f).scaleY(1f).setListener(null).setDuration(200).start();
        }
    }

    public void hide() {

        // The card stays VISIBLE until the end listener sets it GONE 200 ms later, so
        // isCardVisible still returns true during the fade.
        hiding = true;
        setAlpha(1);
        setScaleX(1f);
        setScaleY(1f);
        animate().alpha(0).scaleX(0.7f).scaleY(0.7f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
            }
        }).start();
    }

    public boolean isCardVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public String getCurrentSsid() {
        return accessPointItem != null ? accessPointItem.getSsid() : null;
    }

    public void setAccessPointItem(WifiAccessPoint accessPointItem) {
        this.accessPointItem = accessPointItem;
        bindData();
    }


    public void setHotspotClusteritem(HotspotMarker clusterItem) {
        this.hotspotClusterItem = clusterItem;
        accessPointItem = clusterItem.getHotspot();
        bindData();
    }

    public WifiAccessPoint getAccessPointItem() {
        return accessPointItem;
    }

    public HotspotMarker getHotspotClusteritem() {
        return hotspotClusterItem;
    }

    private void bindData() {
        vHotspotSsid.setText(accessPointItem.getSsid());
        bindDescription();
        bindStatusIcon();
        updateButtons(true);
        updateActions();
    }

    /**
     * Does nothing until an item has been set; otherwise it updates everything except the SSID
     * text and animates any switch to the login button.
     */
    public void refresh() {

        if (accessPointItem != null) {
            refreshContent();
        }
    }


    private void refreshContent() {
        bindDescription();
        bindStatusIcon();
        updateButtons(false);
        updateActions();
    }

    private void bindStatusIcon() {
        accessPointItem.bindSignalIcon(vHotspotStatusIcon, false);
    }

    private void bindDescription() {
        vHotspotDescription.setText(AccessPointFormatter.getDescription(accessPointItem));
    }

    private void updateButtons(boolean immediate) {
        // The value from getPendingPassword is compared with this item's SSID, and a match marks
        // the shown hotspot as waiting for login.
        final String ssid = HotspotState.getInstance().getPendingPassword();
        // A null or empty value matches no hotspot.
        boolean currentHotspot = !TextUtils.isEmpty(ssid) && accessPointItem.getSsid().equals(ssid);
        if (currentHotspot) {
            // This replaces the text bindDescription just set, which is why bindData and
            // refreshContent both call bindDescription first.
            vHotspotDescription.setText(AccessPointFormatter.getLoginNeededDescription());
        }
        // Acting only while the login button is GONE keeps a repeated refresh from restarting the
        // fade.
        if (currentHotspot && vLoginBtn.getVisibility() == View.GONE) {

            // bindData switches at once for a newly chosen hotspot; refresh cross-fades over 400
            // ms instead.
            if (immediate) {
                vLoginBtn.setVisibility(VISIBLE);
                vSpeedTestBtn.setVisibility(GONE);
            } else {
                vLoginBtn.setAlpha(0);
                vLoginBtn.setVisibility(VISIBLE);
                vLoginBtn.animate().alpha(1).setDuration(400).start();
                vSpeedTestBtn.animate().alpha(0).setDuration(400).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        vSpeedTestBtn.setVisibility(GONE);
                        // Alpha goes back to 1 after the view is hidden, so the speed test button
                        // is opaque when the branch below makes it visible again.
                        vSpeedTestBtn.setAlpha(1);
                    }
                }).start();
            }
        } else if (!currentHotspot && vSpeedTestBtn.getVisibility() == View.GONE) {

            // Leaving the login state switches back at once, without animation.
            vLoginBtn.setVisibility(GONE);
            vSpeedTestBtn.setVisibility(VISIBLE);
        }
    }


    private void updateActions() {
        // Exactly one of the three action rows ends up visible: speed test and more when
        // connected, connect when a matching scan result exists, navigate otherwise.
        if (accessPointItem.isConnected()) {
            vActionSpeedAndMore.setVisibility(VISIBLE);
            vActionConnect.setVisibility(GONE);
            vActionNavigate.setVisibility(GONE);
        } else {
            // a matching scan result means the hotspot is in range and can be connected to
            if (ServiceLocator2.getService(WifiScanHelper.class).findBySsidAndType(accessPointItem.getSsid(), accessPointItem.getSecurityType()) != null) {
                vActionSpeedAndMore.setVisibility(GONE);
                vActionConnect.setVisibility(VISIBLE);
                vActionNavigate.setVisibility(GONE);
            } else {
                vActionSpeedAndMore.setVisibility(GONE);
                vActionConnect.setVisibility(GONE);
                vActionNavigate.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * Wired by the generated binder; each handler passes on the current item, which is null if no
     * setter has run, and does nothing without a listener.
     */
    @OnClick
    public void onSpeedTestClick(View v) {
        if (actionListener != null) {
            actionListener.onSpeedTest(accessPointItem);
        }
    }

    @OnClick
    public void onLoginClick(View v) {
        if (actionListener != null) {
            actionListener.onLogin(accessPointItem);
        }
    }


    @OnClick
    public void onMoreClick(View v) {
        if (actionListener != null) {
            actionListener.onMore(accessPointItem);
        }
    }

    @OnClick
    public void onConnectClick(View v) {
        if (actionListener != null) {
            actionListener.onConnect(accessPointItem);
        }
    }

    @OnClick
    public void onNavigateClick(View v) {
        if (actionListener != null) {
            actionListener.onNavigate(accessPointItem);
        }
    }

    /**
     * Reached from both btn_detail1 and btn_detail2; v tells them apart, but it is not passed on.
     */
    @OnClick
    public void onDetailClick(View v) {
        if (actionListener != null) {
            actionListener.onDetail(accessPointItem);
        }
    }

    @OnClick
    public void onCloseClick(View v) {
        if (actionListener != null) {
            actionListener.onClose(accessPointItem);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A card attached again later reports no clicks until setActionListener is called again.
        actionListener = null;
    }
}
