/*
 * Stand-in for play-services-plus PlusOneButton, which no registry serves: a "+1" button for a
 * URL. A tap hands the +1 intent (a view of the URL) to the listener, or starts it for a result
 * under the request code given to initialize() when no listener is set.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {

    public interface OnPlusOneClickListener {
        void onPlusOneClick(Intent intent);
    }

    private String url;
    private int activityRequestCode;
    private OnPlusOneClickListener listener;

    public PlusOneButton(Context context) {
        this(context, null);
    }

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button button = new Button(context);
        button.setText("+1");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performPlusOne();
            }
        });
        addView(button);
    }

    public void initialize(String url, int activityRequestCode) {
        this.url = url;
        this.activityRequestCode = activityRequestCode;
    }

    public void setOnPlusOneClickListener(OnPlusOneClickListener listener) {
        this.listener = listener;
    }

    private void performPlusOne() {
        if (url == null) {
            return;
        }
        // A plain view intent of the URL, where play-services-plus hands out its own +1 intent
        // from Google Play services.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (listener != null) {
            listener.onPlusOneClick(intent);
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, activityRequestCode);
        }
    }
}
