/*
 * Card condition that looks up a parameter for the card by the JSON "type" name in the injected
 * FeedParamCache. It compares that parameter with the JSON "value" string using the Operator named
 * by JSON "op".
 */
package com.avast.android.feed.conditions;

import android.text.TextUtils;

import com.avast.android.feed.conditions.operators.Operator;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.FeedMessages;
import com.avast.android.wfinder.proto.FeedParamCache;
import com.google.gson.annotations.SerializedName;

public class CustomCondition implements CardCondition {

    protected FeedParamCache mCustomParametersHolder;
    @SerializedName("op")
    protected String mOperatorAsString;
    @SerializedName("type")
    protected String mParameter;
    @SerializedName("value")
    protected String mValueAsString;

    public CustomCondition() {
        // When no AdComponentProvider instance exists, injection is skipped and
        // mCustomParametersHolder stays unset, so evaluate then needs it assigned by other means.
        if (AdComponentProvider.getInstance() != null) {
            AdComponentProvider.getInstance().inject(this);
        }
    }

    @Override
    public boolean evaluate(String cardId) {
        boolean ret = false;
        final FeedMessages.CardInfo customParam = mCustomParametersHolder.getFeedParam(cardId, mParameter);
        // A missing parameter, an empty expected value or an unknown operator name each give false
        // instead of an error.
        if (customParam != null && !TextUtils.isEmpty(mValueAsString)) {
            final Operator operator = Operator.of(mOperatorAsString);
            if (operator != null) {
                ret = operator.eval(customParam, mValueAsString);
            }
        }
        return ret;
    }

    @Override
    public boolean isLate() {
        return false;
    }
}
