/*
 * A row holds either resource ids or ready text for its title, subtitle and summary. The getters
 * resolve them lazily through the app context, with explicit text taking precedence. The
 * constructors all chain into the full one, so unused resources stay 0 and the product stays null.
 * Only the subtitle text and the expansion flag can change after construction.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.adapters.networks.PromoCards;
import com.avast.android.wfinder.core.SuiteProduct;

import java.util.Collections;
import java.util.List;

/**
 * A promo card row of the networks list (view type 2 unless a subclass says otherwise). Title,
 * subtitle and button text are string resources or texts; getColor resolves the button colour.
 * Each card is one instance, so equality is identity.
 */
public class NetworkListItem implements ListRow {
    /**
     * Card type; null for label-only rows such as LinkItem.
     */
    private final PromoCards.CardType type;
    private final int viewType;
    /**
     * Resource ids where 0 means none; see text().
     */
    private final int titleRes;
    private final int subtitleRes;
    private final int summaryRes;
    /**
     * Explicit texts; when non-null, they override the matching resource id.
     */
    private CharSequence title;
    private CharSequence subtitle;
    private CharSequence summary;
    private final int colorRes;
    private final int iconRes;
    private final int actionRes;
    private final SuiteProduct network;
    private final String label;
    /**
     * Starts false and is only changed through setExpanded.
     */
    private boolean expanded;

    /**
     * Public constructor for ordinary promo cards; fixes the view type to 2.
     */
    public NetworkListItem(PromoCards.CardType type, int titleRes, int subtitleRes, int summaryRes, int colorRes,
                           int iconRes, int actionRes, SuiteProduct network, String label) {
        this(type, 2, titleRes, subtitleRes, summaryRes, colorRes, iconRes, actionRes, network, label);
    }

    /**
     * Designated constructor; the other constructors pass zeros and null for what they do not use.
     */
    protected NetworkListItem(PromoCards.CardType type, int viewType, int titleRes, int subtitleRes, int summaryRes,
                              int colorRes, int iconRes, int actionRes, SuiteProduct network, String label) {
        this.type = type;
        this.viewType = viewType;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.summaryRes = summaryRes;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.actionRes = actionRes;
        this.network = network;
        this.label = label;
    }

    /**
     * Label-only form: every resource is 0, so the title, subtitle and summary getters return null
     * and getColor returns 0.
     */
    protected NetworkListItem(PromoCards.CardType type, int viewType, String label) {
        this(type, viewType, 0, 0, 0, 0, 0, 0, null, label);
    }

    /**
     * Text form: it has no action drawable or product, only colour and icon resources.
     */
    protected NetworkListItem(PromoCards.CardType type, int viewType, CharSequence title, CharSequence subtitle,
                              CharSequence summary, int colorRes, int iconRes, String label) {
        this(type, viewType, 0, 0, 0, colorRes, iconRes, 0, null, label);
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
    }

    /**
     * Precedence: explicit text first, then the resource. With neither, the null text is returned,
     * so callers must handle a null title, subtitle or summary.
     */
    private static CharSequence text(CharSequence text, int res) {
        if (text != null || res == 0) {
            return text;
        }
        // Resolved on each call, so a locale change is picked up without rebuilding the row.
        return AppContext.getContext().getText(res);
    }

    public PromoCards.CardType getType() {
        return type;
    }

    public SuiteProduct getNetwork() {
        return network;
    }

    public CharSequence getTitle() {
        return text(title, titleRes);
    }

    public CharSequence getSubtitle() {
        return text(subtitle, subtitleRes);
    }

    /**
     * Because explicit text wins, setting a subtitle hides any subtitle resource from then on;
     * setting null falls back to the resource again.
     */
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    /** The button text. */
    public CharSequence getSummary() {
        return text(summary, summaryRes);
    }

    /** The button colour (a colour value, 0 when the card has none). */
    public int getColor() {
        // Checked first so that a zero id never reaches the resource lookup.
        if (colorRes == 0) {
            return 0;
        }
        Context context = AppContext.getContext();
        return AndroidCompat.getColorCompat(context, colorRes);
    }

    public int getIconRes() {
        return iconRes;
    }

    /** The card's background drawable. */
    public int getActionRes() {
        return actionRes;
    }

    /** The analytics label of the card. */
    public String getSsid() {
        return label;
    }

    /**
     * Promo rows never show a checked state.
     */
    public boolean isChecked() {
        return false;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
