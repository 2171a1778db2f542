/*
 * Binds a graphic card's data into a recycled view holder. injectContent walks through the group
 * header, the optional topic bar, the app icon, the title, the HTML body, the action button, the
 * poster image and the feature badge, then wires the click listeners. Each setUp helper either
 * hides its view when the source value is empty, or hands the value to mViewDecorator and makes
 * the view visible. This resets state left over from the previous card bound to the holder.
 * ViewHolder looks up its child views once, and any view the layout lacks stays null and is
 * skipped by the helpers.
 */
package com.avast.android.feed.cards;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.view.ArcDrawable;
import com.avast.android.feed.view.AspectRatioImageView;
import android.support.v4.content.res.ResourcesCompat;
import com.squareup.picasso.Callback;

public abstract class AbstractCardGraphic extends AbstractJsonCard {

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean readCountState, Activity activity) {
        // The cast requires a holder built from getViewHolderClass, meaning this ViewHolder or a
        // subclass; any other holder throws ClassCastException.
        final AbstractCardGraphic.ViewHolder cardHolder = (AbstractCardGraphic.ViewHolder) holder;

        // VIEW CAN BE RECYCLED -> ensure proper fields are set to VISIBLE/GONE

        // Show group header
        setUpTextView(cardHolder.vGroupHeader, mGroupTitle, readCountState, false);

        // Show topic bar if available
        if (cardHolder.vTopicBar != null) {
            // With no topic title the bar is hidden and the top margin view is shown in its place.
            if (TextUtils.isEmpty(mTopicTitle)) {
                cardHolder.vTopicBar.setVisibility(View.GONE);
                if (cardHolder.vMarginTop != null) {
                    cardHolder.vMarginTop.setVisibility(View.VISIBLE);
                }
            } else {
                // The topic icon goes through the resource overload with icon decoration
                // requested.
                mViewDecorator.decorateText(cardHolder.vTopicLabel, mTopicTitle, readCountState);
                setUpImageView(cardHolder.vTopicIcon, mTopicIconRes, cardHolder.mTopicIconCallback, readCountState, true);
                cardHolder.vTopicBar.setVisibility(View.VISIBLE);
            }
        }

        // Set up icon (if available)
        setUpImageView(cardHolder.vAppIcon, mIconRes, cardHolder.mAppIconCallback, readCountState, true);

        // Apply text styling
        setUpTextView(cardHolder.vTitleLabel, mTitle, readCountState, false);
        // Text is formatted as HTML
        setUpTextView(cardHolder.vText, mText, readCountState, true);

        // Set up button if available
        if (cardHolder.vActionButton != null) {
            // AbstractCard's default hasAction returns false, so the button stays hidden unless a
            // subclass supplies an action.
            if (hasAction()) {
                mViewDecorator.decorateButton(cardHolder.vActionButton, getStyleColor(), getAction(), readCountState);
                cardHolder.vActionButton.setVisibility(View.VISIBLE);
            } else {
                cardHolder.vActionButton.setVisibility(View.GONE);
            }
        }

        // Set up image if available. Prefer poster image over image resource.
        setUpImageView(cardHolder.vImage, cardHolder.mImageCallback, readCountState, false);

        // The badge is set last among the views, just before the click listeners are attached.
        setUpFeatureBadge(cardHolder.vFeatureBadge);

        // Define clickable area -> entire card is clickable
        defineClickableArea(cardHolder, activity);
    }

    /**
     * Shows the badge only when the card is flagged and the star drawable resolves. The star is
     * wrapped in an ArcDrawable tinted with the card's style color. Every other path sets the
     * badge to GONE, so a recycled holder does not keep a previous card's badge.
     */
    private void setUpFeatureBadge(ImageView badge) {
        if (badge != null) {
            if (mIsFeatureBadge) {
                // ResourcesCompat.getDrawable can return null, which is why the result is checked
                // before use.
                Drawable featureStar = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_feed_rate_star, null);
                if (featureStar != null) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setImageDrawable(
                        new ArcDrawable(
                            getStyleColor().getColor(),
                            badge.getContext(),
                            featureStar
                        )
                    );
                } else {
                    badge.setVisibility(View.GONE);
                }
            } else {
                badge.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Makes the whole card and its action button call the card's action.
     */
    protected void defineClickableArea(RecyclerView.ViewHolder holder, final Activity activity) {
        // Same cast rule as injectContent: the holder must be this ViewHolder or a subclass.
        AbstractCardGraphic.ViewHolder viewHolder = (AbstractCardGraphic.ViewHolder) holder;

        // The whole item view triggers callAction. It uses the given activity when there is one,
        // otherwise the clicked view's context.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAction(activity != null ? activity : v.getContext() /* use activity if proper context, use v.getContext() as a fallback */);
            }
        });

        // The button gets a listener only under the same condition that makes it visible in
        // injectContent.
        if (viewHolder.vActionButton != null && hasAction()) {
            // By default, set up a click listener of button similar to rest of the card
            viewHolder.vActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callAction(activity != null ? activity : v.getContext() /* use activity if proper context, use v.getContext() as a fallback */);
                }
            });
        }
    }

    /**
     * Sets up the text field.
     *
     * @param text Text to be shown
     */
    protected void setUpTextView(TextView textView, String text, boolean readCounted, boolean isHtml) {
        // A null view means the layout has no such element. TextUtils.isEmpty is true for both
        // null and "", so either one hides the view.
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                // HTML text goes to decorateHtmlBodyText; plain text goes to decorateText.
                if (isHtml) {
                    mViewDecorator.decorateHtmlBodyText(textView, text, readCounted);
                } else {
                    mViewDecorator.decorateText(textView, text, readCounted);
                }
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads a named image or icon at the size given by the view's layout params. Those width and
     * height values are passed unchanged, including negative MATCH_PARENT or WRAP_CONTENT
     * constants.
     */
    protected void setUpImageView(ImageView imageView, String imageRes, Callback target, boolean readCounted, boolean decorateIcon) {
        if (imageView != null) {
            if (TextUtils.isEmpty(imageRes)) {
                imageView.setVisibility(View.GONE);
            } else {
                mViewDecorator.fillDrawableResource(mContext, imageRes, imageView, target, imageView.getLayoutParams().width, imageView.getLayoutParams().height, true, readCounted, getAnalyticsId());
                // Icon decoration happens only when the caller asks for it and the feed config
                // enables it.
                if (decorateIcon && mFeedConfig.shouldDecorateIcons()) {
                    mViewDecorator.decorateIcon(imageView, this);
                }
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Poster-aware overload. With a poster URL, the view's aspect ratio is set from the poster
     * size and the URL is loaded with a 0 by 0 target size. With no poster URL, mImageRes is
     * loaded at the layout-param size, but only when readCounted is true; otherwise the view is
     * hidden. For example, a null poster with readCounted false hides the view, while a null
     * poster with readCounted true loads mImageRes.
     */
    protected void setUpImageView(AspectRatioImageView imageView, Callback target, boolean readCounted, boolean decorateIcon) {
        if (imageView != null) {
            // Hide the image view if there's no poster image, unless readCounted is set
            if ((mPosterImage == null || TextUtils.isEmpty(mPosterImage.getUrl())) && !readCounted) {
                imageView.setVisibility(View.GONE);
            } else {
                // Set up view's aspect ratio from poster image
                if (mPosterImage != null && !TextUtils.isEmpty(mPosterImage.getUrl())) {
                    // Dimensions are set before loading so the view can size itself from the
                    // poster's width and height.
                    imageView.setDrawableDimensions(mPosterImage.getWidth(), mPosterImage.getHeight());

                    mViewDecorator.fillDrawableResource(mContext, mPosterImage.getUrl(), imageView, target, 0, 0, true, readCounted, getAnalyticsId());
                } else {
                    mViewDecorator.fillDrawableResource(mContext, mImageRes, imageView, target, imageView.getLayoutParams().width, imageView.getLayoutParams().height, true, readCounted, getAnalyticsId());
                }

                // Decorate image if available;
                if (decorateIcon && mFeedConfig.shouldDecorateIcons()) {
                    mViewDecorator.decorateIcon(imageView, this);
                }
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must stay consistent with the casts in injectContent and defineClickableArea. Subclasses
     * with extra views return their own ViewHolder subclass.
     */
    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Caches the child views of a graphic card layout. Lookups that find nothing leave the field
     * null, and the setUp helpers then skip that element.
     */
    public static class ViewHolder extends FeedItemViewHolder {
        TextView vGroupHeader;
        TextView vText;
        Button vActionButton;
        ImageView vAppIcon;
        AspectRatioImageView vImage;
        View vTopicBar;
        ImageView vTopicIcon;
        TextView vTopicLabel;
        TextView vTitleLabel;
        View vMarginTop;
        ImageView vFeatureBadge;

        /**
         * Picasso callbacks passed to the decorator when the matching image is loaded.
         */
        Callback mTopicIconCallback;
        Callback mAppIconCallback;
        Callback mImageCallback;

        public ViewHolder(View itemView) {
            super(itemView);

            vGroupHeader = (TextView) itemView.findViewById(R.id.group_header_title);
            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vActionButton = (Button) itemView.findViewById(R.id.btn_action);
            vAppIcon = (ImageView) itemView.findViewById(R.id.img_app);
            vImage = (AspectRatioImageView) itemView.findViewById(R.id.media);
            vTopicBar = itemView.findViewById(R.id.topic_bar);
            // The topic children are looked up inside the bar and stay null without it.
            // injectContent only touches them when vTopicBar is non-null.
            if (vTopicBar != null) {
                vTopicIcon = (ImageView) vTopicBar.findViewById(R.id.icon_topic);
                vTopicLabel = (TextView) vTopicBar.findViewById(R.id.txt_topic);
            }
            vTitleLabel = (TextView) itemView.findViewById(R.id.txt_title);
            vMarginTop = itemView.findViewById(R.id.margin_top);
            vFeatureBadge = (ImageView) itemView.findViewById(R.id.feed_feature_badge);
        }
    }
}
