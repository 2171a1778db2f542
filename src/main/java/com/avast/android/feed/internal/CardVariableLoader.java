/*
 * Loads a resource for a card; after load returns false, getError gives the reason, which
 * DefaultNativeAdAdapter keeps.
 */
package com.avast.android.feed.internal;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.ResourceLoadable;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;

public interface CardVariableLoader {

    boolean load(ResourceLoadable resource, Card card, OnCollectCardVariableListener listener);

    String getError();
}
