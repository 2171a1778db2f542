package com.avast.android.wfinder.model.view;

import eu.inloop.viewmodel.IView;

/**
 * A promo screen of the old generation (SecureLine, WebShield).
 */
public interface IBaseProjectView extends IView {
}
