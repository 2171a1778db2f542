/*
 * Forwards only the end of an animation: onAnimationEnd passes the animator to the
 * AnimationEndCallback given to the constructor, while start, cancel and repeat events are
 * ignored.
 */
package com.avast.android.wfinder.proto;

import android.animation.Animator;

public class AnimatorEndListener implements Animator.AnimatorListener {

   private AnimationEndCallback callback;

   @Override
   public void onAnimationStart(Animator animation) {

   }

   @Override
   public void onAnimationEnd(Animator animation) {
      callback.onFinished(animation);
   }

   @Override
   public void onAnimationCancel(Animator animation) {

   }

   @Override
   public void onAnimationRepeat(Animator animation) {

   }

   public AnimatorEndListener(AnimationEndCallback callback) {
      this.callback = callback;
   }

   public interface AnimationEndCallback {
      void onFinished(Animator animator);
   }
}
