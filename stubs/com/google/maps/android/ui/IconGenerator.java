/* Stand-in for android-maps-utils, whose clustering needs the real Google Maps (not served for android.support hosts): the called members, run on the stand-in map. */
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Draws a marker icon: a text (e.g. a cluster's count) in a content view over a background. */
public class IconGenerator {
    private final Context context;
    private final FrameLayout container;
    private View contentView;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        textView = new TextView(context);
        setContentView(textView);
    }

    public void setContentView(View view) {
        container.removeAllViews();
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        contentView = view;
        View text = view.findViewById(android.R.id.text1);
        if (text instanceof TextView) {
            textView = (TextView) text;
        } else if (view instanceof TextView) {
            textView = (TextView) view;
        } else {
            textView = null;
        }
    }

    public void setTextAppearance(int resId) {
        if (textView != null) {
            textView.setTextAppearance(context, resId);
        }
    }

    @SuppressWarnings("deprecation")
    public void setBackground(Drawable background) {
        container.setBackgroundDrawable(background);
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeIcon();
    }

    public Bitmap makeIcon() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(spec, spec);
        int w = Math.max(1, container.getMeasuredWidth());
        int h = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }

    public View getContentView() {
        return contentView;
    }
}
