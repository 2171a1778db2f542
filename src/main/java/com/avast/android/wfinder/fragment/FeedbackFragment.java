/*
 * Shows a feedback page in a WebView with JavaScript on, loading the URL from the feedback_url
 * string resource once the view is created. A progress bar is visible while the page loads.
 * FeedbackModel is the view model class, and snackbar requests are ignored.
 */
package com.avast.android.wfinder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.model.FeedbackModel;
import com.avast.android.wfinder.model.view.IFeedbackView;
import com.avast.android.wfinder.view.SimpleSnackbar;

public class FeedbackFragment extends ViewModelBaseFragment<IFeedbackView, FeedbackModel> implements IFeedbackView {

    @Bind(R.id.whats_new_webview)
    WebView vFeedbackWebView;
    @Bind(R.id.progress_bar)
    ProgressBar vProgressBar;

    public static FeedbackFragment newInstance() {
        FeedbackFragment f = new FeedbackFragment();
        // The arguments are an empty Bundle, so the fragment takes no parameters.
        f.setArguments(getBundle());
        return f;
    }

    public static Bundle getBundle() {
        return new Bundle();
    }

    @Override
    public Class<FeedbackModel> getViewModelClass() {
        return FeedbackModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  createView(R.layout.fragment_feedback);
    }

    @Override
    public void onShowSnackbar(SimpleSnackbar snackbar) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        vFeedbackWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Progress events can arrive after the view is destroyed and the fields are
                // unbound, so they are dropped when there is no view.
                if (getView() == null) {
                    return;
                }
                // Each event shows the bar and only 100 hides it. For example, progress 30 then
                // 100 shows the bar and then hides it, and a later reload reporting 10 shows it
                // again.
                vProgressBar.setVisibility(View.VISIBLE);
                if (progress == 100) {
                    vProgressBar.setVisibility(View.GONE);
                }
            }
        });

        WebSettings webSettings = vFeedbackWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The chrome client and JavaScript setting are applied before loadUrl, so they already
        // hold for the first load.
        vFeedbackWebView.loadUrl(getResources().getString(R.string.feedback_url));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
