package com.avast.android.wfinder.model.view;

/**
 * The SecureLine promo screen.
 */
public interface ISecureLineView extends IBaseProjectView {
}
