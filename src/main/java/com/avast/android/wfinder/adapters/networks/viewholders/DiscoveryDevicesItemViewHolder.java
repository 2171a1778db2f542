/*
 * Adapts a DiscoveryDevicesFeedCard for use as a list row. The constructor builds the card from
 * the item view's context and its own view holder over the same item view. inject later sets the
 * card's margins and then fills its content for the given activity.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.feed.DiscoveryDevicesFeedCard;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class DiscoveryDevicesItemViewHolder extends BaseViewHolder {

    private final DiscoveryDevicesFeedCard mDiscoveryDevicesCard;

    private final DiscoveryDevicesFeedCard.DiscoveryViewHolder mDiscoveryDevicesViewHolder;

    public DiscoveryDevicesItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        mDiscoveryDevicesCard = new DiscoveryDevicesFeedCard(itemView.getContext());

        mDiscoveryDevicesViewHolder = new DiscoveryDevicesFeedCard.DiscoveryViewHolder(itemView);
    }

    public void inject(Activity activity) {
        // Both calls work on the holder built in the constructor, so inject can run again on the
        // same row. Margins are applied before the content on every call.
        mDiscoveryDevicesCard.applyCardMargins(mDiscoveryDevicesViewHolder);
        mDiscoveryDevicesCard.injectContent(mDiscoveryDevicesViewHolder, false, activity);
    }

}
