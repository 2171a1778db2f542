/*
 * Header row of an expandable group that animates between a collapsed look and an expanded one.
 * Two paths lead into toggleLayout: a toggle through onExpansionToggled, and a non-animated
 * setExpanded. toggleLayout rotates the arrow, swaps the card background, slides the number and
 * title left or back, and switches the title's style and text. mLastToggleState keeps the last
 * look applied, so a repeat request for the same look does nothing. The non-animated path is
 * skipped until setTitle has given mTitle a non-zero id.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;
import com.avast.android.wfinder.proto.ViewUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class HotspotGroupViewHolder extends BaseViewHolder {
    private static final int ANIM_DURATION_MS = 250;

    @Bind(R.id.group_icon)
    public TextView vGroupNumber;
    @Bind(R.id.group_text)
    public TextView vGroupText;
    @Bind(R.id.group_arrow)
    public ImageView vGroupArrow;
    @Bind(R.id.group_progress)
    public MaterialProgressBar vGroupProgress;

    /**
     * The last look that toggleLayout applied; it starts from isExpanded() so that a first request
     * for the current state changes nothing.
     */
    private boolean mLastToggleState;
    private int mGroupTitleTranslationX;
    private int mTitle;
    private int mExpandTitle;

    /**
     * Posted with a delay when collapsing, so the full-card background comes back partway through
     * the animation; an expand that arrives first cancels it.
     */
    private final Runnable mSetFullCardRunnable = new Runnable() {
        @Override
        public void run() {
            ViewUtils.setBackgroundResourceKeepPadding(itemView, R.drawable.card_full);
        }
    };

    public HotspotGroupViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // Distance in pixels that the number and the title slide left in the expanded look.
        mGroupTitleTranslationX = itemView.getResources().getDimensionPixelSize(R.dimen.item_group_title_left);
        ViewUtils.setBackgroundResourceKeepPadding(itemView, R.drawable.card_full);

        mLastToggleState = isExpanded();
    }

    @Override
    public void setExpanded(boolean expanded, boolean animated) {
        super.setExpanded(expanded, animated);
        // Applies the look at once with duration 0. This is skipped while no title is set, so
        // toggleLayout never sets text from resource id 0.
        if (!animated && mTitle != 0) {
            toggleLayout(expanded, 0);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        // toggleLayout is given !expanded, so expanded == true here leads to the collapsed look,
        // animated over 250 ms.
        toggleLayout(!expanded, ANIM_DURATION_MS);
    }

    public void setTitle(int titleResId, int expandTitleResId) {
        mTitle = titleResId;
        // -1 means there is no separate expanded title, so both looks show titleResId.
        mExpandTitle = expandTitleResId == -1 ? titleResId : expandTitleResId;

        vGroupText.setText(isExpanded() ? mExpandTitle : mTitle);
    }

    public void setTitle(int titleResId) {
        setTitle(titleResId, -1);
    }

    /**
     * Updates layout according to expand state.
     * @param expand Expand animation (collapse otherwise)
     * @param duration duration of animation in ms (0 means no animation)
     */
    private void toggleLayout(boolean expand, int duration) {
        if (expand == mLastToggleState) {
            return;
        }

        // Integer half of the duration: with 250 ms the arrow turns to 180 degrees in 125 ms, and
        // with 0 it turns at once.
        vGroupArrow.animate().rotation(expand ? 180f : 0f).setDuration(duration / 2).start();

        if (expand) {
            itemView.removeCallbacks(mSetFullCardRunnable);
            ViewUtils.setBackgroundResourceKeepPadding(itemView, R.drawable.card_top);
        } else {
            // On collapse the full card returns after half the duration, 125 ms for 250; with
            // duration 0 the post has no delay.
            itemView.postDelayed(mSetFullCardRunnable, duration / 2);
        }

        if (expand) {
            // On expand the number fades out in half the duration while the number and title slide
            // for the full duration, for example 125 ms and 250 ms.
            vGroupNumber.animate().alpha(0f).setDuration(duration / 2).start();
            vGroupNumber.animate().translationX(-mGroupTitleTranslationX).setDuration(duration).start();
            vGroupText.animate().translationX(-mGroupTitleTranslationX).setDuration(duration).start();

            vGroupText.setTextAppearance(vGroupText.getContext(), R.style.AWF_AroundMeGroup_TitleExpanded);
            ViewUtils.setSemiBoldFont(vGroupText, true);
            vGroupText.setText(mExpandTitle);
        } else {
            // On collapse the number fades back in over twice the duration, 500 ms for 250, so the
            // fade ends after the slide.
            vGroupNumber.animate().alpha(1f).setDuration(duration * 2).start();
            vGroupNumber.animate().translationX(0).setDuration(duration).start();
            vGroupText.animate().translationX(0).setDuration(duration).start();

            vGroupText.setTextAppearance(vGroupText.getContext(), R.style.AWF_AroundMeGroup_Title);
            ViewUtils.setBoldFont(vGroupText, true);
            vGroupText.setText(mTitle);
        }

        // Stored last, after the animations have started, so the next call can compare against
        // this look.
        mLastToggleState = expand;
    }
}
