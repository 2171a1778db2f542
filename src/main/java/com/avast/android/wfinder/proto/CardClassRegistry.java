/*
 * Lists the concrete classes that feed JSON can be parsed into, in three groups: cards, actions
 * and conditions. Each method builds a raw Class array and returns it as the generic array type,
 * which is an unchecked conversion. The factories in this package expose these arrays as bindings,
 * and FeedParser registers every class in them as a subtype with its Card, CardAction or
 * CardCondition adapter factory.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.OpenBrowserAction;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.actions.UnknownAction;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.CardImageCentered;
import com.avast.android.feed.cards.CardImageContent;
import com.avast.android.feed.cards.CardImageFullWidth;
import com.avast.android.feed.cards.CardImageMiddle;
import com.avast.android.feed.cards.CardPlaceholder;
import com.avast.android.feed.cards.CardSectionHeader;
import com.avast.android.feed.cards.CardSimple;
import com.avast.android.feed.cards.CardSimpleStripe;
import com.avast.android.feed.cards.CardSimpleStripeCrossPromo;
import com.avast.android.feed.cards.CardSimpleTopic;
import com.avast.android.feed.cards.UnknownCard;
import com.avast.android.feed.cards.grid.CardMoreGrid;
import com.avast.android.feed.cards.livead.CardLiveAd;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.rating.CardRating;
import com.avast.android.feed.conditions.AnyVpnConnectedCondition;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.CustomCondition;
import com.avast.android.feed.conditions.HasAAP;
import com.avast.android.feed.conditions.HasAAT;
import com.avast.android.feed.conditions.HasAPM;
import com.avast.android.feed.conditions.HasAbs;
import com.avast.android.feed.conditions.HasAcl;
import com.avast.android.feed.conditions.HasAms;
import com.avast.android.feed.conditions.HasAsl;
import com.avast.android.feed.conditions.HasAwf;
import com.avast.android.feed.conditions.UnknownCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition;

public class CardClassRegistry {

  public Class<Card>[] cardClasses() {
    // A new array is built on every call, so a caller that changes its copy does not affect later
    // callers. A card class missing from this list of fifteen is never registered with
    // FeedParser's card adapter.
    return new Class[] {CardSimple.class, CardImageMiddle.class, CardNativeAd.class, CardPlaceholder.class,
        CardRating.class, CardSimpleTopic.class, CardImageFullWidth.class,
        CardImageContent.class, CardImageCentered.class, CardSimpleStripe.class, CardSimpleStripeCrossPromo.class,
        CardSectionHeader.class, CardMoreGrid.class, CardLiveAd.class,
        UnknownCard.class};
  }

  public Class<CardAction>[] actionClasses() {
    // Four action classes, ending with UnknownAction; FeedParser registers these with its action
    // adapter in this order.
    return new Class[] {OpenGooglePlayAction.class, OpenBrowserAction.class, DeepLinkAction.class,
        UnknownAction.class};
  }

  public Class<CardCondition>[] conditionClasses() {
    // Fourteen condition classes, ending with UnknownCondition. Like the other lists, this one has
    // to be extended before FeedParser can resolve a new condition subtype.
    return new Class[] {AnyVpnConnectedCondition.class, BatteryLowerThanCondition.class, ConsumedCondition.class,
        WifiConnectedCondition.class, CustomCondition.class, HasAms.class, HasAbs.class, HasAcl.class, HasAAP.class,
        HasAAT.class, HasAPM.class, HasAwf.class, HasAsl.class, UnknownCondition.class};
  }
}
