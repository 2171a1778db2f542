/*
 * Static helpers that fill and style the shared views of native ad cards: body text, CTA button,
 * AdChoices view and click registration. Each helper except registerViewsOnClickListeners does
 * nothing when given a null view, so layouts may omit these views. Empty text either hides the
 * view or falls back to a default string resource.
 */
package com.avast.android.feed.cards.nativead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.ButtonRippleFactory;

public class CardNativeAdDecorator {

    // Disable instantiating
    private CardNativeAdDecorator() {
    }

    /**
     * Null and empty text both hide the view. Non-empty text also sets the view visible again,
     * which undoes an earlier hide on a recycled view.
     */
    public static void decorateBodyText(TextView bodyTextView, String text) {
        if (bodyTextView != null) {
            if (TextUtils.isEmpty(text)) {
                bodyTextView.setVisibility(View.GONE);
            } else {
                bodyTextView.setText(text);
                bodyTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Instead of empty text set "Advertisement" text.
     */
    public static void decorateAdmobBodyText(TextView bodyTextView, String text, boolean cardShadowExists) {
        if (bodyTextView != null) {
            if (TextUtils.isEmpty(text)) {
                bodyTextView.setText(R.string.feed_adv_advertisement);
            } else {
                int maximumLetters = bodyTextView.getResources().getInteger(R.integer.feed_config_admob_body_max_letters_count);
                // Text is cut only when it exceeds the resource limit and no card shadow exists.
                // With a limit of 90, a 100-letter body becomes 90 letters plus an ellipsis.
                if (text.length() > maximumLetters && !cardShadowExists) {
                    bodyTextView.setText(text.substring(0, maximumLetters) + "\u2026");
                } else {
                    bodyTextView.setText(text);
                }
            }
        }
    }

    public static void decorateCTAButton(Button ctaButton, String text, ButtonRippleFactory factory, Context context) {
        if (ctaButton != null) {
            // 2dp is converted to pixels with the display density; at density 3.0 the elevation is
            // 6px.
            ViewCompat.setElevation(ctaButton, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
            // A new background drawable is created from the factory on each call, so the factory
            // must be non-null.
            ctaButton.setBackgroundDrawable(factory.createDrawable(context.getResources()));
            if (TextUtils.isEmpty(text)) {
                ctaButton.setText(R.string.feed_promo_admob_card_button);
            } else {
                ctaButton.setText(text);
            }
        }
    }

    public static void decorateAdChoices(ImageView adChoicesView, String adChoicesLogoRes, String adChoicesClickRes) {
        if (adChoicesView != null) {
            // The logo URL only decides whether the view can show; the overload below still hides
            // it when the click URL is empty.
            if (!TextUtils.isEmpty(adChoicesLogoRes)) {
                decorateAdChoices(adChoicesView, adChoicesClickRes);
            } else {
                adChoicesView.setVisibility(View.GONE);
            }
        }
    }

    public static void decorateAdChoices(final ImageView adChoicesView, final String adChoiceUrl) {
        if (adChoicesView != null) {
            if (!TextUtils.isEmpty(adChoiceUrl)) {
                adChoicesView.setVisibility(View.VISIBLE);

                // A tap opens the click URL in an ACTION_VIEW intent, started from the view's own
                // context.
                adChoicesView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(adChoiceUrl));
                        adChoicesView.getContext().startActivity(intent);
                    }
                });
            } else {
                adChoicesView.setVisibility(View.GONE);
            }
        }
    }

    public static void registerViewsOnClickListeners(NativeAdWrapper adWrapper, NativeAdWrapper.AdClickListener clickListener, View view) {
        // A plain pass-through; adWrapper must be non-null.
        adWrapper.registerClickListener(clickListener, view);
    }
}
