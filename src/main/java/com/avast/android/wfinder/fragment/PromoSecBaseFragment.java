/*
 * Abstract base for promo screens built from a header image, title, description, issues container
 * and a bottom bar with text and an optional icon. onCreateView inflates a fixed layout and sets
 * up the toolbar with its title hidden. onViewCreated binds the annotated fields and onDestroyView
 * unbinds them. Subclasses fill content through initPromo, setBottomBar and createSecurityItem
 * only between those two callbacks.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.model.view.IBaseProjectView;
import com.avast.android.wfinder.view.SecurityIssueItemView;
import com.avast.android.wfinder.view.SimpleSnackbar;

import eu.inloop.viewmodel.AbstractViewModel;

public abstract class PromoSecBaseFragment<T extends IBaseProjectView, E extends AbstractViewModel<T> >extends ViewModelBaseFragment<T, E> implements IBaseProjectView {

	@Bind(2131689725)
	ViewGroup           vIssues;
	@Bind(2131689790)
	ViewGroup           vBottombarBackground;
	@Bind(2131689792)
	ImageView           vIcon;
	@Bind(2131689793)
	TextView            vBottombarText;
	@Bind(2131689724)
	ImageView           vImgHeader;
	@Bind(2131689722)
	TextView            vPromoTitle;
	@Bind(2131689723)
	TextView            vPromoDescription;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The bound fields are still null here because binding waits for onViewCreated.
		View v = createView(2130903085);
		initToolbar(v);
		setTitleVisible(false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Calling initPromo or setBottomBar before this line would hit null fields.
		ButterKnife.bind(this, view);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
    protected void onShowSnackbar(SimpleSnackbar snackbar) {
        // Left empty, so snackbars handed to this fragment are not shown.
        return;
    }

    /**
     * Takes two string resource ids and one drawable resource id.
     */
    protected void initPromo(int textTitle, int textDescription, int iconHeader) {
		vPromoTitle.setText(textTitle);
		vPromoDescription.setText(textDescription);
		vImgHeader.setImageResource(iconHeader);
	}

	/**
	 * showIcon false uses GONE, so the icon takes no space in the bar.
	 */
	protected void setBottomBar(int background, int text, boolean showIcon) {
		vBottombarBackground.setBackgroundResource(background);

		vBottombarText.setText(text);
		vIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
	}

	public SecurityIssueItemView createSecurityItem() {
		final SecurityIssueItemView item = new SecurityIssueItemView(getContext());
		// disable any click listeners
		item.setClickable(false);
		// Forces this child of the item to be visible.
		item.findViewById(2131689772).setVisibility(View.VISIBLE);

		final View rootGroup = item.getChildAt(0);
		// The item's first child must exist and carry MarginLayoutParams for this cast.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootGroup.getLayoutParams();
		params.topMargin = getResources().getDimensionPixelSize(com.avast.android.dialogs.R.dimen.grid_5);
		// Setting the params again makes the new top margin take effect in layout.
		rootGroup.setLayoutParams(params);
		return item;
	}
}
