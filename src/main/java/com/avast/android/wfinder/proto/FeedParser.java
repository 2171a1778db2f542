/*
 * Converts a feed JSON string into a FeedModel with Gson. Polymorphic cards, actions and
 * conditions are resolved through three SubtypeAdapterFactory instances. The constructor requests
 * injection of the class arrays and then registers each listed class with the matching factory.
 * convert builds the Gson instance lazily on its first call, after adding the three factories to
 * the builder, and reuses it on later calls. Each parsed model has its unknown cards removed and
 * gets the given name.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedModel;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.internal.Converter2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

public final class FeedParser implements Converter2<String> {
  Class<Card>[] cardClasses;

  Class<CardAction>[] actionClasses;

  Class<CardCondition>[] conditionClasses;

  EventBus eventBus;

  private Gson gson;

  private final GsonBuilder gsonBuilder;

  private final SubtypeAdapterFactory<Card> cardTypeAdapter;

  private final SubtypeAdapterFactory<CardAction> actionTypeAdapter;

  private final SubtypeAdapterFactory<CardCondition> conditionTypeAdapter;

  public FeedParser() {
    // Injection must come before the loops below, which read the injected class arrays; if an
    // array is null, that factory is left with no registered subtypes.
    AdComponentProvider.getComponent().inject(this);

    gsonBuilder = new GsonBuilder();
    cardTypeAdapter = SubtypeAdapterFactory.of(Card.class);
    if (cardClasses != null) {
      for (Class<Card> clazz : cardClasses) {
        cardTypeAdapter.registerSubtype(clazz);
      }
    }
    actionTypeAdapter = SubtypeAdapterFactory.of(CardAction.class);
    if (actionClasses != null) {
      for (Class<CardAction> clazz : actionClasses) {
        actionTypeAdapter.registerSubtype(clazz);
      }
    }
    conditionTypeAdapter = SubtypeAdapterFactory.of(CardCondition.class);
    if (conditionClasses != null) {
      for (Class<CardCondition> clazz : conditionClasses) {
        conditionTypeAdapter.registerSubtype(clazz);
      }
    }
  }

  private void registerTypeAdapters() {
    gsonBuilder.registerTypeAdapterFactory(cardTypeAdapter);
    gsonBuilder.registerTypeAdapterFactory(actionTypeAdapter);
    gsonBuilder.registerTypeAdapterFactory(conditionTypeAdapter);
  }

  @Override
  public FeedModel convert(String string, String name) throws com.google.gson.JsonParseException {
    // registerTypeAdapters runs only once, because gson stays non-null after the first call.
    if (gson == null) {
      registerTypeAdapters();
      gson = gsonBuilder.create();
    }
    FeedModel feedModel = gson.fromJson(string, FeedModel.class);
    // Gson returns null for empty input, and that null is returned to the caller without the name
    // being set.
    if (feedModel == null) {
      feedModel = null;
    } else {
      feedModel.removeUnknownCards();
      feedModel.setName(name);
    }

    return feedModel;
  }
}
