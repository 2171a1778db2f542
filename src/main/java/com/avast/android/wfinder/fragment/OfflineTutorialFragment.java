/*
 * Shows a one-page offline mode tutorial on the shared promo layout and leads the user on to
 * offline mode or back to the around-me screen. onViewCreated binds the views, then fills the
 * title, three numbered lines and the button, with the device's country name highlighted in the
 * first line. Continue records that the tutorial was shown before leaving, and back returns to the
 * around-me activity.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.AroundMeActivity;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.proto.CountryNames;
import com.avast.android.wfinder.proto.CountryListRepository;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.BaseFragment;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.service.AppSettings;

public class OfflineTutorialFragment extends BaseFragment {

    @Bind(R.id.promo_title)
    TextView vTitle;

    @Bind(R.id.promo_subtitle)
    TextView vSubtitle;

    @Bind(R.id.promo_text1)
    TextView vText1;

    @Bind(R.id.promo_text2)
    TextView vText2;

    @Bind(R.id.promo_text3)
    TextView vText3;

    @Bind(R.id.btn_continue)
    TextView vContinue;

    public OfflineTutorialFragment() {
    }

    public static OfflineTutorialFragment newInstance() {
        return new OfflineTutorialFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the promo layout, so the view ids bound here are the promo ids and the subtitle
        // is hidden below.
        return inflater.inflate(R.layout.fragment_update_promo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        vTitle.setText(Html.fromHtml(getString(R.string.offline_tutorial_title)));
        vSubtitle.setVisibility(View.GONE);

        // The country name comes from the device's country code.
        String countryName = CountryNames.getCountryName(AppContext.getInstance(), DeviceUtils.getCountryCode());

        // A null name becomes empty so the formatted string and the highlight call get a non-null
        // value.
        if (countryName == null) {
            countryName = "";
        }

        // Formats the country into the first line and colours the country name inside it.
        DeviceUtils.highlightText(vText1, getString(R.string.offline_tutorial_text1, countryName), countryName,
            AndroidCompat.getColorCompat(getActivity(), R.color.text_transparent_white));

        vText1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.badge_offline_1, 0, 0, 0);

        vText2.setText(R.string.offline_tutorial_text2);
        vText2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.badge_offline_2, 0, 0, 0);

        vText3.setText(R.string.offline_tutorial_text3);
        vText3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.badge_offline_3, 0, 0, 0);

        vContinue.setText(R.string.offline_tutorial_button);

        ServiceLocator2.getService(CountryListRepository.class).findCountry(countryName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds when the view is destroyed, so the bound fields are null until the next
        // onViewCreated.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onBackPressed(boolean back) {
        // Finishes this activity and opens the around-me screen, then leaves the return value to
        // the base class.
        getActivity().finish();
        AroundMeActivity.start(getActivity(), false, true);
        return super.onBackPressed(back);
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        AnalyticsTracker.trackEvent("OFFLINE_MODE", "Tap_on_activate_now", null,
            null);
        // Marks the tutorial as shown before leaving for offline mode.
        ServiceLocator2.getService(AppSettings.class).markOfflineTutorialShown();
        getActivity().finish();
        OfflineModeActivity.start(getActivity(), true);
    }


}
