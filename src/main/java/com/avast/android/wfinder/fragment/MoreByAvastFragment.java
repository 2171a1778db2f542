/*
 * Lists five SuiteProduct entries on a panel, each as an item view given a package name, logo,
 * title and description. Their installed state is refreshed whenever the fragment resumes. The
 * items are added in onViewCreated in a fixed order, after which the fragment passes itself to
 * setView. onResume then walks the panel's children and records a screen view.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.model.MoreByAvastModel;
import com.avast.android.wfinder.model.view.IMoreByAvastView;
import com.avast.android.wfinder.view.MoreByAvastItemView;
import com.avast.android.wfinder.view.SimpleSnackbar;

public class MoreByAvastFragment extends ViewModelBaseFragment<IMoreByAvastView, MoreByAvastModel>
        implements IMoreByAvastView {

    @Bind(R.id.panel)
    ViewGroup vPanel;

    public static MoreByAvastFragment newInstance() {
        MoreByAvastFragment f = new MoreByAvastFragment();
        f.setArguments(getBundle());
        return f;
    }

    public static Bundle getBundle() {
        Bundle bundle = new Bundle();
        return bundle;
    }

    @Override
    public Class<MoreByAvastModel> getViewModelClass() {
        return MoreByAvastModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar is set up on the inflated view before it is returned.
        View view = createView(R.layout.more_by_avast_layout);
        initToolbar(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The order of these calls is the order on screen, since createItem appends each item to
        // the end of vPanel.
        createItem(SuiteProduct.MOBILE_SECURITY.getPackageName(), R.drawable.logo_ams, getString(R.string.mobile_security), getString(R.string.mobile_security_desc));
        createItem(SuiteProduct.BATTERY_SAVER.getPackageName(), R.drawable.logo_battery_saver, getString(R.string.battery_saver), getString(R.string.battery_saver_desc));
        createItem(SuiteProduct.SECURELINE.getPackageName(), R.drawable.logo_secureline, getString(R.string.secure_line_popular), getString(R.string.secure_line_desc));
        createItem(SuiteProduct.CLEANER.getPackageName(), R.drawable.logo_cleaner, getString(R.string.cleaner), getString(R.string.cleaner_desc));
        createItem(SuiteProduct.ANTI_THEFT.getPackageName(), R.drawable.logo_anti_theft, getString(R.string.anti_theft), getString(R.string.anti_theft_desc));

        setView(this);
    }

    private void createItem(String packageName, int drawable, String title, String subtitle) {
        MoreByAvastItemView localView = new MoreByAvastItemView(getContext());
        localView.setItem(packageName, drawable, title, subtitle);
        vPanel.addView(localView);
    }

    private void updateItems() {
        // Every child is cast, so vPanel must hold only the item views added by createItem; any
        // other child type would throw ClassCastException.
        for (int i = 0; i < vPanel.getChildCount(); i++) {
            MoreByAvastItemView moreByAvastItemView = (MoreByAvastItemView) vPanel.getChildAt(i);
            moreByAvastItemView.checkIsInstalled();
        }
    }

    @Override
    public void onShowSnackbar(SimpleSnackbar snackbar) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a product installed while this screen was in the background
        // shows its new state when the user returns.
        updateItems();
        AHelper.trackScreenView("AVAST_TAB");
    }
}
