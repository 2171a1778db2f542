package com.avast.android.feed.cards;

import android.content.Context;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.grid.TrackingCard;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.PersistentCardCondition;
import com.avast.android.feed.conditions.UnknownCondition;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardConsumedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for feed cards. Non-transient fields are filled by Gson from JSON; transient ones are
 * injected or set at runtime, since Gson skips transient fields.
 */
public abstract class AbstractCard implements Card, TrackingCard {

    public static final String LABEL_NA = "N/A";

    protected transient EventBus mBus;

    /**
     * Application context
     */
    protected transient Context mContext;

    protected transient FeedConfig2 mAnalytics;

    @SerializedName("id")
    protected int mId;

    /**
     * Analytics ID of the card; equality and hashing are based on it.
     */
    @SerializedName("analyticsId")
    protected String mAnalyticsId;

    /**
     * If set, all of these conditions must be satisfied in order to show the card
     */
    @SerializedName("conditions")
    protected List<CardCondition> mConditions;

    protected transient String mError;

    /**
     * Flag determining if card has been shown
     */
    protected transient boolean mShown = false;

    /**
     * Flag determining if card has been loaded
     */
    protected transient boolean mIsLoaded;

    /**
     * Layout resource ID
     */
    protected transient int mLayout;

    /**
     * Cached view type code, computed on first request.
     */
    protected transient int mViewTypeCode;

    /**
     * Injects dependencies if the component is available.
     */
    protected AbstractCard() {
        // Without a component, mBus and mContext stay null, so the track methods and consumeCard
        // require injection to have happened first.
        if (AdComponentProvider.get() != null) {
            AdComponentProvider.get().inject(this);
        }
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    @Override
    public FeedConfig2 getAnalytics() {
        return mAnalytics;
    }

    @Override
    public void setAnalytics(FeedConfig2 analytics) {
        mAnalytics = analytics;
    }

    @Override
    public boolean hasAction() {
        return false;
    }

    @Override
    public CardAction getAction() {
        return null;
    }

    @Override
    public boolean hasCondition() {
        return mConditions != null && mConditions.size() > 0;
    }

    @Override
    public List<CardCondition> getConditions() {
        return mConditions;
    }

    /**
     * Returns 0 when any checked condition fails. Returns 1 when all pass or there are none.
     * Returns 2 when all checked ones pass but a late condition was skipped on the first
     * evaluation.
     */
    @Override
    public int evaluateConditions(boolean isFirstEvaluation) {
        if (!hasCondition()) {
            return 1;
        }
        // Only reached when conditions exist, so mAnalytics must be set before evaluating a card
        // that has conditions.
        final String analyticsCategory = mAnalytics.getDetails().getCategory();

        boolean foundLate = false;
        for (CardCondition condition : mConditions) {
            // Load the persisted state of the condition first
            if (condition instanceof PersistentCardCondition) {
                PersistentCardCondition persistentCondition = (PersistentCardCondition) condition;
                // Persisted state is read even for late conditions that are skipped below.
                persistentCondition.read(getAnalyticsId());
            }

            // A late condition that is skipped never returns 0 on the first pass, even if it would
            // evaluate to false.
            if (isFirstEvaluation && condition.isLate()) {
                // Late conditions are skipped on the first evaluation
                foundLate = true;
                continue;
            }

            if (!condition.evaluate(analyticsCategory)) {
                // All the conditions must be true - there's no need to check others if one was already false
                return 0;
            }
        }
        // Result of the evaluation is either true or late (1 or 2, respectively)
        return foundLate ? 2 : 1;
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    @Override
    public void trackCardShown() {
        // Posts CardShownEvent at most once per instance. mShown is transient, so a deserialized
        // card can post it again.
        if (!mShown) {
            mBus.post(new CardShownEvent(this));
            mShown = true;
        }
    }

    public void detachCardView() {
    }

    /**
     * Each ConsumedCondition whose consume() returns true posts its own CardConsumedEvent, so
     * several such conditions give several events. The event is posted before the new state is
     * written.
     */
    protected void consumeCard() {
        if (!hasCondition()) {
            return;
        }
        for (CardCondition condition : mConditions) {
            if (condition instanceof ConsumedCondition) {
                ConsumedCondition consumedCondition = (ConsumedCondition) condition;
                if (consumedCondition.consume()) {
                    // Condition is consumed -> notify listeners
                    mBus.post(new CardConsumedEvent(this));
                    // Update persistent store
                    consumedCondition.write(getAnalyticsId());
                }
            }
        }
    }

    @Override
    public void trackCardLoaded() {
        mBus.post(new CardLoadedEvent(this));
    }

    @Override
    public void trackCardLoadFailed() {
        mBus.post(new CardLoadFailedEvent(this, mError));
    }

    @Override
    public void trackActionCalled(String actionType, Long value) {
        mBus.post(new CardActionFiredEvent(this, actionType, value));
    }

    /**
     * Stable view type code derived from the layout and the card class, computed once.
     */
    @Override
    public int getViewTypeCode() {
        // Zero doubles as "not computed", so a code that works out to 0 is recomputed on every
        // call. Example: layout 5 gives 5 * 31 + hash of the simple class name; the sum may
        // overflow and wrap, which only changes the key's value.
        if (mViewTypeCode == 0) {
            // Subclasses fill mLayout here; this must run before getLayout() is read below.
            onDetermineLayout();
            mViewTypeCode = getLayout() * 31 + this.getClass().getSimpleName().hashCode();
        }
        return mViewTypeCode;
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    @Override
    public boolean isPlaceholder() {
        return false;
    }

    @Override
    public boolean isAdvertisement() {
        return false;
    }

    @Override
    public String getAdNetworkUsed() {
        return LABEL_NA;
    }

    @Override
    public String getError() {
        return mError;
    }

    /**
     * A single UnknownCondition marks the card unknown, whatever the other conditions are.
     */
    @Override
    public boolean isUnknown() {
        if (mConditions != null) {
            for (CardCondition condition : mConditions) {
                if (condition instanceof UnknownCondition) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equal only with the same concrete class and analytics ID. mAnalyticsId must be non-null,
        // or equals and hashCode throw.
        if (o == null || getClass() != o.getClass()) return false;

        AbstractCard that = (AbstractCard) o;

        return mAnalyticsId.equals(that.mAnalyticsId);
    }

    @Override
    public int hashCode() {
        return mAnalyticsId.hashCode();
    }
}
