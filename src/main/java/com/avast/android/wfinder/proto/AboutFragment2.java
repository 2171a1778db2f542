/*
 * Builds an About screen from the fragment_about layout, showing or hiding each part according to
 * the bit mask from getFlags(). Its content comes from hooks that by default return nothing:
 * getIconRes, getCustomView, getDebugText, getNote and onContentReady. onCreateView inflates the
 * layout, then onViewCreated looks up every part, sets text and click handlers, and attaches the
 * custom view last. The icon opens a configured web address, the feedback button builds an email
 * with device and build details, and the version line can show debug text after repeated taps.
 * addButton adds rows to the button area and works only after onViewCreated has stored that area.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.wfinder.R;

import java.util.Locale;

/**
 * Simple About fragment.
 */
public class AboutFragment2 extends Fragment {

    public static AboutFragment2 newInstance() {
        return new AboutFragment2();
    }
    protected Context context;

    /**
     * Returning 0 leaves the icon image view as it was inflated; any other value is loaded with
     * setImageResource.
     */
    protected int getIconRes() {
        return 0;
    }

    // Bit mask of the sections shown, checked in onViewCreated.
    public int getFlags() {
        // 111 is 64+32+8+4+2+1, so by default the app name, icon, feedback button, version,
        // open-source button and custom section are checked in, while 16 (open-source link) and
        // 128 (content-ready hook) are off.
        return 111;
    }

    private boolean hasFlag(int flag) {
        // Any overlap counts: with getFlags() at 111, hasFlag(16) computes 111 & 16 = 0 and
        // returns false, while hasFlag(8) gives 8 and returns true.
        return (getFlags() & flag) > 0;
    }

    public View getCustomView() {
        return null;
    }

    public String getDebugText() {
        return null;
    }

    public String getNote() {
        return null;
    }

    public void onContentReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context first holds the application context; onActivityCreated later replaces it with
        // the activity itself.
        context = getActivity().getApplicationContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout partCustom = (FrameLayout) view.findViewById(R.id.part_custom);
        ImageView partAppIcon = (ImageView) view.findViewById(R.id.part_app_icon);
        Button partFeedbackButton = (Button) view.findViewById(R.id.part_feedback_button);
        TextView partVersion = (TextView) view.findViewById(R.id.part_version);
        TextView partNote = (TextView) view.findViewById(R.id.part_note);
        TextView partOpensource = (TextView) view.findViewById(R.id.part_opensource);
        TextView partAppName = (TextView) view.findViewById(R.id.part_app_name);

        // addButton writes into this field, so calling addButton before onViewCreated has reached
        // this line would use a null container.
        buttonContainer = (ViewGroup) view.findViewById(R.id.part_buttons);

        // show app name
        if (hasFlag(32)) {
            partAppName.setText(getActivity().getApplicationInfo().loadLabel(getActivity().getPackageManager()).toString());
        } else {
            partAppName.setVisibility(View.GONE);
        }

