/*
 * A vertical row that shows one security issue: an icon, a title, a detail text, a clickable area
 * and an expandable description, all taken from an inflated layout and bound to fields in init.
 * setIssueAnimated is the path both fill methods take. With animation it fades each text out and
 * back in with staggered delays and bounces the icon; otherwise it sets the texts at once. The id
 * passed in is stored so callers can later tell which issue the row shows, and clearAnims stops
 * the animations started there.
 */
package com.avast.android.wfinder.view;

import butterknife.Bind;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.lang.ref.WeakReference;

public class SecurityIssueItemView extends LinearLayout {

    @Bind(R.id.iv_security_issue)
    ImageView vIcon;

    @Bind(R.id.tv_security_issue_title)
    TextView vTitle;

    @Bind(R.id.tv_security_issue_detail)
    TextView vText;

    @Bind(R.id.tv_security_row_clickable)
    View vClickableLayout;

    @Bind(R.id.security_description)
    ExpandableLinearLayout vExpandable;

    private String issueId;

    public SecurityIssueItemView(Context context) {
        super(context);
        init(context);
    }

    public SecurityIssueItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The layout is inflated into this view itself, so binding against the returned root finds
        // the children by id; the fields stay null until this runs.
        ButterKnife.bind(this, inflate(context, R.layout.item_security_issue, this));
    }

    public void setIssueAnimated(String id, CharSequence title, CharSequence text, int iconResId, boolean animate) {
        if (animate) {
            // The title comes back after a 75 ms delay and the detail after 150 ms, so the two
            // texts reappear one after the other; the icon image is swapped immediately in both
            // branches.
            fadeText(vTitle, title, 75);
            fadeText(vText, text, 150);

            // Animate icon bounce
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.icon_bounce_inout);
            vIcon.startAnimation(anim);
        } else {
            vTitle.setText(title);
            vText.setText(text);
        }
        vIcon.setImageResource(iconResId);

        issueId = id;
    }

    private void fadeText(final TextView textView, final CharSequence text, final int delay) {
        // The view is held weakly so the end callback does not keep it alive; if it has been
        // collected, the new text is never set.
        final WeakReference<TextView> wvText = new WeakReference<>(textView);
        textView.setAlpha(1);

        // Animate text fade out and then fade back in
        textView.animate().alpha(0).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                TextView tv = wvText.get();
                if (tv != null) {
                    // The property animator is shared by both fades, so the listener is removed
                    // first; otherwise the end of the fade-in would run this callback again and
                    // start another fade-out.
                    tv.animate().setListener(null);
                    tv.setText(text);

                    // The text was replaced while the view was fully transparent, so the change is
                    // never seen mid-fade.
                    tv.animate().alpha(1).setDuration(250).setStartDelay(delay).start();
                }
            }
        }).start();
    }

    /**
     * Stops the running text fades and icon bounce.
     */
    public void clearAnims() {
        vTitle.animate().cancel();
        vText.animate().cancel();
        vIcon.clearAnimation();
    }

    public void setIssue(String id, CharSequence title, CharSequence text, int iconResId) {
        setIssueAnimated(id, title, text, iconResId, false);
    }

    /**
     * True selects the detail color, false the title color.
     */
    public void setTitleColor(boolean protect) {
        vTitle.setTextColor(protect ? getResources().getColor(R.color.security_text_detail)
                : getResources().getColor(R.color.security_text_title));
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Clickability and click listeners are routed to the inner clickable layout, so taps count
        // only on that area, not on the whole row.
        vClickableLayout.setClickable(clickable);
    }

    public TextView getTitleView() {
        return vTitle;
    }

    public TextView getTextView() {
        return vText;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // super is not called, so this outer view itself gets no listener.
        vClickableLayout.setOnClickListener(listener);
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIcon(int iconResId) {
        vIcon.setImageResource(iconResId);
    }

    public ExpandableLinearLayout getExpandable() {
        return vExpandable;
    }
}
