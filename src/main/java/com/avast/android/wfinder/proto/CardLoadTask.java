/*
 * Wraps the loading of one card as a Callable so that it can run on an executor: call returns
 * card.load(dataStore, card, listener). The constructor requests injection of dataStore before it
 * stores the card and the listener.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardVariableLoader;

import java.util.concurrent.Callable;

public class CardLoadTask implements Callable<Boolean> {
  CardVariableLoader dataStore;

  private Card card;

  private OnCollectCardVariableListener listener;

  public CardLoadTask(Card card, OnCollectCardVariableListener listener) {
    AdComponentProvider.getComponent().inject(this);
    this.card = card;
    this.listener = listener;

  }

  @Override
  public Boolean call() throws Exception {
    return loadCard();
  }

  public Boolean loadCard() throws Exception {
    return card.load(dataStore, card, listener);
  }
}
