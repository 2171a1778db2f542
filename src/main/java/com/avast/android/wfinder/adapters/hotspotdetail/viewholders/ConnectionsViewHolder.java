/*
 * Fills a connections card from an access point: a description that says whether the hotspot is
 * verified, and a label that shows the count as a number.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AccessPointFormatter;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.AppContext;

import me.grantland.widget.AutofitHelper;

public final class ConnectionsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.connections_desc)
    TextView vDescriptions;

    @Bind(R.id.connections_count)
    TextView vCount;

    public ConnectionsViewHolder(View itemRoot) {
        super(itemRoot);
        // Binding fills vDescriptions and vCount, and initConnections writes to both.
        ButterKnife.bind(this, itemRoot);
    }

    public void initConnections(WifiAccessPoint hotspot) {
        // The shown count is the value from getSpeedClass. Anything above zero gets the verified
        // text; zero or a negative value gets the not-verified string.
        int connectionsCount = hotspot.getSpeedClass();
        if (connectionsCount > 0) {
            // The verified text is built by AccessPointFormatter in the verified colour rather
            // than read as a plain string.
            CharSequence connectionsVerified = AccessPointFormatter.format(
                    AppContext.getInstance().getResources(),
                    AccessPointFormatter.verifiedColor,
                    R.string.hotspot_detail_successful_connections_verified);

            vDescriptions.setText(connectionsVerified);
        } else {
            String notVerified = AppContext.getInstance().getString(R.string.hotspot_detail_successful_connections_not_verified);
            vDescriptions.setText(notVerified);
        }

        // Autofit lets the count text shrink to fit the view as the number gets longer.
        AutofitHelper.create(vCount);
        vCount.setText(Integer.toString(connectionsCount));
    }
}
