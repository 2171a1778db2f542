/*
 * Stand-in for the maker's EULA library EulaView, which no registry serves: the agreement text
 * with links to the licence and privacy policy and an accept button, reported to a Listener while
 * started.
 */
package com.avast.android.eula;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EulaView extends LinearLayout {

    public interface Listener {
        void onLinkClicked(int taskCode);

        void onEulaAccepted();
    }

    private Listener mListener;
    private boolean mStarted;

    public EulaView(Context context) {
        this(context, null);
    }

    public EulaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText("By tapping Accept you agree to the license agreement and the privacy policy.");
        addView(text);
        addView(link(context, EulaHelper.getTitle(EulaHelper.TASK_EULA), EulaHelper.TASK_EULA));
        addView(link(context, EulaHelper.getTitle(EulaHelper.TASK_PRIVACY_POLICY), EulaHelper.TASK_PRIVACY_POLICY));
        Button accept = new Button(context);
        accept.setText("Accept");
        accept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStarted && mListener != null) {
                    mListener.onEulaAccepted();
                }
            }
        });
        addView(accept);
    }

    private View link(Context context, String title, final int taskCode) {
        TextView link = new TextView(context);
        link.setText(title);
        link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStarted && mListener != null) {
                    mListener.onLinkClicked(taskCode);
                }
            }
        });
        return link;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }
}
