package com.avast.android.wfinder.model.view;

import eu.inloop.viewmodel.IView;

/**
 * The old security check screen.
 */
public interface ISecurityView extends IView {
}
