package com.avast.android.wfinder.proto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

public class ViewAnimations {

   /**
    * Fades in a view by setting its visibility to 'visible' and animating its alpha.
    *
    * @param viewToFade The view that you want to fade in
    * @param duration The duration of the animation. If null is passed as the value
    *            then the default duration is used.
    */
   public static void fadeIn(View viewToFade, Long duration) {
      viewToFade.setVisibility(View.VISIBLE);
      // Alpha starts at 0 so the fade always begins from transparent, even if the view was already
      // visible.
      viewToFade.setAlpha(0f);
      ViewPropertyAnimator propertyAnimator = viewToFade.animate().alpha(1f).setInterpolator(new AccelerateInterpolator());
      if (duration != null) {
         propertyAnimator.setDuration(duration);
      }
      propertyAnimator.start();
   }

   public static void crossfadeText(final TextView textView, final CharSequence text, final long duration) {
      // Each phase takes half: 500 ms gives 250 out and 250 in, and integer division turns 501
      // into 250 each.
      final long halfDuration = duration / 2;
      final ViewPropertyAnimator animator = textView.animate().alpha(0f).setInterpolator(new AccelerateInterpolator()).setDuration(halfDuration);
      animator.setListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            if (textView != null) {
               textView.setText(text);
               textView.animate().alpha(1f).setInterpolator(new AccelerateInterpolator()).setDuration(halfDuration).start();
               // View.animate() returns the same animator for the view, so the listener is cleared
               // to keep the fade-in's end from swapping the text again.
               animator.setListener(null);
            }
         }
      });
   }
}