        // app icon
        if (hasFlag(2)) {
            if (getIconRes() != 0) {
                partAppIcon.setImageResource(getIconRes());
            }

            partAppIcon.setVisibility(View.VISIBLE);
            partAppIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address comes from the config_about_web_url string resource, and
                    // Browser.openUrl does the opening.
                    Browser.openUrl(getActivity(), getString(R.string.config_about_web_url));
                }
            });

        } else {
            partAppIcon.setVisibility(View.GONE);
        }

        // feedback button
        if (hasFlag(4)) {
            partFeedbackButton.setVisibility(View.VISIBLE);
            partFeedbackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendFeedback();
                }
            });

        } else {
            partFeedbackButton.setVisibility(View.GONE);
        }

        // version number
        if (hasFlag(8)) {
            partVersion.setVisibility(View.VISIBLE);
            bindVersion(partVersion);
        } else {
            partVersion.setVisibility(View.GONE);
        }

        // optional note
        if (getNote() != null) {
            // Unlike the other parts, the note depends only on getNote() returning non-null, not
            // on a flag; an empty string still leaves a visible, empty view.
            partNote.setVisibility(View.VISIBLE);
            partNote.setText(getNote());
        } else {
            partNote.setVisibility(View.GONE);
        }

        // open source libs
        if (hasFlag(16)) {
            partOpensource.setVisibility(View.VISIBLE);
            makeLink(partOpensource, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showOpenSource();
                }
            });
        } else {
            partOpensource.setVisibility(View.GONE);
        }

        // show open source button
        buttonContainer.setVisibility(View.GONE);
        // The button area is hidden first and addButton makes it visible again, so it appears only
        // once at least one button has been added, here or later.
        if (hasFlag(64)) {
            addButton(R.string.about_open_source, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showOpenSource();
                }
            });
        }

        // content ready hook
        if (hasFlag(128)) {
            // The hook runs after buttonContainer is set, so addButton can be called from it, and
            // before the custom view is attached below.
            onContentReady();
        }

        // custom section
        if (hasFlag(1)) {
            // With flag 1 set but getCustomView() returning null, the visibility of partCustom is
            // left as inflated.
            View customContent = getCustomView();
            if (customContent != null) {
                partCustom.setVisibility(View.VISIBLE);
                partCustom.addView(customContent);
            }
        } else {
            partCustom.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
    }

    private ViewGroup buttonContainer;

    public void addButton(int title_resource, View.OnClickListener listener) {
        addButton(getResources().getString(title_resource), listener);
    }

    public void addButton(CharSequence title, View.OnClickListener listener) {
        buttonContainer.setVisibility(View.VISIBLE);
        // The row is inflated without a parent, so addView places it with the container's default
        // layout params.
        View button = getActivity().getLayoutInflater().inflate(R.layout.item_button, null);
        ((TextView) button.findViewById(R.id.title)).setText(title);
        button.setOnClickListener(listener);
        buttonContainer.addView(button);
    }

    private void sendFeedback() {
        // Example: manufacturer M, model X1, Android 9, version 1.2, a debug build and locale
        // en_US give "M X1 (Android 9)\nApp v1.2-debug-en_US", which is then put into the
        // about_email_template string.
        String buildType = AppContext.isReleaseBuild() ? "release" : "debug";

        String emailContent = Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")\nApp v"
                + AppContext.getVersionName() + "-" + buildType + "-" + Locale.getDefault();

        Browser.sendEmail(getActivity(),
                new String[]{getActivity().getString(R.string.config_feedback_email)},
                getString(R.string.about_email_subject, getActivity().getString(R.string.app_name)),
                getString(R.string.about_email_template, emailContent),
                null);
    }

    private void bindVersion(TextView partVersion) {
        // Version 1.2 shows as "v. 1.2" in a release build and "v. 1.2-debug" otherwise.
        partVersion.setText("v. " + AppContext.getVersionName() + (AppContext.isReleaseBuild() ? "" : "-debug"));
        // The tap listener is attached only when getDebugText() returns non-empty text.
        if (!TextUtils.isEmpty(getDebugText())) {
            partVersion.setOnClickListener(new View.OnClickListener() {
                // The counter belongs to this one listener and keeps counting across taps for as
                // long as the view lives.
                int clickCount = 0;

                @Override
                public void onClick(View v) {
                    // The post-increment compares the old count: taps one to five compare 0 to 4
                    // and do nothing, the sixth compares 5 and opens the dialog, and every later
                    // tap opens it again.
                    if (clickCount++ > 4) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                        // getDebugText() is called again at each tap, so the dialog shows the text
                        // current at that moment.
                        builder.setMessage(getDebugText());

                        builder.show();
                    }
                }
            });
        }

    }

    public static void makeLink(TextView view, View.OnClickListener onClickListener) {
        // OR-ing keeps the paint flags already set and adds underlining.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The color is taken through the application context from AppContext, since this static
        // method has no fragment to ask.
        view.setTextColor(AppContext.getContext()
                .getResources()
                .getColorStateList(R.color.about_link_light));
        view.setOnClickListener(onClickListener);
    }

    protected void showOpenSource() {
        OpenSourceDialogFragment dialog = new OpenSourceDialogFragment();
        // Each call creates and shows a new dialog under the tag "open_source".
        dialog.show(getFragmentManager(), "open_source");
    }

}
