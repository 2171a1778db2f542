package com.avast.android.feed.cards;

import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardVariableLoader;

public interface ResourceLoadable {

    /**
     * In the shown cards this turns true only after load() succeeds. CardPlaceholder always
     * returns false.
     */
    boolean isLoaded();

    /**
     * Loads card externals values and resources such as icons, images, card property values etc.
     *
     * @return true if loading is successful, false otherwise.
     */
    boolean load(CardVariableLoader variableLoader, Card originalCard,
                 OnCollectCardVariableListener variableListener);
}
