/*
 * Opens the Play Store for a link taken from card JSON. On the first call it parses the link and
 * overrides three values: utm_source from feed configuration, utm_content from the card's
 * analytics id and the partner id from the product component. It then builds a GooglePlayLink and
 * caches it for later calls. The constructor's injection must set feedConfig and
 * partnerIdComponentHolder before setupGooglePlayLink runs.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.Logger2;
import com.avast.android.wfinder.proto.PlayStoreHelper;
import com.avast.android.wfinder.proto.ProductComponentProvider;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;

/**
 * Action that opens an Google Play target.
 */
public class OpenGooglePlayAction extends AbstractCardAction {

    @SerializedName("link")
    private String link;

    transient FeedConfig feedConfig;

    transient ProductComponentProvider partnerIdComponentHolder;

    /**
     * Stays null when building failed, so the next call tries again.
     */
    private transient GooglePlayLink googlePlayLink;

    public OpenGooglePlayAction() {
        // inject depedencies
        AdComponentProvider.getComponent().inject(this);
    }

    @Override
    public void call(Card card, Context context) {
        if (googlePlayLink == null) {
            // The analytics id of the first card used is built into the cached link; later calls
            // with other cards reuse it unchanged.
            googlePlayLink = setupGooglePlayLink(card.getAnalyticsId(), link);
        }

        if (googlePlayLink != null) {
            // Only the id and the unencoded referrer are passed on; the schema and full link are
            // not used here.
            PlayStoreHelper.openGooglePlay(context, googlePlayLink.getId(), googlePlayLink.getReferrer());
        }
    }

    public GooglePlayLink setupGooglePlayLink(final String analyticsId, final String link) {
        try {

            final GooglePlayLink.Builder builder = GooglePlayLink.parse(link);

            final String source = feedConfig.getUtmSource();
            if (!TextUtils.isEmpty(source)) {
                builder.utmSource(source);
            }

            if (!TextUtils.isEmpty(analyticsId)) {
                builder.utmContent(analyticsId);
            }

            // The product component's name source holds the partner id (ProductNameProvider).
            final String partnerId = this.partnerIdComponentHolder.getComponent().getAdConfig().getProductName();
            // A partner id equal to the excluded literal is skipped like an empty one, so the
            // campaign from the link, or the default, stays in place.
            if (!TextUtils.isEmpty(partnerId) && !"avast".equals(partnerId)) {
                builder.partnerId(partnerId);
            }

            // Throws IllegalArgumentException when a required field is still empty; that is caught
            // below, logged with the raw link, and null is returned.
            return builder.build();
        } catch (IllegalArgumentException e) {
            Logger2.error("Illegal configuration in link: " + this.link);
        } catch (UnsupportedEncodingException e) {
            Logger2.error(e.getMessage() + "link: " + this.link);
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OpenGooglePlayAction: [");
        sb.append(" link:").append(link);
        sb.append(" ]");
        return sb.toString();
    }

}
