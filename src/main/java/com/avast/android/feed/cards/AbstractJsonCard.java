/*
 * Base for cards read from JSON with Gson: serialized fields hold the weight, feature badge flag,
 * action and resource strings, and transient fields, which Gson skips, hold the values made from
 * them. Each resource string's LoadResource annotation names its transient target, for example
 * title to mTitle and color to mStyleColor. The constructor injects the bus, context, decorator
 * and config when a component exists. load must run before the card is used: it resolves
 * variables, loads the action and builds the poster image URL, and it marks the card loaded only
 * if both the variable and action loads succeed.
 */
package com.avast.android.feed.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.feed.ImageUrl;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.UnknownAction;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.internal.CardVariableLoader;
import com.avast.android.feed.internal.ResourceUtils;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.ButtonRippleFactory;
import com.avast.android.wfinder.proto.Logger2;
import com.google.gson.annotations.SerializedName;

/**
 * Basic card implementation that should be used to implement any other card type.
 */
public abstract class AbstractJsonCard extends AbstractCard {

    /**
     * Starts at 1, so a card whose JSON has no weight entry keeps weight 1.
     */
    @SerializedName("weight")
    protected int mWeight = 1;

    @LoadResource(field = "mTitle")
    @SerializedName("title")
    protected String mTitleRes;

    @LoadResource(field = "mText")
    @SerializedName("text")
    protected String mTextRes;

    @SerializedName("color")
    @LoadResource(field = "mStyleColor")
    protected String mColorRes;

    @SerializedName("icon")
    @LoadResource(field = "mIcon")
    protected String mIconRes;

    @SerializedName("image")
    @LoadResource(field = "mImage")
    protected String mImageRes;

    @SerializedName("topicIcon")
    @LoadResource(field = "mTopicIcon")
    protected String mTopicIconRes;

    @SerializedName("topicTitle")
    @LoadResource(field = "mTopicTitle")
    protected String mTopicTitleRes;

    @SerializedName("groupTitle")
    @LoadResource(field = "mGroupTitle")
    protected String mGroupTitleRes;

    @SerializedName("featureBadgeEnabled")
    protected boolean mIsFeatureBadge = false;

    @SerializedName("action")
    protected CardAction mAction;

    protected transient ButtonRippleFactory mStyleColor;

    protected transient Drawable mIcon;

    protected transient Drawable mImage;

    protected transient Drawable mTopicIcon;

    protected transient String mTopicTitle;

    protected transient String mTitle;

    protected transient String mText;

    protected transient String mGroupTitle;

    protected transient ImageUrl mPosterImage;

    protected transient ViewDecorator mViewDecorator;

    protected transient FeedConfig mFeedConfig;

    /**
     * Injects dependencies when the component is available.
     */
    protected AbstractJsonCard() {
        // If there is no component, injection is skipped and the constructor still completes.
        if (AdComponentProvider.getComponent() != null) {
            AdComponentProvider.getComponent().inject(this);
        }
    }

    @Override
    public int getWeight() {
        return mWeight;
    }

    public ButtonRippleFactory getStyleColor() {
        // Falls back to the default button color resource when nothing was resolved into
        // mStyleColor, for example when the JSON had no color; the new factory is then cached for
        // later calls.
        if (mStyleColor == null) {
            int defaultColor = mContext.getResources().getColor(R.color.feed_card_button_default);
            mStyleColor = new ButtonRippleFactory(defaultColor);
        }

        return mStyleColor;
    }

    @Override
    public boolean load(CardVariableLoader variableLoader, Card originalCard,
                        OnCollectCardVariableListener variableListener) {

        boolean isLoading;

        // The loader gets this card both as target and as original card; on failure its error is
        // copied into mError and nothing else is loaded.
        isLoading = variableLoader.load(this, this, variableListener);
        if (!isLoading) {
            mError = variableLoader.getError();
            return false;
        }

        // Load action resources
        if (hasAction()) {
            // The action's result replaces isLoading, so a failed action load still lets the
            // poster image be built and then fails the whole load below.
            isLoading = getAction().load(variableLoader, this, variableListener);
        }

        // Load Poster Image
        if (!TextUtils.isEmpty(mImageRes)) {
            // Only URL values become an ImageUrl; other image strings leave mPosterImage unset.
            if (ResourceUtils.isUrl(mImageRes)) {
                mPosterImage = new ImageUrl(mImageRes);
                Logger2.INSTANCE.log(mPosterImage.toString());
            }
        }

        if (!isLoading) {
            mError = variableLoader.getError();
            return false;
        }

        mIsLoaded = true;
        trackCardLoaded();

        return mIsLoaded;
    }

    /**
     * Some card types do not have action defined. Always check before using getAction().
     *
     * @return true if card has defined action, false otherwise
     */
    @Override
    public boolean hasAction() {
        return getAction() != null;
    }

    @Override
    public CardAction getAction() {
        return mAction;
    }

    /**
     * Does nothing without an action; otherwise the card is consumed and tracked only after the
     * action call returns.
     */
    protected void callAction(Context context) {
        if (hasAction()) {
            getAction().call(this, context);
            consumeCard();
            trackActionCalled(null, null);
        }
    }

    @Override
    public boolean isUnknown() {
        // A card whose action is an UnknownAction counts as unknown even when the base check says
        // it is not.
        return super.isUnknown() || (hasAction() && getAction() instanceof UnknownAction);
    }

    @Override
    public String toString() {
        return "Card: [ " + "id: " + mId + ", analytics id: " + mAnalyticsId + ", icon:" + mIconRes + ", image:" + mImageRes
                + ", title: " + mTitleRes + ", text: " + mText + ", color: " + mColorRes + ", topic: " + mTopicTitleRes
                + ", topic icon: " + mTopicIconRes + " ]";
    }

    /**
     * Cards are considered to be equal when their `analytics id` is equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass makes cards of different subclasses unequal even with the same
        // analytics id; hashCode uses that same id, so equal cards hash alike.
        if (o == null || getClass() != o.getClass())
            return false;

        AbstractJsonCard card = (AbstractJsonCard) o;

        return mAnalyticsId.equals(card.mAnalyticsId);

    }

    @Override
    public int hashCode() {
        return mAnalyticsId.hashCode();
    }
}
