/*
 * A custom feed card hosting a Google +1 button for the app's configured URL. injectContent
 * initialises the button each time a holder is filled. When the user clicks, the click's result
 * intent is posted on the MessageDispatcher and the G+ feed setting is turned off. FeedManager
 * then sends that setting as ShowGPlus on the next load.
 */
package com.avast.android.wfinder.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;
import com.google.android.gms.plus.PlusOneButton;

public class GPlusCustomFeedCard extends AbstractCustomCard {

    private final Context context;

    public GPlusCustomFeedCard(Context context) {
        super("GPlusCustomFeedCardId", ViewHolder.class, R.layout.feed_item_card_awf_gplus);
        this.context = context;
    }

    @Override
    protected boolean loadInternal() {
        return true;
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean stickyCard, Activity activity) {
        // Only the holder type given to the constructor is accepted; anything else throws.
        if (!(holder instanceof ViewHolder)) {
            throw new IllegalArgumentException("Supplied ViewHolder has to be of type GPlusCustomFeedCard.ViewHolder");
        }

        final ViewHolder viewHolder = (ViewHolder) holder;

        // The second argument is the activity request code for the +1 flow, 100 here.
        viewHolder.vPlusOneBtn.initialize(AppContext.getInstance().getString(R.string.config_plus_one_url), 100);

        viewHolder.vPlusOneBtn.setOnPlusOneClickListener(new PlusOneButton.OnPlusOneClickListener() {

            @Override
            public void onPlusOneClick(Intent result) {
                MessageDispatcher messageDispatcher = ServiceLocator2.getService(MessageDispatcher.class);
                // The result Intent is sent as the message object; this listener does not start it
                // itself.
                messageDispatcher.sendMessage(messageDispatcher.obtainMessageWithObject(R.id.msg_feed_gplus_clicked, result));
                // Stored as false after a click, so later feed loads report ShowGPlus as false.
                ServiceLocator2.getService(AppSettings.class).setShowGplusFeed(false);
            }
        });
    }

    @Override
    public void onDetermineLayout() {
        // Restores the card's layout id only when it is unset (0).
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_awf_gplus;
        }
    }

    public static final class ViewHolder extends FeedItemViewHolder {

        @Bind(R.id.plus_one_button)
        PlusOneButton vPlusOneBtn;

        /**
         * ButterKnife fills vPlusOneBtn through the generated ViewBinder; a missing button view
         * makes binding fail.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
