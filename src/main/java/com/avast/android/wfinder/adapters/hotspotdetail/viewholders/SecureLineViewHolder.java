/*
 * Turns a tap on the secure line card's button into an analytics event and an empty
 * msg_secure_line_open message on the shared dispatcher.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.AnalyticsTracker;

public final class SecureLineViewHolder extends RecyclerView.ViewHolder {

    public SecureLineViewHolder(View itemRoot) {
        super(itemRoot);
        ButterKnife.bind(this, itemRoot);
    }

    public void initSecureLine(WifiAccessPoint hotspot) {
    }

    @OnClick(R.id.sl_open_btn)
    public void onOpenClick(View button) {
        // The label marks this card as the source. SecurityViewHolder sends the same event with a
        // security card label.
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_secure_line", "Secure line card", null);
        MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        // Sent empty, unlike the message SecurityViewHolder posts for the same id with obj set to
        // true.
        dispatcher.sendEmptyMessage(R.id.msg_secure_line_open);
    }
}
