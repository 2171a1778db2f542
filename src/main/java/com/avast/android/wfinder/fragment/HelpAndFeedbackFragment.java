/*
 * Shows a list of help topics fetched by a FAQ request, with a disclaimer note, a progress bar
 * while loading, and an offline panel or error note when loading fails. onViewCreated binds the
 * views and then calls loadTopics. loadTopics either sends the request through hotspotService or,
 * when topics already holds an earlier result, renders it directly. showTopics inflates one
 * clickable row and one separator per topic into the container, and a row click replaces the
 * fragment with FeedbackWebViewFragment for that topic's link.
 */
package com.avast.android.wfinder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.request.Request;
import com.avast.android.wfinder.api.request.Response;
import com.avast.android.wfinder.faq.FaqRequest;
import com.avast.android.wfinder.faq.FaqTopic;
import com.avast.android.wfinder.faq.FeedbackTopicView;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.service.ApiService;

import java.util.List;

public class HelpAndFeedbackFragment extends ProjectBaseFragment {

    @Bind(R.id.container_feedback_topics)
    LinearLayout vContainerTopics;

    @Bind(R.id.txt_note)
    TextView vTxtNote;

    @Bind(R.id.layout_offline)
    LinearLayout vLayoutOffline;

    @Bind(R.id.progress_top)
    ProgressBar vProgressBar;

    /**
     * Set only from a non-null successful response and kept for the life of this fragment
     * instance, so a recreated view redraws without a new request. It stays null after a failed or
     * null load, so the next loadTopics tries again.
     */
    private List<FaqTopic> topics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_help_feedback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadTopics, which immediately touches vLayoutOffline and
        // vProgressBar.
        ButterKnife.bind(this, view);
        loadTopics();
    }

    @Override
    protected boolean isSnackbarEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreenName("SETTINGS");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, cleared by the generated binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onBackPressed(boolean cameFromBackButton) {
        FragmentActivity activity = getActivity();
        // When the host activity was started with FLAG_ACTIVITY_NEW_TASK, back finishes the whole
        // activity in addition to the base handling. Otherwise only the base back behaviour runs.
        if (activity != null && (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            activity.finish();
        }
        return super.onBackPressed(cameFromBackButton);
    }

    private void loadTopics() {
        if (topics == null) {
            // load topics
            vLayoutOffline.setVisibility(View.GONE);


            vProgressBar.setVisibility(View.VISIBLE);
            hotspotService.callApi(new FaqRequest(), new ApiService.ApiResponseHandler<List<FaqTopic>, Void>() {
                @Override
                public void onSuccess(List<FaqTopic> result) {
                    // The response can arrive after the fragment has been detached, so the view
                    // updates run only while it is still added.
                    if (isAdded()) {
                        vProgressBar.setVisibility(View.GONE);
                        // A null result gets the same error note as an online failure and is
                        // logged, and topics stays null so a later load retries.
                        if (result != null) {
                            topics = result;
                            showTopics(topics);
                        } else {
                            vTxtNote.setText(R.string.feedback_topic_error);
                            vTxtNote.setVisibility(View.VISIBLE);
                            Logger.log("ParseFaq response null");
                        }
                    }
                }

                @Override
                public void onFailure(Request<List<FaqTopic>, Void> request, Response<List<FaqTopic>> response) {
                    super.onFailure(request, response);
                    if (isAdded()) {
                        vProgressBar.setVisibility(View.GONE);
                        // Connectivity is checked at failure time to choose between the offline
                        // panel (with its own screen-name event) and the generic error note.
                        if (!eu.inloop.easygcm.ConnectionUtils.isOnline(appContext)) {
                            vLayoutOffline.setVisibility(View.VISIBLE);
                            AnalyticsTracker.trackScreenName("HELP_AND_FEEDBACK_OFFLINE");
                        } else {
                            vTxtNote.setText(R.string.feedback_topic_error);
                            vTxtNote.setVisibility(View.VISIBLE);
                        }
                    }
                    // Logged on every failure, even when the fragment is no longer added.
                    Logger.log("ParseFaq request failed");
                }
            });
        } else {
            showTopics(topics);
        }
    }

    private void showTopics(List<FaqTopic> result) {
        // Rows are appended without removing existing children of vContainerTopics.
        vLayoutOffline.setVisibility(View.GONE);
        vTxtNote.setText(R.string.feedback_disclaimer);
        vTxtNote.setVisibility(View.VISIBLE);

        // topics
        LayoutInflater layoutInflater = getBaseActivity().getLayoutInflater();
        for (final FaqTopic topic: result) {
            // Inflating with attachToRoot false applies the container's layout params without
            // attaching, and the row is added explicitly below. The cast requires the root of
            // item_feedback_topic to be a FeedbackTopicView.
            FeedbackTopicView view = (FeedbackTopicView) layoutInflater.inflate(R.layout.item_feedback_topic, vContainerTopics, false);
            view.setTitle(topic.getTitle());
            view.setLink(topic.getLink());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own final topic, so every row opens its own link.
                    Bundle args = FeedbackWebViewFragment.createArguments(topic.getLink());
                    getBaseActivity().replaceFragment(FeedbackWebViewFragment.class, args);
                }
            });
            vContainerTopics.addView(view);

            // A separator follows every row, including the last, so n topics add 2n children.
            View separator = layoutInflater.inflate(R.layout.view_separator_settings, vContainerTopics, false);
            vContainerTopics.addView(separator);
        }

    }
}
