/*
 * Graphic card with a colored stripe that holds a label, an icon and a sub-icon. The serialized
 * stripe strings carry LoadResource annotations naming the transient fields they correspond to.
 * injectContent fills the stripe first and then delegates to the graphic card binding. The stripe
 * color comes from getStripeStyleColor, which creates a default from the card button color when no
 * value has been set.
 */
package com.avast.android.feed.cards;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.ButtonRippleFactory;
import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Callback;

public class AbstractCardStripe extends AbstractCardGraphic {

    @SerializedName("stripeText")
    @LoadResource(field = "mStripeText")
    protected String mStripeTextRes;

    protected transient String mStripeText;

    @SerializedName("stripeColor")
    @LoadResource(field = "mStripeStyleColor")
    protected String mStripeColorRes;

    protected transient ButtonRippleFactory mStripeStyleColor;

    @SerializedName("stripeIcon")
    @LoadResource(field = "mStripeIcon")
    protected String mStripeIconRes;

    protected transient Drawable mStripeIcon;

    @SerializedName("stripeSubIcon")
    @LoadResource(field = "mStripeSubIcon")
    protected String mStripeSubIconRes;

    protected transient Drawable mStripeSubIcon;

    @Override
    public void onDetermineLayout() {
        // The layout is only assigned when unset, so a layout chosen earlier is kept.
        // getViewTypeCode calls this before computing its code.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_simple_stripe;
        }
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean readCountState, Activity activity) {
        AbstractCardStripe.ViewHolder cardHolder = (AbstractCardStripe.ViewHolder) holder;

        // Stripe view is always shown
        cardHolder.vStripe.setBackgroundColor(getStripeStyleColor().getColor());

        // Stripe label
        setUpTextView(cardHolder.vStripeText, mStripeText, readCountState, false);

        // Stripe icon
        setUpImageView(cardHolder.vStripeIcon, mStripeIconRes, cardHolder.mStripeIconCallback, readCountState, true);

        // The sub-icon is set up like the stripe icon from its raw string, so an empty value hides
        // it.
        setUpImageView(cardHolder.vStripeSubIcon, mStripeSubIconRes, cardHolder.mStripeSubIconCallback, readCountState, true);

        // The base binding runs after the stripe. This works because the stripe ViewHolder extends
        // the graphic one, so the base cast succeeds.
        super.injectContent(holder, readCountState, activity);
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return AbstractCardStripe.ViewHolder.class;
    }


    /**
     * Obtain style color factory.
     */
    public ButtonRippleFactory getStripeStyleColor() {
        // Created lazily, then cached for later calls. The Resources.getColor overload with a
        // theme argument exists only from API 23, so older versions use the one-argument form.
        if (mStripeStyleColor == null) {
            int colorButton;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorButton = mContext.getResources().getColor(R.color.feed_card_button_default, null);
            } else {
                colorButton = mContext.getResources().getColor(R.color.feed_card_button_default);
            }

            mStripeStyleColor = new ButtonRippleFactory(colorButton);
        }
        return mStripeStyleColor;
    }

    public static class ViewHolder extends AbstractCardGraphic.ViewHolder {

        View vStripe;
        ImageView vStripeIcon;
        TextView vStripeText;
        Callback mStripeIconCallback;
        ImageView vStripeSubIcon;
        Callback mStripeSubIconCallback;

        public ViewHolder(View itemView) {
            super(itemView);

            vStripe = itemView.findViewById(R.id.stripe_right);
            // vStripe is dereferenced without a null check, so every layout used with this holder
            // must contain stripe_right.
            vStripeIcon = (ImageView) vStripe.findViewById(R.id.stripe_icon);
            vStripeText = (TextView) vStripe.findViewById(R.id.stripe_text);
            vStripeSubIcon = (ImageView) vStripe.findViewById(R.id.stripe_sub_icon);
        }
    }
}
