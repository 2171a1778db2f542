/*
 * Reacts to the report-problem button by recording an analytics event and posting
 * msg_report_problem_open on the shared dispatcher.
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

public final class ReportProblemViewHolder extends RecyclerView.ViewHolder {

    public ReportProblemViewHolder(View itemRoot) {
        super(itemRoot);
        // Binding attaches the click listener that routes taps on the open button to onOpenClick.
        ButterKnife.bind(this, itemRoot);
    }

    public void initReport(WifiAccessPoint hotspot) {
    }

    @OnClick(R.id.report_problem_open_btn)
    public void onOpenClick(View button) {
        // The event goes out before the message and has no label or value.
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_report_problem", null, null);

        MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        // The message carries no payload, so its handler gets no hotspot data from it.
        dispatcher.sendEmptyMessage(R.id.msg_report_problem_open);
    }
}
