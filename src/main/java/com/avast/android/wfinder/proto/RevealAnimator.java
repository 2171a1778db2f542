/*
 * Animator base for reveal effects that holds its target only weakly, so a running animator does
 * not keep the view alive; subclasses implement start.
 */
package com.avast.android.wfinder.proto;

import android.animation.Animator;

import java.lang.ref.WeakReference;

/**
 * Base class for reveal animations.
 */
public abstract class RevealAnimator extends Animator {

    WeakReference<Revealable> revealRef;

    public RevealAnimator(Revealable revealView) {
        this.revealRef = new WeakReference<Revealable>(revealView);
    }

    @Override
    public abstract void start();

    @Override
    public void end() {
    }

    @Override
    public void setupStartValues() {}

    @Override
    public void setupEndValues() {}
}
