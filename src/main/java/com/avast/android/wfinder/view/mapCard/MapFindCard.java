/*
 * A map search card with two states. Collapsed, it shows a location label and a search icon.
 * Expanded, it shows an edit field, an overlay, a tutorial and an autocomplete list. Typing is
 * debounced through a Handler and reported to a MapFindListener. The listener also judges whether
 * a picked address is in range and receives focus, mode and overflow-menu events. Results come
 * back through showAutocompleteResults into the adapter that onItemClick reads by position. The
 * listener and the edit-field callbacks are dropped on detach and restored on attach.
 */
package com.avast.android.wfinder.view.mapCard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.LocationAutocompleteAdapter;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.ViewUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class MapFindCard extends FrameLayout {

	@Bind(R.id.search_icon)
	ImageView vSearchIcon;

	@Bind(R.id.back_icon)
	ImageView vBackIcon;

	@Bind(R.id.search_background)
	View vSearchBackground;

	@Bind(R.id.hotspot_overflow_menu)
	ImageView vOverflowMenu;

	@Bind(R.id.delete_search_text)
	ImageView vDeleteSearchText;

	@Bind(R.id.search_text)
	EditText vSearchText;

	@Bind(R.id.show_location_text)
	TextView vShowLocationText;

	@Bind(R.id.search_overlay)
	ViewGroup vSearchOverlay;

	@Bind(R.id.find_tutorial)
	ViewGroup vSearchTutorial;

	@Bind(R.id.autocomplete_list)
	ListView vAutocompleteList;

	/**
	 * When true, the tutorial stays hidden, and choosing an in-range address or pressing back
	 * hides the whole card instead of only collapsing the search bar.
	 */
	private boolean editLocation;

	/**
	 * Receives every callback. It is null while the card is detached, and each notify helper skips
	 * the call when it is null.
	 */
	private MapFindListener listener;

	private LocationAutocompleteAdapter autocompleteAdapter;

	public MapFindCard(Context context) {
		super(context);
		initView(context);
	}

	public MapFindCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MapFindCard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * The three edit-field callbacks are kept in fields so onDetachedFromWindow can remove them
	 * and onAttachedToWindow can install the same instances again.
	 */
	private TextWatcher textWatcher;

	private OnFocusChangeListener focusChangeListener;

	private TextView.OnEditorActionListener editorActionListener;

	/**
	 * Holds the listener taken away on detach so the next attach can restore it. setListener
	 * clears it so an older listener cannot replace a newer one.
	 */
	private MapFindListener detachedListener;

	/**
	 * Bound to the looper of the thread that constructs the view, and used only to delay
	 * searchRunnable.
	 */
	private Handler handler = new Handler();

	private void initView(Context context) {
		// In the layout editor nothing is inflated or bound, so every bound field stays null
		// there.
		if (isInEditMode()) {
			return;
		}
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		View container = View.inflate(context, R.layout.view_find_map_card, this);
		ButterKnife.bind(this, container);

		autocompleteAdapter = new LocationAutocompleteAdapter(AppContext.getAppContext());
		vAutocompleteList.setAdapter(autocompleteAdapter);

		textWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// debounce typing before the search is updated
				handler.removeCallbacks(searchRunnable);
				// Each edit cancels the pending run and schedules it again, so searchRunnable runs
				// only once the text has stayed unchanged for 75 ms. For example, three letters
				// typed 50 ms apart give a single run 75 ms after the last one.
				handler.postDelayed(searchRunnable, 75);
			}
		};
		vSearchText.addTextChangedListener(textWatcher);

		focusChangeListener = new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				notifyFocusChanged(hasFocus);
			}
		};
		vSearchText.setOnFocusChangeListener(focusChangeListener);

		// Handle the keyboard's done action
		editorActionListener = new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// With text present, Done picks the first autocomplete row, or shows the
				// no-results toast when the adapter is empty, and returns false so the keyboard's
				// default Done handling still runs. Blank text returns true, which consumes the
				// action.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					// do location lookup
					if (vSearchText.getText().toString().trim().length() > 0) {
						onItemClick(0);
						return false;
					} else {
						// no text entered
						return true;
					}
				}
				return false;
			}
		};
		vSearchText.setOnEditorActionListener(editorActionListener);

		vOverflowMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showOverflowMenu();
			}
		});

	}

	/**
	 * Reads the current text and copies it, or the default title when the text is empty, into the
	 * collapsed label. Only while the root view is attached does it report the text to the
	 * listener and update the delete icon and tutorial.
	 */
	private final Runnable searchRunnable = new Runnable() {
		@Override
		public void run() {
			String text = vSearchText.getText().toString();
			// Empty text clears the old suggestions here; otherwise the adapter waits to be
			// refilled through showAutocompleteResults.
			if (TextUtils.isEmpty(text)) {
				autocompleteAdapter.clear();
			}

			vShowLocationText.setText(TextUtils.isEmpty(text) ? AppContext.getAppContext().getString(R.string.search_location_card_title) : text);

			if (ViewCompat.isAttachedToWindow(getRootView())) {
				notifySearchTextChanged(text);

				// hideDeleteIcon fades the icon to alpha 0, so alpha is reset before it is made
				// visible again.
				vDeleteSearchText.setAlpha(1.0f);
				vDeleteSearchText.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);

				// In edit-location mode the tutorial stays hidden whatever the text is.
				if (!editLocation) {
					vSearchTutorial.setVisibility(!TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
				}
			}
		}
	};

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		StatusBarUtils.applyStatusBarMargin(findViewById(R.id.find_card));

		// The constructor already added the watcher, so removing it before adding keeps exactly
		// one registration on the first attach and on every later one.
		if (vSearchText != null) {
			if (textWatcher != null) {
				vSearchText.removeTextChangedListener(textWatcher);
				vSearchText.addTextChangedListener(textWatcher);
			}

			vSearchText.setOnFocusChangeListener(focusChangeListener);

			vSearchText.setOnEditorActionListener(editorActionListener);
		}

		// A listener set while detached takes precedence over the one saved at detach; either way
		// the saved copy is cleared.
		if (listener == null) {
			listener = detachedListener;
		}
		detachedListener = null;
	}

	/**
	 * Setting a listener directly discards any listener saved at detach, so the next attach keeps
	 * this one.
	 */
	public void setListener(MapFindListener listener) {
		this.listener = listener;
		detachedListener = null;
	}

	/**
	 * A null list leaves both the list and the adapter untouched. An empty list hides the list and
	 * empties the adapter. Three addresses make the list visible with exactly those three rows.
	 */
	public void showAutocompleteResults(List<Address> addressList) {
		if (addressList != null) {
			if (addressList.size() == 0) {
				vAutocompleteList.setVisibility(View.GONE);
			} else {
				vAutocompleteList.setVisibility(View.VISIBLE);
			}
			autocompleteAdapter.clear();
			autocompleteAdapter.addAll(addressList);
			autocompleteAdapter.notifyDataSetChanged();
		}
	}

	@OnClick
	public void onSearchIconClick(View button) {
		if (vSearchText.getVisibility() != View.VISIBLE) {
			showSearchBar();

			AnalyticsTracker.trackEvent("FIND_LOCATION", "Tap_on_find_location", null, null);
		}
	}

	@OnClick
	public void onBackIconClick(View button) {
		// hide search bar on back icon press
		if (vSearchText.getVisibility() == View.VISIBLE) {
			// In edit mode, back hides the whole card and the keyboard without collapsing the bar;
			// otherwise the bar collapses. The analytics label records whether any text was
			// entered.
			if (editLocation) {
				setVisibility(View.GONE);
				DeviceUtils.hideKeyboard(getContext(), vSearchText);
			} else {
				hideSearchBar();
			}
			AnalyticsTracker.trackEvent("FIND_LOCATION", "Tap_on_back_arrow", (TextUtils.isEmpty(vSearchText.getText()) ? "Location no" : "Location"), null);
		}
	}

	@OnClick
	public void onDeleteIconClick(View button) {
		vSearchText.setText("");
		autocompleteAdapter.clear();

		AnalyticsTracker.trackEvent("FIND_LOCATION", "Tap_on_delete_text", null, null);
	}

	@OnItemClick
	public void onItemClick(int position) {
		if (autocompleteAdapter.getCount() <= 0) {
			Toast.makeText(AppContext.getAppContext(), getResources().getString(R.string.map_no_results, getSearchText()), Toast.LENGTH_LONG).show();
		} else {
			Address address = autocompleteAdapter.getItem(position);
			LatLng location = new LatLng(address.getLatitude(), address.getLongitude());
			if (editLocation) {
				if (isLocationValid(location)) {
					hideSearchBar();
					setVisibility(View.GONE);
				} else {
					Toast.makeText(getContext(), getContext().getString(R.string.edit_position_out_of_range), Toast.LENGTH_LONG).show();
				}
			} else {
				isLocationValid(location);
				hideSearchBar();
			}
			AnalyticsTracker.trackEvent("FIND_LOCATION", "Tap_on_location_item", null, null);
		}
	}

	/**
	 * The search icon fades out and the back icon then fades in through the animation chain. The
	 * overflow menu is disabled and faded. The delete icon appears after that fade only if text is
	 * present, and the listener is told search mode is on.
	 */
	public void showSearchBar() {
		vSearchBackground.setBackgroundColor(AndroidCompat.getColorCompat(AppContext.getAppContext(), R.color.map_find_background));
		vSearchBackground.setClickable(true);

		hideSearchIcon();

		vShowLocationText.setVisibility(View.GONE);

		vSearchText.setVisibility(View.VISIBLE);
		// The keyboard is shown only when the field actually took focus.
		if (vSearchText.requestFocus()) {
			ViewUtils.showKeyboard(vSearchText);
		}

		vSearchOverlay.setVisibility(View.VISIBLE);

		vOverflowMenu.setAlpha(1f);
		// Disabled so it cannot be tapped while hidden; hideDeleteIcon enables it again.
		vOverflowMenu.setEnabled(false);
		vOverflowMenu.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (vSearchText != null && !TextUtils.isEmpty(vSearchText.getText().toString())) {
					showDeleteIcon();
				}
			}
		}).setDuration(300).start();

		// The tutorial is shown only for empty text and never in edit-location mode.
		if (vSearchText != null && TextUtils.isEmpty(vSearchText.getText().toString())) {
			vSearchTutorial.setVisibility(editLocation ? View.GONE : View.VISIBLE);
		}

		notifySearchModeChanged(false);

		vAutocompleteList.clearFocus();
		// Suggestions left from the last search appear again when the bar reopens.
		if (autocompleteAdapter.getCount() > 0) {
			vAutocompleteList.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Reverses showSearchBar. The back icon fades before the search icon returns, and the end of
	 * the delete icon's fade brings back the overflow menu.
	 */
	public void hideSearchBar() {
		vSearchBackground.setBackgroundColor(AndroidCompat.getColorCompat(AppContext.getAppContext(), R.color.transparent));
		vSearchBackground.setClickable(false);

		hideBackIcon();

		notifySearchModeChanged(true);

		DeviceUtils.hideKeyboard(getContext(), vSearchText);

		vShowLocationText.setVisibility(View.VISIBLE);

		vSearchText.setVisibility(View.GONE);

		hideDeleteIcon();

		vSearchOverlay.setVisibility(View.GONE);
	}

	/**
	 * Returns true only when the bar was open and has now been collapsed.
	 */
	public boolean collapseSearchIfShown() {
		if (vSearchText.getVisibility() == View.VISIBLE) {
			hideSearchBar();
			return true;
		}
		return false;
	}

	private void showDeleteIcon() {
		if (vDeleteSearchText != null) {
			vDeleteSearchText.setAlpha(0f);
			vDeleteSearchText.setVisibility(View.VISIBLE);
			// setListener(null) removes a listener left on this view's animator by hideDeleteIcon,
			// so its end action cannot run after this fade-in.
			vDeleteSearchText.animate().alpha(1f).setListener(null).setDuration(150).start();
		}
	}

	private void hideDeleteIcon() {
		if (vDeleteSearchText != null) {
			vDeleteSearchText.setAlpha(1f);
			// When the 150 ms fade ends, the icon is removed from layout, and the overflow menu
			// fades in over 300 ms and is enabled again.
			vDeleteSearchText.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					vDeleteSearchText.setVisibility(View.GONE);

					vOverflowMenu.setAlpha(0f);
					vOverflowMenu.setEnabled(true);
					vOverflowMenu.animate().alpha(1f).setListener(null).setDuration(300).start();
				}
			}).setDuration(150).start();
		}
	}

	private void showSearchIcon() {
		if (vSearchIcon != null) {
			vSearchIcon.setAlpha(0f);
			vSearchIcon.setVisibility(View.VISIBLE);
			vSearchIcon.animate().alpha(1f).setListener(null).setDuration(150).start();
		}
	}

	private void hideSearchIcon() {
		if (vSearchIcon != null) {
			vSearchIcon.setAlpha(1f);
			// The back icon appears only after this 150 ms fade ends, so the two icons are never
			// shown together.
			vSearchIcon.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					vSearchIcon.setVisibility(View.GONE);
					showBackIcon();
				}
			}).setDuration(150).start();
		}
	}

	private void showBackIcon() {
		if (vBackIcon != null) {
			vBackIcon.setAlpha(0f);
			vBackIcon.setVisibility(View.VISIBLE);
			vBackIcon.animate().alpha(1f).setListener(null).setDuration(150).start();
		}
	}

	private void hideBackIcon() {
		if (vBackIcon != null) {
			vBackIcon.setAlpha(1f);
			// Mirrors hideSearchIcon: the search icon returns only once the back icon has faded
			// out.
			vBackIcon.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					vBackIcon.setVisibility(View.GONE);
					showSearchIcon();
				}
			}).setDuration(150).start();
		}
	}

	private void notifySearchTextChanged(String searchText) {
		if (listener != null) {
			listener.onSearchTextChanged(searchText);
		}
	}

	private void notifyFocusChanged(boolean isFocused) {
		if (listener != null) {
			listener.onSearchFocusChanged(isFocused);
		}
	}

	/**
	 * With no listener, every location counts as out of range.
	 */
	private boolean isLocationValid(LatLng location) {
		return listener != null ? listener.isLocationInRange(location) : false;
	}

	/**
	 * The flag is true when the bar collapses and false when it opens.
	 */
	private void notifySearchModeChanged(boolean isSearchModeDisabled) {
		if (listener != null) {
			listener.onSearchModeChanged(isSearchModeDisabled);
		}
	}

	private void showOverflowMenu() {
		if (listener != null) {
			listener.showOverflowMenu(vOverflowMenu);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Parks the listener so no callbacks reach it while detached, and removes the edit-field
		// callbacks; onAttachedToWindow restores both.
		detachedListener = listener;
		listener = null;

		if (vSearchText != null) {
			if (textWatcher != null) {
				vSearchText.removeTextChangedListener(textWatcher);
			}

			vSearchText.setOnFocusChangeListener(null);

			vSearchText.setOnEditorActionListener(null);
		}
	}

	public void setSearchText(String text) {
		// Setting text fires the watcher, so the listener hears of it after the 75 ms delay, and
		// only while the card is attached.
		vSearchText.setText(text);
	}

	public String getSearchText() {
		return vSearchText.getText().toString();
	}

	/**
	 * Updates the tutorial at once. While the flag is true, showSearchBar and searchRunnable also
	 * keep it hidden.
	 */
	public void setEditLocation(boolean editLocation) {
		this.editLocation = editLocation;
		if (this.editLocation) {
			vSearchTutorial.setVisibility(View.GONE);
		} else {
			vSearchTutorial.setVisibility(View.VISIBLE);
		}
	}
}
