/*
 * Feed card that invites the user to share the Wi-Fi network they are on. injectContent fills the
 * ShareViewHolder's title, text, icon and button from resources. A button click reads the current
 * scan result at that moment, wraps it as a WifiAccessPoint and opens sharing with the AddUnknown
 * type; when there is no current scan result it shows an out-of-range toast instead. The button
 * background is an orange ripple drawable built on every bind.
 */
package com.avast.android.wfinder.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.ButtonRippleFactory;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;

public class ShareFeedCard extends AbstractCustomCard {

    /**
     * Used for resources and as the launch context for sharing.
     */
    final private Context context;

    public ShareFeedCard(Context context) {
        super("ShareCustomFeedCardId", ShareViewHolder.class, R.layout.feed_item_card_awf_share_action);
        this.context = context;
    }

    @Override
    protected boolean loadInternal() {

        // Always reports the card as loaded, since all content comes from string and drawable
        // resources.
        return true;
    }

    @Override
    public void injectContent(FeedItemViewHolder viewHolder, boolean isLandscape, Activity activity) {

        // Rejects any holder other than the type registered in the constructor, before the cast.
        if (!(viewHolder instanceof ShareViewHolder)) {
            throw new IllegalArgumentException("Supplied ViewHolder has to be of type ShareCustomFeedCard.ViewHolder");
        }

        ShareViewHolder holder = (ShareViewHolder) viewHolder;

        holder.vTitle.setText(R.string.addtodb_share_title);
        holder.vText.setText(R.string.addtodb_share_text);
        holder.vIcon.setImageResource(R.drawable.ic_card_share);
        holder.vActionButtonTwo.setText(R.string.dialog_share);

        holder.vActionButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on click rather than on bind, so the network shared is the one current at
                // the time of the tap.
                ScanResult result = WifiUtils.getCurrentScanResult();
                if (result != null) {
                    WifiAccessPoint wifiAccessPoint = new WifiAccessPoint(result);
                    ShareLauncher.launch(context, true, wifiAccessPoint, ShareFragment.ShareType.AddUnknown);
                } else {
                    // A null scan result means no current network is available, which is reported
                    // as out of range.
                    Toast.makeText(AppContext.getContext(), R.string.detail_toast_out_of_range, Toast.LENGTH_LONG).show();
                }
            }
        });

        Resources res = context.getResources();
        // A new ripple drawable is built from the resources on each bind; setBackgroundDrawable is
        // the older View method for setting a background.
        holder.vActionButtonTwo.setBackgroundDrawable(new ButtonRippleFactory(res.getColor(R.color.orange)).createDrawable(res));
    }


    @Override
    public void onDetermineLayout() {
        // Falls back to the layout given in the constructor when mLayout is still 0.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_awf_share_action;
        }
    }

    public static class ShareViewHolder extends FeedItemViewHolder {

        TextView vText;
        ImageView vIcon;
        TextView vTitle;
        Button vActionButtonTwo;

        public ShareViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so injectContent can reuse them on every bind.
            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vIcon = (ImageView) itemView.findViewById(R.id.img_app);
            vTitle = (TextView) itemView.findViewById(R.id.txt_title);
            vActionButtonTwo = (Button) itemView.findViewById(R.id.btn_action2);
        }
    }
}
