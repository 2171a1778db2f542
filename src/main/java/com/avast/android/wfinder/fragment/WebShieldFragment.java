/*
 * Shows a promo for a suite app's web shield, with a bottom bar whose look and label depend on
 * whether that app is installed when the view is created. A click always tries to launch the app
 * first and falls back to its Play Store page when launching fails. This means the button still
 * works if the app was installed or removed after the view was built.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.model.WebShieldModel;
import com.avast.android.wfinder.model.view.IWebShieldView;
import com.avast.android.wfinder.proto.PackageUtils;
import com.avast.android.wfinder.proto.PlayStoreHelper;

/**
 * Promotes Mobile Security's web shield: opens the app when it is installed, else its store page.
 */
public class WebShieldFragment extends PromoSecBaseFragment<IWebShieldView, WebShieldModel> implements IWebShieldView {

    public static WebShieldFragment newInstance() {
        WebShieldFragment fragment = new WebShieldFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Class<WebShieldModel> getViewModelClass() {
        return WebShieldModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView(this);
        initPromo(R.string.webshield_promo_title, R.string.webshield_promo_desc, R.drawable.logo_ams);
        final String packageName = SuiteProduct.MOBILE_SECURITY.getPackageName();
        final boolean installed = PackageUtils.isAppInstalled(getContext(), packageName);
        // Installed gives a gray bar with the open label, not installed an orange bar with the get
        // label; the third argument is true only when the app is not installed.
        setBottomBar(installed ? R.drawable.bg_promo_bottombar_gray : R.drawable.bg_promo_bottombar_orange,
                installed ? R.string.webshield_button_open : R.string.webshield_button_get, !installed);
        vBottombarBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PackageUtils.launchApp(getContext(), packageName)) {
                    PlayStoreHelper.openPlayStore(getContext(), packageName, null);
                }
            }
        });
    }
}
