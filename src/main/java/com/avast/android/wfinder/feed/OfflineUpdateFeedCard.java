/*
 * Feed card that tells the user how many offline-mode updates are available and opens the offline
 * detail screen in update mode. The constructor registers the card id, its view holder class and
 * its layout. injectContent then fills an OfflineUpdateViewHolder, which has already looked up its
 * text, title and button views, using the update count stored in AppSettings. The count and ISO
 * are read again from settings when the button is clicked, so the click uses the values current at
 * that moment rather than the ones shown when the card was bound.
 */
package com.avast.android.wfinder.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.OfflineModeDetailActivity;
import com.avast.android.wfinder.fragment.OfflineModeDetailFragment;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

import java.text.NumberFormat;

public class OfflineUpdateFeedCard extends AbstractCustomCard {

    /**
     * Used for resources and settings lookups, and also captured by the button's click listener.
     */
    private final Context context;

    public OfflineUpdateFeedCard(Context context) {
        super("UpdateOfflineFeedCardId", OfflineUpdateViewHolder.class, R.layout.feed_item_card_awf_offline_update);
        this.context = context;
    }

    @Override
    protected boolean loadInternal() {

        // Always reports the card as loaded; nothing is fetched in advance, since the content is
        // read from settings when the card is bound.
        return true;
    }

    @Override
    public void injectContent(FeedItemViewHolder viewHolder, boolean isLandscape, Activity activity) {

        // Only the holder type registered in the constructor is accepted; any other type is
        // rejected here before the cast.
        if (!(viewHolder instanceof OfflineUpdateViewHolder)) {
            throw new IllegalArgumentException("Supplied ViewHolder has to be of type ShareCustomFeedCard.ViewHolder");
        }

        OfflineUpdateViewHolder holder = (OfflineUpdateViewHolder) viewHolder;

        final int newCandidatesCount = ServiceLocator2.getService(context, AppSettings.class).getOfflineUpdateCount();

        // The count selects the plural form and is also inserted as text, formatted with the
        // default locale's digit grouping, e.g. 1234 is shown as "1,234" in an English locale.
        holder.vText.setText(context.getResources().getQuantityString(R.plurals.offline_mode_notification_new_update_b, newCandidatesCount, NumberFormat.getNumberInstance().format(newCandidatesCount)));

        final Context localContext = context;
        holder.vActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ISO and count are re-read at click time, so a settings change between binding
                // and the tap is reflected in the screen that opens.
                OfflineModeDetailActivity.startWithFlags(localContext, true, ServiceLocator2.getService(localContext, AppSettings.class).getOfflineUpdateIso(), ServiceLocator2.getService(localContext, AppSettings.class).getOfflineUpdateCount(), OfflineModeDetailFragment.Action.UPDATE);
            }
        });

        holder.vActionButton.setText(R.string.feed_card_offline_update_btn);

        holder.vTitle.setText(R.string.feed_card_offline_update_title);
    }


    @Override
    public void onDetermineLayout() {
        // Falls back to the layout given in the constructor when mLayout is still 0.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_awf_offline_update;
        }
    }

    public static class OfflineUpdateViewHolder extends FeedItemViewHolder {

        TextView vText;
        TextView vTitle;
        Button vActionButton;

        public OfflineUpdateViewHolder(View itemView) {
            super(itemView);

            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vTitle = (TextView) itemView.findViewById(R.id.txt_title);

            vActionButton = (Button) itemView.findViewById(R.id.btn_action);
        }
    }
}
