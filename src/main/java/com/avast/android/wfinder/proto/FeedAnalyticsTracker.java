/*
 * Converts feed analytics events into record objects and hands them to one Tracker. track picks a
 * handler by the event's exact runtime class. Each handler reads a FeedConfig2 from the event or
 * its card, builds a colon-separated value string, and calls target.trackEvent zero, one or more
 * times. Records for advertisement cards use the category "feed_adv" and other cards use "feed",
 * and some handlers emit nothing for one of the two kinds.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import com.avast.android.feed.AdSource;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.events.AnalyticsEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLiveAdLoadedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;

import java.util.List;

public class FeedAnalyticsTracker implements EventTracker {

    /**
     * Single sink for every record this class builds; it is fixed at construction and shared by
     * all handlers.
     */
    private final Tracker target;

    public FeedAnalyticsTracker(Tracker target) {
        this.target = target;
    }

    public Tracker getTarget() {
        return target;
    }

    @Override
    public void track(AnalyticsEvent event) {
        // The event is matched with == on getClass(), not instanceof, so a subclass of a listed
        // event is not handled. Any event class not listed below, such as CardLoadedEvent or
        // FeedLeftEvent, is silently ignored.
        final Class<?> eventClass = event.getClass();
        if (eventClass == FeedLoadingStartedEvent.class) {
            handleFeedLoadingStarted((FeedLoadingStartedEvent) event);
        } else if (eventClass == FeedShownEvent.class) {
            handleFeedShown((FeedShownEvent) event);
        } else if (eventClass == CardActionFiredEvent.class) {
            handleCardActionFired((CardActionFiredEvent) event);
        } else if (eventClass == CardAddedLaterEvent.class) {
            handleCardAddedLater((CardAddedLaterEvent) event);
        } else if (eventClass == CardCreativeFailedEvent.class) {
            handleCardCreativeFailed((CardCreativeFailedEvent) event);
        } else if (eventClass == CardLoadFailedEvent.class) {
            handleCardLoadFailed((CardLoadFailedEvent) event);
        } else if (eventClass == CardMissedFeedEvent.class) {
            handleCardMissedFeed((CardMissedFeedEvent) event);
        } else if (eventClass == CardShownEvent.class) {
            handleCardShown((CardShownEvent) event);
        } else if (eventClass == CardLiveAdLoadedEvent.class) {
            handleCardLiveAdLoaded((CardLiveAdLoadedEvent) event);
        } else if (eventClass == CardPremiumClickedEvent.class) {
            handleCardPremiumClicked((CardPremiumClickedEvent) event);
        } else if (eventClass == NativeAdCreativeErrorEvent.class) {
            handleNativeAdCreativeError((NativeAdCreativeErrorEvent) event);
        }
    }

    private void handleFeedLoadingStarted(FeedLoadingStartedEvent event) {
        final FeedConfig2 config = event.getAnalytics();
        // Example: session id "s1", connectivity "wifi" and tags "[x]" give
        // "s1:connectivity=wifi:tags=[x]". String concatenation prints a null part as "null".
        final String value = config.getIdentity().getSessionId() + ":connectivity=" + event.getConnectivity() + ":tags=" + config.getIdentity().getTags();

        final FeedLoadingStartedRecord feedLoadingStartedRecord = new FeedLoadingStartedRecord(value);
        target.trackEvent(feedLoadingStartedRecord);
    }

    private void handleFeedShown(FeedShownEvent event) {
        final FeedConfig2 config = event.getAnalytics();
        final String label = config.getTracking().getLabel();
        final boolean connected = config.getTracking().isConnected();
        final String configurationName = config.getTracking().getConfigurationName();
        final String value = config.getIdentity().getFeedId() + ":tags=" + config.getIdentity().getTags();

        // Label, connected flag and configuration name go into the record as separate fields; only
        // the feed id and tags are folded into the value string.
        final FeedShownRecord feedShownRecord = new FeedShownRecord(label, connected, configurationName, value);
        target.trackEvent(feedShownRecord);
    }

    private void handleCardShown(CardShownEvent event) {
        final Card card = event.getCard();
        final FeedConfig2 config = event.getAnalytics();
        final FeedConfig2.RequestOptions requestOptions = config.getOptions();

        // Ad cards yield one record per ad source, so a card with an empty source list produces no
        // record at all. Any other card yields exactly one record.
        if (card.isAdvertisement()) {
            final List<AdSource> adSources = ((AdCard) card).getAdUnits();
            for (AdSource adSource : adSources) {
                // Only the leading analytics id changes per source; the mediator, network, ad
                // unit, label and tags parts come from the shared request options, so they are the
                // same for every source of this card.
                String value = adSource.getAnalyticsId() +
                        ":mediator=" + requestOptions.getId() +
                        ":network=" + requestOptions.getLabel() +
                        ":adunit=" + requestOptions.getDescription() +
                        ":label=" + requestOptions.getSubtitle() +
                        ":tags=" + config.getIdentity().getTags();
                // Stays null unless the source is a CardNativeAd and the card reports no error. In
                // that case it becomes ":wcp" when media is shown and ":wc" otherwise.
                String actionValue = null;
                if (adSource instanceof CardNativeAd) {
                    // This might be a creative card
                    CardNativeAd nativeAd = (CardNativeAd) card;
                    if (nativeAd.getError() == null) {
                        // This ad is not failed - it has at least a basic creative
                        actionValue = nativeAd.isShowMedia() ? ":wcp" : ":wc";
                    }
                }
                CardShownRecord cardShownRecord = new CardShownRecord("feed_adv", actionValue, value);
                target.trackEvent(cardShownRecord);
            }

        } else {
            String value = card.getAnalyticsId() +
                    ":tags=" + config.getIdentity().getTags();
            // Non-ad cards always get a null action value.
            CardShownRecord cardShownRecord = new CardShownRecord("feed", null, value);
            target.trackEvent(cardShownRecord);
        }
    }

    private void handleCardLiveAdLoaded(CardLiveAdLoadedEvent event) {
        final Card card = event.getCard();
        final FeedConfig2 config = event.getAnalytics();

        // Emitted for every card, ad or not; the ad type is passed through as its own record field
        // instead of being put into the value.
        String value = card.getAnalyticsId() +
                ":tags=" + config.getIdentity().getTags();
        CardLiveAdLoadedRecord cardAdLoadedRecord = new CardLiveAdLoadedRecord("feed", event.getAdType(), value);
        target.trackEvent(cardAdLoadedRecord);
    }

    private void handleCardLoadFailed(CardLoadFailedEvent event) {
        final Card card = event.getCard();
        // The config here comes from the card rather than from the event.
        final FeedConfig2 config = card.getAnalytics();

        // Only non-ad load failures are recorded; a failed ad card produces nothing.
        if (!card.isAdvertisement()) {
            // Example: analytics id "c1", error "timeout" and tags "[x]" give a record with id
            // "c1" and value "timeout:tags=[x]".
            CardLoadFailedRecord cardLoadFailedRecord = new CardLoadFailedRecord("feed", card.getAnalyticsId(), card.getError() + ":tags=" + config.getIdentity().getTags());
            target.trackEvent(cardLoadFailedRecord);
        }
    }

    private void handleCardActionFired(CardActionFiredEvent event) {
        final Card card = event.getCard();
        final FeedConfig2 config = card.getAnalytics();
        final FeedConfig2.RequestOptions requestOptions = config.getOptions();
        final String actionId = event.getActionId();
        // The elapsed value is boxed and passed to the record unchanged, including when it is
        // null.
        final Long elapsed = event.getValue();

        if (card.isAdvertisement()) {
            // For ads the value starts with the placement id, not the card id, and the action id
            // is not used.
            final String value = config.getPlacement().getId() +
                    ":mediator=" + requestOptions.getId() +
                    ":network=" + requestOptions.getLabel() +
                    ":adunit=" + requestOptions.getDescription() +
                    ":label=" + requestOptions.getSubtitle() +
                    ":tags=" + config.getIdentity().getTags();
            CardActionFiredRecord cardClickRecord = new CardActionFiredRecord("feed_adv", value, elapsed);
            target.trackEvent(cardClickRecord);

        } else {
            // The action id is appended after an underscore only when TextUtils.isEmpty is false,
            // which treats null and "" alike. Example: card "c1" with action "buy" gives
            // "c1_buy:tags=[x]"; with no action it gives "c1:tags=[x]".
            final String value = card.getAnalyticsId() +
                    (TextUtils.isEmpty(actionId) ? "" : "_" + actionId) +
                    ":tags=" + config.getIdentity().getTags();
            CardActionFiredRecord cardClickRecord = new CardActionFiredRecord("feed", value, elapsed);
            target.trackEvent(cardClickRecord);
        }
    }

    private void handleCardAddedLater(CardAddedLaterEvent event) {
        final Card card = event.getCard();
        final FeedConfig2 config = card.getAnalytics();
        final FeedConfig2.RequestOptions requestOptions = config.getOptions();
        // Each branch emits two records in a fixed order, the delay record first and then the
        // added-later record.
        final long delayInMillis = event.getDelayInMillis();

        if (card.isAdvertisement()) {
            // ads added later workflow here
            CardAddedLaterDelayRecord cardActionDelayRecord = new CardAddedLaterDelayRecord("feed_adv", config.getPlacement().getId(), delayInMillis);
            target.trackEvent(cardActionDelayRecord);

            final String value = card.getAnalyticsId() +
                    ":mediator=" + requestOptions.getId() +
                    ":network=" + requestOptions.getLabel() +
                    ":adunit=" + requestOptions.getDescription() +
                    ":label=" + requestOptions.getSubtitle() +
                    ":tags=" + config.getIdentity().getTags();
            CardAddedLaterRecord cardAddedLaterRecord = new CardAddedLaterRecord("feed_adv", value);
            target.trackEvent(cardAddedLaterRecord);
        } else {
            // common cards added later workflow here
            final String value = card.getAnalyticsId() + ":tags=" + config.getIdentity().getTags();

            CardAddedLaterDelayRecord cardAddedLaterDelayRecord = new CardAddedLaterDelayRecord("feed", value, delayInMillis);
            target.trackEvent(cardAddedLaterDelayRecord);

            CardAddedLaterRecord cardAddedLaterRecord = new CardAddedLaterRecord("feed", value);
            target.trackEvent(cardAddedLaterRecord);
        }
    }

    private void handleCardMissedFeed(CardMissedFeedEvent event) {
        final Card card = event.getCard();
        final FeedConfig2 config = card.getAnalytics();
        final FeedConfig2.RequestOptions requestOptions = config.getOptions();

        // Ads are identified by placement id plus mediator details; common cards are identified by
        // their own analytics id and tags only.
        if (card.isAdvertisement()) {
            // ads missed feed workflow here
            final String value = config.getPlacement().getId() +
                    ":mediator=" + requestOptions.getId() +
                    ":network=" + requestOptions.getLabel() +
                    ":adunit=" + requestOptions.getDescription() +
                    ":label=" + requestOptions.getSubtitle() +
                    ":tags=" + config.getIdentity().getTags();
            CardMissedFeedRecord cardMissedFeedRecord = new CardMissedFeedRecord("feed_adv", value);
            target.trackEvent(cardMissedFeedRecord);

        } else {
            // common cards missed feed workflow here
            final String value = card.getAnalyticsId() + ":tags=" + config.getIdentity().getTags();
            CardMissedFeedRecord cardMissedFeedRecord = new CardMissedFeedRecord("feed", value);
            target.trackEvent(cardMissedFeedRecord);
        }
    }

    private void handleNativeAdCreativeError(NativeAdCreativeErrorEvent event) {
        final FeedConfig2 config = event.getAnalytics();
        final FeedConfig2.RequestOptions requestOptions = config.getOptions();
        // The error message goes between the label and the tags. Everything is read from the
        // event's config; no card is involved.
        final String value = config.getPlacement().getId() +
                ":mediator=" + requestOptions.getId() +
                ":network=" + requestOptions.getLabel() +
                ":adunit=" + requestOptions.getDescription() +
                ":label=" + requestOptions.getSubtitle() +
                ":error=" + event.getErrorMessage() +
                ":tags=" + config.getIdentity().getTags();

        NativeAdCreativeErrorRecord nativeAdErrorRecord = new NativeAdCreativeErrorRecord(value);
        target.trackEvent(nativeAdErrorRecord);
    }

    private void handleCardCreativeFailed(CardCreativeFailedEvent event) {
        final Card card = event.getCard();
        final FeedConfig2 config = event.getAnalytics();

        // Both branches build the same value from placement id, card error and tags; only the
        // category differs.
        if (!card.isAdvertisement()) {
            CardCreativeFailedRecord nativeAdsFailedLoadingRecord = new CardCreativeFailedRecord("feed", config.getPlacement().getId() + ":error=" + card.getError() + ":tags=" + config.getIdentity().getTags());
            target.trackEvent(nativeAdsFailedLoadingRecord);
        } else {
            CardCreativeFailedRecord nativeAdsFailedLoadingRecord = new CardCreativeFailedRecord("feed_adv", config.getPlacement().getId() + ":error=" + card.getError() + ":tags=" + config.getIdentity().getTags());
            target.trackEvent(nativeAdsFailedLoadingRecord);
        }
    }

    private void handleCardPremiumClicked(CardPremiumClickedEvent event) {
        final Card card = event.getCard();
        final FeedConfig2 config = event.getAnalytics();

        // Only premium clicks on advertisement cards are recorded; clicks on other cards are
        // dropped.
        if (card.isAdvertisement()) {
            CardPremiumClickedRecord cardPremiumClickedRecord = new CardPremiumClickedRecord("feed_adv", config.getPlacement().getId() + ":tags=" + config.getIdentity().getTags());
            target.trackEvent(cardPremiumClickedRecord);
        }
    }
}
