/*
 * Applies card data to Android views by tinting icon backgrounds, styling buttons, filling text
 * and HTML bodies, and sizing and loading images. When the caller asks for it, text goes through
 * CardVariableLoader.replaceVariables with the configured CardVariablesProvider. Image loading
 * tries, in order, a provider creative, an app resource or asset, and a URL fetched through
 * Picasso. The static helpers size an image to the window or to its wrapper's measured width, then
 * hand the load to Picasso with a common placeholder drawable.
 */
package com.avast.android.feed.cards.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.internal.ResourceUtils;
import com.avast.android.wfinder.proto.ButtonRippleFactory;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.DimensionUtils;
import com.avast.android.wfinder.proto.FeedLogger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public final class ViewDecorator {

    private final Context context;

	private final CardVariablesProvider cardVariablesProvider;

	public ViewDecorator(Context context, FeedConfig feedConfig) {
		this.context = context;
		// Captured once at construction; every text and creative lookup below uses this provider.
		this.cardVariablesProvider = feedConfig.getCardVariablesProvider();
	}

	public void decorateIcon(ImageView view, AbstractJsonCard card) {
		Resources resources = context.getResources();
		Drawable backgroundDrawable = resources.getDrawable(R.drawable.feed_bg_icon);
		if(backgroundDrawable != null) {
            // SRC_ATOP paints the card's style color only over the drawable's opaque pixels,
            // keeping its shape. setBackground exists only from API 16, hence the branch.
            backgroundDrawable.setColorFilter(card.getStyleColor().getColor(), PorterDuff.Mode.SRC_ATOP);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackgroundDrawable(backgroundDrawable);
			} else {
				view.setBackground(backgroundDrawable);
			}
		}
	}

	public void decorateButton(Button button, ButtonRippleFactory buttonStyle, CardAction action, boolean expandVariables) {
		// Converts 2 dp to pixels for the display's density, e.g. 6 px at density 3.0.
		ViewCompat.setElevation(button, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));

		Resources resources = context.getResources();

		// The action's own color wins over the button style. Without an action or a color, the
		// style's drawable is used.
		if(action != null && action.getColor() != null) {
			button.setBackgroundDrawable(action.getColor().createDrawable(resources));
		} else {
			button.setBackgroundDrawable(buttonStyle.createDrawable(resources));
		}

		String label;
		// With no action or an empty label, the button falls back to a fixed string resource,
		// which never goes through variable replacement.
		if(action != null && !TextUtils.isEmpty(action.getLabel())) {
			label = action.getLabel();
			button.setText(expandVariables ? CardVariableLoader.replaceVariables(label, cardVariablesProvider) : label);
		} else {
			button.setText(R.string.feed_promo_admob_card_button);
		}
	}

	public void decorateText(TextView myTextLabel, String rawText, boolean resolveVariables) {
		if(TextUtils.isEmpty(rawText)) {
			myTextLabel.setVisibility(View.GONE);
			return;
		}

		// Variables are replaced before the resource check, so a variable may expand into a
		// resource reference. If that reference resolves to id 0, the reference text itself is
		// shown.
		String text = resolveVariables ? CardVariableLoader.replaceVariables(rawText, cardVariablesProvider) : rawText;
		if (ResourceUtils.isResourceRef(text)) {
			int resourceId = ResourceUtils.getResourceId(context, text, "string");
			if (resourceId != 0) {
				text = context.getString(resourceId);
			}
		}
		myTextLabel.setText(text);
		myTextLabel.setVisibility(View.VISIBLE);
	}

	public boolean provideCreative(ImageView creativeView, String rawVariable) {
		// Returns true only when the extracted name maps to a Drawable in the provider. On false,
		// the view is left untouched.
		String variable = CardVariableLoader.getVariableName(rawVariable);
		if (!TextUtils.isEmpty(variable)) {
			Drawable drawable = cardVariablesProvider.getCreative(variable);
			if(drawable != null) {
				creativeView.setImageDrawable(drawable);
				return true;
			}
		}

		return false;
	}

	public void decorateHtmlBodyText(TextView textView, String rawContent, boolean expandVariables) {
		String content = expandVariables ? CardVariableLoader.replaceVariables(rawContent, cardVariablesProvider) : rawContent;
        // Null content becomes empty so Html.fromHtml gets a string. An empty parsed result hides
        // the view.
        if (content == null) {
            content = "";
        }
		Spanned text = Html.fromHtml(content);
		if(TextUtils.isEmpty(text)) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setText(text);
			textView.setVisibility(View.VISIBLE);
		}
	}

	public static void adjustImageSize(ImageView imageView) {
		Drawable drawable = imageView.getDrawable();
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		// Taller-than-wide images keep their ratio with CENTER_INSIDE; the rest are stretched to
		// the box with FIT_XY.
		if (height > width) {
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		} else {
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}

		Rect windowRect = DimensionUtils.getWindowRect(imageView.getContext());
		int imageViewWidth = windowRect.width();
		int maxHeight = windowRect.height() / 3;
		// Height follows the image ratio at full window width, capped at a third of the window
		// height. For example, a 400x200 image in a 1080x1920 window gives min(540, 640) = 540 px.
		int imageViewHeight = Math.min((int) (height * ((double) windowRect.width() / width)), maxHeight);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageViewWidth, imageViewHeight);
		params.topMargin = DimensionUtils.dpToPx(imageView.getContext(), 4);

		imageView.setLayoutParams(params);
	}

	public static void fillDrawable(final View wrapperView, final ImageView targetView, final String imageSrc, final int originalImageWidth,
			final int originalImageHeight, final boolean expandVariables, final ViewDecorator viewDecorator) {
		if (wrapperView == null || targetView == null) {
			return;
		}

		ViewTreeObserver vto = wrapperView.getViewTreeObserver();
		// The listener removes itself on its first call, so sizing and loading run once, after the
		// wrapper has been measured. If the observer is not alive, nothing happens.
		if (vto.isAlive()) {
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						wrapperView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					} else {
						wrapperView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}

					int w = wrapperView.getMeasuredWidth();
					// Keeps the original ratio at the measured width: a 600x300 original in a 900
					// px wrapper gives 450 px.
					int h = Math.round(originalImageHeight * (w / (float) originalImageWidth));

					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wrapperView.getLayoutParams());
					layoutParams.width = w;
					layoutParams.height = h;
					// Weight 0 makes the parent LinearLayout use the explicit width and height
					// instead of sharing space by weight.
					layoutParams.weight = 0;

					wrapperView.setLayoutParams(layoutParams);

					if (TextUtils.isEmpty(imageSrc)) {
						applyPlaceholder(targetView, w, h);
					} else {
						fillDrawable(targetView, imageSrc, w, h);
					}
				}
			});
		}
	}

	public static void fillDrawable(ImageView targetView, String imageSrc, int width, int height) {
		Context context = targetView.getContext();
		// A URL is fetched. A resource reference is loaded by id, or replaced by the placeholder
		// when it resolves to 0. Any other string gets the placeholder.
		if (ResourceUtils.isUrl(imageSrc)) {
			Picasso.with(context).load(imageSrc).placeholder(R.drawable.ic_feed_placeholder).resize(width, height).centerInside().into(targetView);
		} else if (ResourceUtils.isResourceRef(imageSrc)) {
			int resId = ResourceUtils.getResourceId(context, imageSrc, "drawable");
			if (resId == 0) {
				applyPlaceholder(targetView, width, height);
			} else {
				Picasso.with(targetView.getContext()).load(resId).placeholder(R.drawable.ic_feed_placeholder).resize(width, height).centerInside().into(targetView);
			}
		} else {
			applyPlaceholder(targetView, width, height);
		}
	}

	private static void applyPlaceholder(ImageView targetView, int width, int height) {
		// onlyScaleDown keeps the placeholder from being enlarged beyond its own size.
		Picasso.with(targetView.getContext())
				.load(R.drawable.ic_feed_placeholder)
				.placeholder(R.drawable.ic_feed_placeholder)
				.resize(width, height)
				.onlyScaleDown()
				.centerInside().into(targetView);
	}

	public void fillDrawableResource(final Context context, final String imageResourceUri, final ImageView imageView, final Callback listener,
			int data_width, int data_height, boolean fillPlaceholder, boolean useCreative, String subtitle) {
		// Same as the full overload, with no Picasso transformation.
		fillDrawableResource(context, imageResourceUri, imageView, listener, null, data_width, data_height, fillPlaceholder, useCreative, subtitle);
	}

	/**
	 * Fill drawable from URI or internal resource.
	 *
	 * @param context          context used for loading
	 * @param imageResourceUri image URI or resource reference
	 * @param imageView		 view to fill
	 * @param listener		 listener that will be called when loading finishes
	 * @param mTransformation  picasso transformation to use
	 * @param data_width       desired width
	 * @param data_height      desired height
	 * @param fillPlaceholder  should placeholder be used
	 * @param useCreative	  should be creative used
	 * @param subtitle		 debugging purpose
	 */
	public void fillDrawableResource(final Context context, final String imageResourceUri, final ImageView imageView, final Callback listener,
                                     final Transformation mTransformation, int data_width, int data_height, boolean fillPlaceholder, boolean useCreative, String subtitle) {
		// With no URI, the placeholder is loaded only when fillPlaceholder is set, by its resource
		// name and with no creative lookup. The warning is logged in both cases.
		if (TextUtils.isEmpty(imageResourceUri)) {
			if (fillPlaceholder) {
				String placeholderPath = ResourceUtils.getResourceName2(context, R.drawable.ic_feed_placeholder);
				loadImage(context, placeholderPath, imageView, listener, mTransformation, data_width, data_height, false);
			}

			FeedLogger.logger.warning("Can't fill null image on: " + subtitle);
		} else {
			loadImage(context, imageResourceUri, imageView, listener, mTransformation, data_width, data_height, useCreative);
		}
	}

	private void loadImage(Context context, String uri, ImageView imageView, Callback listener, Transformation mTransformation,
			int data_width, int data_height, boolean useCreative) {
		// A matching creative is set directly, and onSuccess fires at once without Picasso.
		// Otherwise the URI is tried as a resource reference, then as a URL. Any other string
		// loads nothing and never calls the listener.
		if (useCreative && provideCreative(imageView, uri)) {
			if (listener != null) {
				listener.onSuccess();
			}
		} else if (ResourceUtils.isResourceRef(uri)) {
			int resId = ResourceUtils.getResourceId(context, uri, "drawable");
			// A reference with no drawable id is loaded as an asset path instead.
			if (resId == 0) {
				RequestCreator requestCreater = Picasso.with(context).load(ResourceUtils.toAssetPath(uri)).noFade();
				// Resizing happens only when both sizes are positive, and onlyScaleDown never
				// enlarges the image.
				if (data_width > 0 && data_height > 0) {
					requestCreater.resize(data_width, data_height).onlyScaleDown().centerInside();
				}
				requestCreater.into(imageView, listener);
			} else {
				RequestCreator requestCreater = Picasso.with(context).load(resId).noFade();
				if (data_width > 0 && data_height > 0) {
					requestCreater.resize(data_width, data_height).onlyScaleDown().centerInside();
				}
				requestCreater.into(imageView, listener);
			}
		} else if (ResourceUtils.isUrl(uri)) {
			RequestCreator requestCreator = Picasso.with(context)
					.load(uri).placeholder(R.drawable.ic_feed_placeholder).noFade();
			if (data_width > 0 && data_height > 0) {
				requestCreator.resize(data_width, data_height);
				// A transformation is paired with centerCrop to fill the target size; without one,
				// the image fits inside it. Both apply only when a size was given.
				if (mTransformation != null) {
					requestCreator.transform(mTransformation).centerCrop();
				} else {
					requestCreator.centerInside();
				}
			}
			// stableKey makes the URI itself Picasso's cache key.
			requestCreator.stableKey(uri)
					.into(imageView, listener);
		}
	}
}
