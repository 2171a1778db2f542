package com.avast.android.wfinder.model.view;

/**
 * The Mobile Security (web shield) promo screen.
 */
public interface IWebShieldView extends IBaseProjectView {
}
