/*
 * Fills FeedParser's package-private cardClasses, actionClasses, conditionClasses and eventBus
 * fields from four providers. FeedParser's constructor registers the class arrays with its subtype
 * adapters right after it requests injection, so a provider that returns null leaves that category
 * with no registered subtypes. Each provider is asked once per injectMembers call.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.conditions.CardCondition;

import org.greenrobot.eventbus.EventBus;

public final class FeedParserMembersInjector implements MembersInjector<FeedParser> {
  private final Provider2<Class<Card>[]> cardClassesProvider;

  private final Provider2<Class<CardAction>[]> actionClassesProvider;

  private final Provider2<Class<CardCondition>[]> conditionClassesProvider;

  private final Provider2<EventBus> eventBusProvider;

  public FeedParserMembersInjector(Provider2<Class<Card>[]> cardClassesProvider,
      Provider2<Class<CardAction>[]> actionClassesProvider,
      Provider2<Class<CardCondition>[]> conditionClassesProvider,
      Provider2<EventBus> eventBusProvider) {
    assert cardClassesProvider != null;
    this.cardClassesProvider = cardClassesProvider;
    assert actionClassesProvider != null;
    this.actionClassesProvider = actionClassesProvider;
    assert conditionClassesProvider != null;
    this.conditionClassesProvider = conditionClassesProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FeedParser> create(Provider2<Class<Card>[]> cardClassesProvider,
      Provider2<Class<CardAction>[]> actionClassesProvider,
      Provider2<Class<CardCondition>[]> conditionClassesProvider,
      Provider2<EventBus> eventBusProvider) {
    return new FeedParserMembersInjector(cardClassesProvider, actionClassesProvider, conditionClassesProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FeedParser instance) {
    // The instance is rejected before any provider is called, so a null instance causes no
    // provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The arrays are stored as returned, without copying, so FeedParser iterates over exactly what
    // the providers gave.
    instance.cardClasses = cardClassesProvider.get();
    instance.actionClasses = actionClassesProvider.get();
    instance.conditionClasses = conditionClassesProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
