/*
 * Shows the materialmenu library's MaterialMenuView icon in its arrow state: every constructor
 * calls initArrowState, which sets IconState.ARROW after the parent constructor has run.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.util.AttributeSet;

import com.balysv.materialmenu.MaterialMenuDrawable.IconState;
import com.balysv.materialmenu.MaterialMenuView;

public class MaterialMenuBackView extends MaterialMenuView {

	public MaterialMenuBackView(Context context) {
		super(context);
		initArrowState();
	}

	public MaterialMenuBackView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initArrowState();
	}

	public MaterialMenuBackView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initArrowState();
	}

	private void initArrowState() {
		this.setState(IconState.ARROW);
	}
}
