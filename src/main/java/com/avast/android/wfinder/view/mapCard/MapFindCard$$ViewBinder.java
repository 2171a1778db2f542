/*
 * Connects a MapFindCard to its views. It fills each field from the view with the matching id and
 * attaches click handlers that pass each tap on to the card's methods. Taps on the search icon,
 * the location text and the whole find card all go to onSearchIconClick. The back and delete icons
 * go to their own handlers, and the autocomplete list passes the tapped row position to
 * onItemClick. unbind sets every field filled here back to null.
 */
package com.avast.android.wfinder.view.mapCard;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class MapFindCard$$ViewBinder<T extends MapFindCard> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for each view that needs both a field and a listener. The same found
		// view is cast for the field and then given its handler.
		View view;
		view = (View) finder.findRequiredView(source, R.id.search_icon, "field 'vSearchIcon' and method 'onSearchIconClick'");
		target.vSearchIcon = finder.castView(view, R.id.search_icon, "field 'vSearchIcon'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View clicked) {
				target.onSearchIconClick(clicked);
			}

		});
		view = (View) finder.findRequiredView(source, R.id.back_icon, "field 'vBackIcon' and method 'onBackIconClick'");
		target.vBackIcon = finder.castView(view, R.id.back_icon, "field 'vBackIcon'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View clicked) {
				target.onBackIconClick(clicked);
			}

		});
		// vSearchBackground is declared as a plain View, so the found view is assigned directly
		// with no castView step.
		target.vSearchBackground = (View) finder.findRequiredView(source, R.id.search_background, "field 'vSearchBackground'");
		target.vOverflowMenu = finder.castView((View) finder.findRequiredView(source, R.id.hotspot_overflow_menu, "field 'vOverflowMenu'"), R.id.hotspot_overflow_menu,
				"field 'vOverflowMenu'");
		view = (View) finder.findRequiredView(source, R.id.delete_search_text, "field 'vDeleteSearchText' and method 'onDeleteIconClick'");
		target.vDeleteSearchText = finder.castView(view, R.id.delete_search_text, "field 'vDeleteSearchText'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View clicked) {
				target.onDeleteIconClick(clicked);
			}

		});
		target.vSearchText = finder.castView((View) finder.findRequiredView(source, R.id.search_text, "field 'vSearchText'"), R.id.search_text, "field 'vSearchText'");
		// Tapping the location label opens the search bar the same way the search icon does.
		view = (View) finder.findRequiredView(source, R.id.show_location_text, "field 'vShowLocationText' and method 'onSearchIconClick'");
		target.vShowLocationText = finder.castView(view, R.id.show_location_text, "field 'vShowLocationText'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View clicked) {
				target.onSearchIconClick(clicked);
			}

		});
		target.vSearchOverlay = finder.castView((View) finder.findRequiredView(source, R.id.search_overlay, "field 'vSearchOverlay'"), R.id.search_overlay,
				"field 'vSearchOverlay'");
		target.vSearchTutorial = finder.castView((View) finder.findRequiredView(source, R.id.find_tutorial, "field 'vSearchTutorial'"), R.id.find_tutorial,
				"field 'vSearchTutorial'");
		view = (View) finder.findRequiredView(source, R.id.autocomplete_list, "field 'vAutocompleteList' and method 'onItemClick'");
		target.vAutocompleteList = finder.castView(view, R.id.autocomplete_list, "field 'vAutocompleteList'");
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				target.onItemClick(position);
			}

		});
		// The card root gets a click handler but no field, so its description names only the
		// method.
		view = (View) finder.findRequiredView(source, R.id.find_card, "method 'onSearchIconClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View clicked) {
				target.onSearchIconClick(clicked);
			}

		});
	}

	@Override
	public void unbind(T target) {
		target.vSearchIcon = null;
		target.vBackIcon = null;
		target.vSearchBackground = null;
		target.vOverflowMenu = null;
		target.vDeleteSearchText = null;
		target.vSearchText = null;
		target.vShowLocationText = null;
		target.vSearchOverlay = null;
		target.vSearchTutorial = null;
		target.vAutocompleteList = null;
	}
}
