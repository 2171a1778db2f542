/*
 * A full-size frame that inflates a layout of three icons and shows one, two or three of them for
 * a level of 0 to 2, or hides them all. Each constructor runs the same initialisation, so the icon
 * fields are bound before any public method can run.
 */
package com.avast.android.wfinder.view.hotspotEntity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class HotspotEntity extends FrameLayout {
	@Bind(R.id.hotspots_icon1)
	ImageView vHotspotIcon1;

	@Bind(R.id.hotspots_icon2)
	ImageView vHotspotIcon2;

	@Bind(R.id.hotspots_icon3)
	ImageView vHotspotIcon3;

	public HotspotEntity(Context context) {
		super(context);
		initView(context);
	}

	public HotspotEntity(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HotspotEntity(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Inflating with this frame as the root attaches the layout's views to it, and
	 * ButterKnife.bind then searches those views for the three ids.
	 */
	private void initView(Context context) {
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		View container = View.inflate(context, R.layout.layout_hotspot_entity, this);
		ButterKnife.bind(this, container);
	}

	/**
	 * Levels add up: level 0 shows icon one, level 1 shows icons one and two, and level 2 shows
	 * all three. Any other value leaves the current visibility unchanged.
	 */
	public void setHotspotIcon(int iconLevel) {
		switch (iconLevel) {
		case 0:
			vHotspotIcon1.setVisibility(View.VISIBLE);
			vHotspotIcon2.setVisibility(View.GONE);
			vHotspotIcon3.setVisibility(View.GONE);
			break;
		case 1:
			vHotspotIcon1.setVisibility(View.VISIBLE);
			vHotspotIcon2.setVisibility(View.VISIBLE);
			vHotspotIcon3.setVisibility(View.GONE);
			break;
		case 2:
			vHotspotIcon1.setVisibility(View.VISIBLE);
			vHotspotIcon2.setVisibility(View.VISIBLE);
			vHotspotIcon3.setVisibility(View.VISIBLE);
			break;
		}
	}

	public void hideIcons() {
		vHotspotIcon1.setVisibility(View.GONE);
		vHotspotIcon2.setVisibility(View.GONE);
		vHotspotIcon3.setVisibility(View.GONE);
	}
}
