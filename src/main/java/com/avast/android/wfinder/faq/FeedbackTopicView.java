/*
 * A row that shows an FAQ or feedback topic title and opens the topic's link in a browser when
 * tapped. The title view is bound by ButterKnife in onFinishInflate. The view must therefore be
 * inflated from a layout containing txt_feedback_topic_title before setTitle is called.
 */
package com.avast.android.wfinder.faq;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.Browser;

public class FeedbackTopicView extends RelativeLayout {

    @Bind(R.id.txt_feedback_topic_title)
    TextView vTxtTitle;

    public FeedbackTopicView(Context context) {
        super(context);
    }

    public FeedbackTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only usable on API 21 and later, where RelativeLayout offers the four-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FeedbackTopicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        vTxtTitle.setText(title);
    }

    /**
     * Each call replaces any earlier click listener; the link is captured and opened with the
     * view's own context at click time.
     */
    public void setLink(final String link) {
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Browser.openUrl(getContext(), link);
            }
        });
    }
}
