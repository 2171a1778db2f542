/*
 * Turns a tap on the forget card into an analytics event followed by a forget-network message on
 * the shared dispatcher.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.AnalyticsTracker;

public final class ForgetViewHolder extends RecyclerView.ViewHolder {

    public ForgetViewHolder(View itemRoot) {
        super(itemRoot);
        ButterKnife.bind(this, itemRoot);
    }

    @OnClick(R.id.root_card)
    public void onForgetCardClick() {
        // The event is recorded before the message goes out and carries no label or value.
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_forget", null, null);

        // The dispatcher is fetched from the service locator on each tap. The message has no
        // payload, only the msg_forget_network id.
        MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        dispatcher.sendEmptyMessage(R.id.msg_forget_network);
    }
}
