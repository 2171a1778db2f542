/*
 * A custom feed card that promotes device discovery on the current Wi-Fi network. The feed library
 * creates a DiscoveryViewHolder from feed_item_card_discovery_device. injectContent then fills the
 * icon, texts and button and wires the button to open DiscoveryDevicesActivity. loadInternal
 * reports success at once, as the card has nothing to fetch beforehand.
 */
package com.avast.android.wfinder.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.DiscoveryDevicesActivity;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.WifiUtils;

public class DiscoveryDevicesFeedCard extends AbstractCustomCard {

    /**
     * Source of strings, colours and display metrics for the whole life of the card.
     */
    private final Context context;

    public DiscoveryDevicesFeedCard(Context context) {
        super("DiscoveryDevicesFeedCardId", DiscoveryViewHolder.class, R.layout.feed_item_card_discovery_device);
        this.context = context;
    }

    @Override
    protected boolean loadInternal() {
        return true;
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean stickyCard, final Activity activity) {
        // Only the holder class passed to the constructor is accepted; anything else throws
        // IllegalArgumentException.
        if (!(holder instanceof DiscoveryViewHolder)) {
            throw new IllegalArgumentException("Supplied ViewHolder has to be of type DiscoveryDevicesFeedCard.ViewHolder");
        }

        DiscoveryViewHolder viewHolder = (DiscoveryViewHolder) holder;

        viewHolder.vIcon.setImageResource(R.drawable.feed_ic_card_tip);
        String ssid = WifiUtils.getCurrentSsid();
        // With no known SSID the title is not set and keeps whatever text the view already has.
        if (ssid != null) {
            viewHolder.vTitle.setText(context.getString(R.string.discovery_device_promo_title, ssid));
        }
        viewHolder.vText.setText(context.getString(R.string.discovery_device_promo_desc));
        viewHolder.vActionButton.setText(context.getString(R.string.discovery_device_promo_action));
        viewHolder.vActionButton.setBackgroundResource(R.color.blue_cl);
        viewHolder.vActionButton.setTextColor(AndroidCompat.getColorCompat(context,R.color.white));
        viewHolder.vActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while no network is connected do nothing.
                if (WifiUtils.isNetworkConnected()) {
                    DiscoveryDevicesActivity.start(activity);
                }
            }
        });
    }

    /**
     * Casts without a type check, so only a DiscoveryViewHolder may be passed; it gives the card
     * horizontal margins and no vertical ones.
     */
    public void applyCardMargins(FeedItemViewHolder feedItemViewHolder) {
        DiscoveryViewHolder holder = (DiscoveryViewHolder) feedItemViewHolder;
        Resources r = context.getResources();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 5dp converted to pixels for this screen, truncated by the cast; at density 3.0 this is
        // 15px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, r.getDisplayMetrics());
        params.setMargins(px, 0, px, 0);
        // Replaces the card's layout params with LinearLayout ones, which assumes its parent is a
        // LinearLayout.
        holder.vParentView.setLayoutParams(params);
    }

    @Override
    public void onDetermineLayout() {
        // Restores the card's layout id only when it is unset (0).
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_discovery_device;
        }
    }

    public static class DiscoveryViewHolder extends FeedItemViewHolder {

        ImageView vIcon;
        TextView vTitle;
        TextView vText;
        Button vActionButton;
        View vParentView;

        /**
         * Each view is looked up by id once; a missing id leaves its field null.
         */
        public DiscoveryViewHolder(View itemView) {
            super(itemView);
            vIcon = (ImageView) itemView.findViewById(R.id.img_app);
            vTitle = (TextView) itemView.findViewById(R.id.txt_title);
            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vActionButton = (Button) itemView.findViewById(R.id.btn_action);
            vParentView = itemView.findViewById(R.id.parent_card);
        }
    }
}
