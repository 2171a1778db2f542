/*
 * Stand-in for material-menu's MaterialMenuView, which no registry serves: a view showing a
 * MaterialMenuDrawable; animateState fades the new icon in.
 */
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenuView extends View {

    private final MaterialMenuDrawable mDrawable = new MaterialMenuDrawable(Color.WHITE);

    public MaterialMenuView(Context context) {
        this(context, null);
    }

    public MaterialMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDrawable.setCallback(this);
    }

    public MaterialMenuDrawable.IconState getState() {
        return mDrawable.getIconState();
    }

    public void setState(MaterialMenuDrawable.IconState state) {
        mDrawable.setIconState(state);
    }

    public void setColor(int color) {
        mDrawable.setColor(color);
    }

    public void animateState(MaterialMenuDrawable.IconState state) {
        // Swaps the icon at once and fades the whole view in over 200 ms, unlike material-menu,
        // which morphs the strokes from the old icon into the new one.
        mDrawable.setIconState(state);
        setAlpha(0f);
        animate().alpha(1f).setDuration(200).start();
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == mDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mDrawable.draw(canvas);
    }
}
