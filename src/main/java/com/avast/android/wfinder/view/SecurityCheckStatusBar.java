/*
 * Composite status row that inflates its own layout into itself, then lets callers change its
 * label and its status image and, through animateStatus, its vertical offset and opacity.
 */
package com.avast.android.wfinder.view;

import butterknife.Bind;
import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

/**
 * Status row inflated from its layout. Fields are bound in init right after inflation, and again
 * in onFinishInflate for XML inflation. setText and setImg need those fields.
 */
public class SecurityCheckStatusBar extends RelativeLayout {

    @Bind(R.id.tv_text)
    protected TextView tvText;

    @Bind(R.id.img_status)
    protected ImageView imStatus;

    public SecurityCheckStatusBar(Context context) {
        super(context);
        init(context);
    }

    public SecurityCheckStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SecurityCheckStatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_security_check_status, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    public void setImg(int id){
        imStatus.setImageResource(id);
    }

    public void animateStatus(float alpha, long delay, int transY, Animator.AnimatorListener listener){
        // Animates to absolute translationY and alpha values over 800 ms after the delay;
        // ViewPropertyAnimator starts on its own, and the listener replaces any earlier one on
        // this view's animator.
        this.animate().translationY(transY).alpha(alpha).setStartDelay(delay).setDuration(800).setListener(listener);
    }
}
