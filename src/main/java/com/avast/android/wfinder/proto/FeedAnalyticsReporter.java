/*
 * Turns feed analytics events into protobuf-backed blob events and hands each one to the
 * EventListener given at construction. track picks a handler by the event's exact runtime class.
 * Each handler reads the event's FeedConfig2 and builds a Report: the feed id, the variant and,
 * for card and ad events, a Notice header made by createFeedInfo. It then builds an ordered list
 * of Metadata entries with buildCustomParams and passes the matching FeedEventBlob subclass to the
 * sink. The only state is the final sink reference, so nothing is carried from one call to the
 * next.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import com.avast.android.feed.AdSource;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.events.AnalyticsEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLiveAdLoadedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FeedAnalyticsReporter implements EventTracker {

    /**
     * Key for the native ad cache status entry. It is declared as Object but holds a String, so
     * the String cast in buildCustomParams accepts it like the literal keys.
     */
    private static final Object adsTag = "ads";
    /**
     * Receives every blob built here. Each handled event leads to one handleEvent call, with two
     * exceptions: a card-shown event for an ad card sends one blob per ad unit, and a card-loaded
     * event for a non-ad card sends none.
     */
    private final EventListener sink;

    public FeedAnalyticsReporter(EventListener sink) {
        this.sink = sink;
    }

    @Override
    public void track(AnalyticsEvent event) {
        // Classes are compared with == rather than instanceof, so only events whose runtime class
        // is exactly one of those listed are handled. A subclass of a listed event, or any other
        // AnalyticsEvent, falls through every branch and is dropped without output. Each class can
        // match at most one branch, so the order of the checks and the nesting do not change which
        // handler runs.
        Class<? extends AnalyticsEvent> eventType = event.getClass();
          if (eventType == FeedLeftEvent.class) {
            handleFeedLeft((FeedLeftEvent) event);
        } else if (eventType == FeedLoadingFinishedEvent.class) {
            handleFeedLoadingFinished((FeedLoadingFinishedEvent) event);
        } else if (eventType == FeedLoadingStartedEvent.class) {
            handleFeedLoadingStarted((FeedLoadingStartedEvent) event);
        } else if (eventType == FeedParsingFinishedEvent.class) {
            handleFeedParsingFinished((FeedParsingFinishedEvent) event);
        } else if (eventType == FeedShownEvent.class) {
            handleFeedShown((FeedShownEvent) event);
        } else if (eventType == QueryMediatorEvent.class) {
            handleQueryMediator((QueryMediatorEvent) event);
        } else {
            if (eventType == CardActionFiredEvent.class) {
                handleCardActionFired((CardActionFiredEvent) event);
            } else if (eventType == CardAddedLaterEvent.class) {
                handleCardAddedLater((CardAddedLaterEvent) event);
            } else if (eventType == CardCreativeFailedEvent.class) {
                handleCardCreativeFailed((CardCreativeFailedEvent) event);
            } else if (eventType == CardLoadFailedEvent.class) {
                handleCardLoadFailed((CardLoadFailedEvent) event);
            } else if (eventType == CardLoadedEvent.class) {
                handleCardLoaded((CardLoadedEvent) event);
            } else if(eventType == CardLiveAdLoadedEvent.class){
                handleCardLiveAdLoaded((CardLiveAdLoadedEvent)event);
            } else if (eventType == CardMissedFeedEvent.class) {
                handleCardMissedFeed((CardMissedFeedEvent) event);
            } else if (eventType == CardShownEvent.class) {
                handleCardShown((CardShownEvent) event);
            } else if (eventType == CardPremiumClickedEvent.class) {
                handleCardPremiumClicked((CardPremiumClickedEvent) event);
            } else if (eventType == NativeAdCreativeErrorEvent.class) {
                handleNativeAdCreativeError((NativeAdCreativeErrorEvent) event);
            } else if (eventType == NativeAdErrorEvent.class) {
                handleNativeAdError((NativeAdErrorEvent) event);
            } else if (eventType == NativeAdLoadedEvent.class) {
                handleNativeAdLoaded((NativeAdLoadedEvent) event);
            }
        }

    }

    /**
     * Unlike the other feed-level handlers, the title comes from the session details rather than
     * the feed details, and no variant text is set. Connectivity and the native ad cache status
     * (under the ads key) are added like the other values. buildCustomParams leaves a value out of
     * the list if it is null or of a type it does not accept, so the event is still sent.
     */
    private void handleFeedLoadingStarted(FeedLoadingStartedEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = WfinderMessages.Report.newBuilder().setTitle(fc.getSessionDetails().getFeedId()).build();
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "connectivity", event.getConnectivity(),
                "tags", fc.getSessionDetails().getTags(),
                adsTag, event.getNativeAdCacheStatus()
        );
        sink.handleEvent(new FeedLoadingStartedBlob(report, customParams));
    }

    /**
     * The report carries the feed id as title and the variant as text. The params add the fallback
     * flag, stored by buildCustomParams as the string "true" or "false", the parse reason, and the
     * cache type after CardVariableLoader.toCacheLabel has turned it into a label.
     */
    private void handleFeedParsingFinished(FeedParsingFinishedEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = WfinderMessages.Report.newBuilder()
                .setTitle(fc.getFeedDetails().getFeedId())
                .setText(fc.getFeedDetails().getVariant())
                .build();
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "fallback", fc.getFeedDetails().isFallback(),
                "reason", fc.getFeedDetails().getReason(),
                "cache", CardVariableLoader.toCacheLabel(fc.getFeedDetails().getCacheType()),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new FeedParsingFinishedBlob(report, customParams));
    }

    /**
     * Builds the same report and parameters as handleFeedParsingFinished, minus the reason entry.
     */
    private void handleFeedLoadingFinished(FeedLoadingFinishedEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = WfinderMessages.Report.newBuilder()
                .setTitle(fc.getFeedDetails().getFeedId())
                .setText(fc.getFeedDetails().getVariant())
                .build();
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "fallback", fc.getFeedDetails().isFallback(),
                "cache", CardVariableLoader.toCacheLabel(fc.getFeedDetails().getCacheType()),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new FeedLoadingFinishedBlob(report, customParams));
    }


    /**
     * Builds exactly the same report and parameter keys as handleFeedLoadingFinished; only the
     * blob class, and so the descriptor, differs.
     */
    private void handleFeedShown(FeedShownEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = WfinderMessages.Report.newBuilder()
                .setTitle(fc.getFeedDetails().getFeedId())
                .setText(fc.getFeedDetails().getVariant())
                .build();
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "fallback", fc.getFeedDetails().isFallback(),
                "cache", CardVariableLoader.toCacheLabel(fc.getFeedDetails().getCacheType()),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new FeedShownBlob(report, customParams));
    }


    /**
     * Records how long the user stayed under "time", separate from the event's own timestamp
     * entry. A numeric value given as Integer or Long goes into the Metadata timestamp field, not
     * the string value field.
     */
    private void handleFeedLeft(FeedLeftEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = WfinderMessages.Report.newBuilder()
                .setTitle(fc.getFeedDetails().getFeedId())
                .setText(fc.getFeedDetails().getVariant())
                .build();
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "time", event.getTimeMillis(),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new FeedLeftBlob(report, customParams));
    }

    /**
     * Only advertisement cards are reported; for any other card the method returns without calling
     * the sink. The Notice detail is the literal "N/A" instead of the request network used by the
     * other card handlers, and no request options are read here.
     */
    private void handleCardLoaded(CardLoadedEvent event) {
        if (event.getCard().isAdvertisement()) {
            FeedConfig2 fc = event.getAnalytics();
            WfinderMessages.Report report = createFeedInfo(
                    fc.getFeedDetails().getFeedId(),
                    fc.getFeedDetails().getVariant(),
                    fc.getCardDetails().getAnalyticsId(),
                    WfinderMessages.Origin.ADVERTISEMENT,
                    "N/A"
            );
            List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
            sink.handleEvent(new CardLoadedBlob(report, customParams));
        }
    }

    /**
     * The report is built once before branching, and every blob sent for this event shares it. The
     * origin is ADVERTISEMENT or AVAST depending on card.isAdvertisement().
     */
    private void handleCardShown(CardShownEvent event) {
        Card card = event.getCard();
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Origin origin = card.isAdvertisement() ? WfinderMessages.Origin.ADVERTISEMENT : WfinderMessages.Origin.AVAST;
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                origin,
                fc.getRequestOptions().getNetwork()
        );

        if (card.isAdvertisement()) {
            // Any card whose isAdvertisement() returns true must be an AdCard, or this cast throws
            // ClassCastException. The loop sends one blob per AdSource. Only the analyticsId entry
            // comes from the ad source; mediator, ad unit, label and flags are read from the same
            // request options on every pass. An ad card with no ad units sends nothing. Example:
            // two ad units yield two CardShownBlob events that differ only in analyticsId.
            AdCard adCard = (AdCard) card;
            // one event per ad unit of the card
            for (AdSource adSource : adCard.getAdUnits()) {
                FeedConfig2.RequestOptions ro = fc.getRequestOptions();
                List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                        "analyticsId", adSource.getAnalyticsId(),
                        "mediator", ro.getMediator(),
                        "adunit", ro.getAdUnit(),
                        "label", ro.getSubtitle(),
                        "backup", ro.isBackup(),
                        "expired", ro.isExpired(),
                        "loadedTimestamp", ro.getLoadedTimestamp(),
                        "session", fc.getSessionDetails().getSessionId(),
                        "timestamp", event.getTimestamp(),
                        "tags", fc.getSessionDetails().getTags()
                );
                sink.handleEvent(new CardShownBlob(report, customParams));
            }
        } else {
            // Non-ad cards send a single blob carrying only session, timestamp and tags.
            List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
            sink.handleEvent(new CardShownBlob(report, customParams));
        }
    }

    /**
     * The origin is fixed to AVAST rather than derived from a card, and the live ad type is added
     * as the last entry. If getAdType returns null or a type buildCustomParams does not accept,
     * that entry is left out and the blob is still sent.
     */
    private void handleCardLiveAdLoaded(CardLiveAdLoadedEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Origin origin = WfinderMessages.Origin.AVAST;
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                origin,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags(),
                "liveAdType", event.getAdType()
        );
        sink.handleEvent(new CardLiveAdLoadedBlob(report,customParams));
    }

    /**
     * The origin follows card.isAdvertisement(), and ad cards also record the mediator ahead of
     * the error. A null from card.getError() only drops the error entry; the blob is still sent
     * with the session fields.
     */
    private void handleCardLoadFailed(CardLoadFailedEvent event) {
        Card card = event.getCard();
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Origin origin = card.isAdvertisement() ? WfinderMessages.Origin.ADVERTISEMENT : WfinderMessages.Origin.AVAST;
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                origin,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams;
        if (card.isAdvertisement()) {
            customParams = buildCustomParams(
                    "mediator", fc.getRequestOptions().getMediator(),
                    "error", card.getError(),
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        } else {
            customParams = buildCustomParams(
                    "error", card.getError(),
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        }
        sink.handleEvent(new CardLoadFailedBlob(report, customParams));
    }

    /**
     * The two branches record different details. Ad cards get the request options (mediator, ad
     * unit, label, backup, expired, loaded timestamp) and drop actionId and value. Other cards get
     * actionId and value instead. A null actionId or a null value Long is skipped by
     * buildCustomParams rather than failing.
     */
    private void handleCardActionFired(CardActionFiredEvent event) {
        Card card = event.getCard();
        String actionId = event.getActionId();
        Long value = event.getValue();
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Origin origin = card.isAdvertisement() ? WfinderMessages.Origin.ADVERTISEMENT : WfinderMessages.Origin.AVAST;
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                origin,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams;
        if (card.isAdvertisement()) {
            FeedConfig2.RequestOptions ro = fc.getRequestOptions();
            customParams = buildCustomParams(
                    "mediator", ro.getMediator(),
                    "adunit", ro.getAdUnit(),
                    "label", ro.getSubtitle(),
                    "backup", ro.isBackup(),
                    "expired", ro.isExpired(),
                    "loadedTimestamp", ro.getLoadedTimestamp(),
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        } else {
            customParams = buildCustomParams(
                    "actionId", actionId,
                    "value", value,
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        }
        sink.handleEvent(new CardActionFiredBlob(report, customParams));
    }

    /**
     * The primitive delay is boxed to Long at the call, so buildCustomParams stores it through
     * setTimestamp under the "time" key. For example, a delay of 1500 ms becomes an entry with key
     * time and timestamp 1500. Ad cards also get mediator, ad unit and label before the session
     * fields.
     */
    private void handleCardAddedLater(CardAddedLaterEvent event) {
        Card card = event.getCard();
        long delayInMillis = event.getDelayInMillis();
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Origin origin = card.isAdvertisement() ? WfinderMessages.Origin.ADVERTISEMENT : WfinderMessages.Origin.AVAST;
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                origin,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams;
        if (card.isAdvertisement()) {
            FeedConfig2.RequestOptions ro = fc.getRequestOptions();
            customParams = buildCustomParams(
                    "mediator", ro.getMediator(),
                    "adunit", ro.getAdUnit(),
                    "label", ro.getSubtitle(),
                    "session", fc.getSessionDetails().getSessionId(),
                    "time", delayInMillis,
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        } else {
            customParams = buildCustomParams(
                    "session", fc.getSessionDetails().getSessionId(),
                    "time", delayInMillis,
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        }
        sink.handleEvent(new CardAddedLaterBlob(report, customParams));
    }

    /**
     * Same shape as handleCardAddedLater without the time entry. Ad cards add mediator, ad unit
     * and label before session, timestamp and tags.
     */
    private void handleCardMissedFeed(CardMissedFeedEvent event) {
        Card card = event.getCard();
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Origin origin = card.isAdvertisement() ? WfinderMessages.Origin.ADVERTISEMENT : WfinderMessages.Origin.AVAST;
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                origin,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams;
        if (card.isAdvertisement()) {
            FeedConfig2.RequestOptions ro = fc.getRequestOptions();
            customParams = buildCustomParams(
                    "mediator", ro.getMediator(),
                    "adunit", ro.getAdUnit(),
                    "label", ro.getSubtitle(),
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        } else {
            customParams = buildCustomParams(
                    "session", fc.getSessionDetails().getSessionId(),
                    "timestamp", event.getTimestamp(),
                    "tags", fc.getSessionDetails().getTags()
            );
        }
        sink.handleEvent(new CardMissedFeedBlob(report, customParams));
    }

    /**
     * Native ad handlers always mark the origin as ADVERTISEMENT without looking at a card. The
     * error message is placed after the request option fields.
     */
    private void handleNativeAdError(NativeAdErrorEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                WfinderMessages.Origin.ADVERTISEMENT,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "mediator", fc.getRequestOptions().getMediator(),
                "adunit", fc.getRequestOptions().getAdUnit(),
                "label", fc.getRequestOptions().getSubtitle(),
                "error", event.getErrorMessage(),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new NativeAdErrorBlob(report, customParams));
    }

    /**
     * The wcp entry holds isWithCreatives as the string "true" or "false", followed by the request
     * option fields and the session fields.
     */
    private void handleNativeAdLoaded(NativeAdLoadedEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                WfinderMessages.Origin.ADVERTISEMENT,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "wcp", event.isWithCreatives(),
                "mediator", fc.getRequestOptions().getMediator(),
                "adunit", fc.getRequestOptions().getAdUnit(),
                "label", fc.getRequestOptions().getSubtitle(),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        // addAll works because buildCustomParams returns a new ArrayList whenever it receives
        // pairs; only its null or empty-input branch returns the immutable
        // Collections.emptyList(). The request's own custom params are appended after the fixed
        // entries. No duplicate check is done, so a map key equal to a fixed key such as session
        // yields two entries with that key.
        customParams.addAll(buildParamsFromMap(fc.getRequestOptions().getCustomParams()));
        sink.handleEvent(new NativeAdLoadedBlob(report, customParams));
    }

    /**
     * Records the same fields as handleNativeAdError, but the error entry comes first in the list.
     */
    private void handleNativeAdCreativeError(NativeAdCreativeErrorEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                WfinderMessages.Origin.ADVERTISEMENT,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "error", event.getErrorMessage(),
                "mediator", fc.getRequestOptions().getMediator(),
                "adunit", fc.getRequestOptions().getAdUnit(),
                "label", fc.getRequestOptions().getSubtitle(),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new NativeAdCreativeErrorBlob(report, customParams));
    }

    /**
     * The mediator is taken from the event itself rather than from the request options that the
     * other handlers read.
     */
    private void handleQueryMediator(QueryMediatorEvent event) {
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                WfinderMessages.Origin.ADVERTISEMENT,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "mediator", event.getMediator(),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new QueryMediatorBlob(report, customParams));
    }

    /**
     * Reads the error from the card, but hard-codes ADVERTISEMENT as the origin instead of
     * checking isAdvertisement() as the other card handlers do.
     */
    private void handleCardCreativeFailed(CardCreativeFailedEvent event) {
        Card card = event.getCard();
        FeedConfig2 fc = event.getAnalytics();
        WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                WfinderMessages.Origin.ADVERTISEMENT,
                fc.getRequestOptions().getNetwork()
        );
        List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "error", card.getError(),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new CardCreativeFailedBlob(report, customParams));
    }

    /**
     * Records the same request option fields as the ad branch of handleCardActionFired, with the
     * origin fixed to ADVERTISEMENT.
     */
    private void handleCardPremiumClicked(CardPremiumClickedEvent event) {
        final FeedConfig2 fc = event.getAnalytics();
        final WfinderMessages.Report report = createFeedInfo(
                fc.getFeedDetails().getFeedId(),
                fc.getFeedDetails().getVariant(),
                fc.getCardDetails().getAnalyticsId(),
                WfinderMessages.Origin.ADVERTISEMENT,
                fc.getRequestOptions().getNetwork()
        );
        final List<WFinderProtos2.Metadata> customParams = buildCustomParams(
                "mediator", fc.getRequestOptions().getMediator(),
                "adunit", fc.getRequestOptions().getAdUnit(),
                "label", fc.getRequestOptions().getSubtitle(),
                "backup", fc.getRequestOptions().isBackup(),
                "expired", fc.getRequestOptions().isExpired(),
                "loadedTimestamp", fc.getRequestOptions().getLoadedTimestamp(),
                "session", fc.getSessionDetails().getSessionId(),
                "timestamp", event.getTimestamp(),
                "tags", fc.getSessionDetails().getTags()
        );
        sink.handleEvent(new CardPremiumClickedBlob(report, customParams));
    }


    /**
     * Builds the Report shared by card and ad events. feedId becomes the title, and a Notice
     * header carries origin as type, the category argument as label and network as detail. Callers
     * pass the card's analytics id as category, which FeedEventBlob.toString prints as "analytics
     * id". The variant is set as text only when non-empty. TextUtils.isEmpty treats null and ""
     * alike, so in both cases the report has no text and toString omits the variant.
     */
    public static WfinderMessages.Report createFeedInfo(String feedId, String variant, String category, WfinderMessages.Origin origin, String network) {
        WfinderMessages.Notice.NoticeBuilder noticeBuilder = WfinderMessages.Notice.newBuilder();
        noticeBuilder.setType(origin)
                .setLabel(category)
                .setDetail(network);
        WfinderMessages.Report.ReportBuilder reportBuilder = WfinderMessages.Report.newBuilder();
        reportBuilder.setTitle(feedId).setHeader(noticeBuilder.build());
        if (!TextUtils.isEmpty(variant)) {
            reportBuilder.setText(variant);
        }
        return reportBuilder.build();
    }

    /**
     * Turns alternating key and value arguments into Metadata entries, keeping argument order. A
     * null or empty array returns the immutable Collections.emptyList(); any other input returns a
     * new, possibly empty, ArrayList. A pair with a null or empty key, or with a null value, is
     * skipped, so callers can pass optional values directly.
     */
    public static List<WFinderProtos2.Metadata> buildCustomParams(Object... keyValuePairs) {
        if (keyValuePairs == null || keyValuePairs.length == 0) {
            return Collections.emptyList();
        } else {
            List<WFinderProtos2.Metadata> customParams = new ArrayList<WFinderProtos2.Metadata>();
            try {
                try {
                    // Steps two at a time. With an odd count the last key has no value, so reading
                    // i + 1 throws ArrayIndexOutOfBoundsException. The outer
                    // IndexOutOfBoundsException catch absorbs it, and the pairs already built are
                    // kept. Example: ("a", "x", "b") gives the single entry a = x.
                    for (int i = 0; i < keyValuePairs.length; i += 2) {
                        String key;
                        try {
                            // A non-String key raises IllegalArgumentException naming its index.
                            // Neither catch below handles it, so it reaches the caller of track. A
                            // null key passes the cast and is then skipped by the check below.
                            key = (String) keyValuePairs[i];
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Key at position: " + i + " must be String!");
                        }
                        Object value = keyValuePairs[i + 1];
                        if (key == null || key.length() == 0 || value == null) {
                            continue;
                        }
                        WFinderProtos2.Metadata.MetadataBuilder meta = WFinderProtos2.Metadata.newBuilder();
                        meta.setKey(key);
                        // Strings and Booleans go into the value field (true becomes "true"),
                        // Integer and Long go into the timestamp field, and any other type is
                        // logged and left out. Example: ("time", 5L, "fallback", true, "x", 1.5)
                        // yields time with timestamp 5 and fallback with value "true"; the Double
                        // 1.5 is dropped.
                        if (value instanceof String) {
                            meta.setValue((String) value);
                        } else if (value instanceof Integer) {
                            meta.setTimestamp((Integer) value);
                        } else if (value instanceof Long) {
                            meta.setTimestamp((Long) value);
                        } else if (value instanceof Boolean) {
                            meta.setValue(value.toString());
                        } else {
                            Logger2.logger.warn("Illegal type in custom params! Ignoring: " + key);
                            continue;
                        }
                        customParams.add(meta.build());
                    }
                } catch (IndexOutOfBoundsException e) {
                    // not an issue
                }
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // When a Metadata build throws UninitializedMessageException the loop stops at
                // that pair, and the entries built before it are still returned.
                Logger2.logger.warn("Cannot build custom params: " + Arrays.toString(keyValuePairs), e);
            }
            return customParams;
        }
    }

    /**
     * Converts a string map into Metadata entries in the map's index order. A null or empty map
     * yields the immutable empty list. Each key is read with keyAt and its value looked up again
     * with get. A null value keeps the entry with only its key set rather than dropping it, unlike
     * buildCustomParams.
     */
    private static List<WFinderProtos2.Metadata> buildParamsFromMap(SimpleArrayMap<String, String> map) {
        if (map == null || map.size() == 0) {
            return Collections.emptyList();
        } else {
            final int len = map.size();
            final List<WFinderProtos2.Metadata> list = new ArrayList<WFinderProtos2.Metadata>(map.size());
            String key;
            for (int i = 0; i < len; i++) {
                WFinderProtos2.Metadata.MetadataBuilder mb = WFinderProtos2.Metadata.newBuilder();
                key = map.keyAt(i);
                String value = map.get(key);
                mb.setKey(key);
                if (value != null) {
                    mb.setValue(value);
                }
                list.add(mb.build());
            }
            return list;
        }
    }
}
