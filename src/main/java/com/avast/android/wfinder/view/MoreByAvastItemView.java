/*
 * Inflates a row layout into a vertical LinearLayout, fills it through setItem and keeps a cached
 * installed flag that both the button label and the click action read. setItem stores the package
 * and then calls checkIsInstalled, so label and flag always agree after it. Calling
 * checkIsInstalled again later refreshes both when the app has been installed or removed outside
 * the row.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.PackageUtils;
import com.avast.android.wfinder.proto.PlayStoreHelper;

/**
 * One companion app in the list: its logo, name and description, and a button that opens the app
 * when it is installed or its store page when it is not.
 */
public class MoreByAvastItemView extends LinearLayout {

    private final ImageView vIcon;
    private final TextView vTitle;
    private final TextView vSubtitle;
    private final Button vAction;
    private String packageName;
    private boolean installed;

    public MoreByAvastItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The layout must contain the four ids looked up below; otherwise findViewById returns
        // null and setting the click listener throws.
        inflate(context, R.layout.item_more_app, this);
        vIcon = (ImageView) findViewById(R.id.more_app_icon);
        vTitle = (TextView) findViewById(R.id.more_app_title);
        vSubtitle = (TextView) findViewById(R.id.more_app_subtitle);
        vAction = (Button) findViewById(R.id.more_app_action);
        vAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launching is tried only when the cached flag says installed. If it is not, or
                // PackageUtils.launchApp returns false, the store page for packageName opens
                // instead.
                if (!installed || !PackageUtils.launchApp(getContext(), packageName)) {
                    PlayStoreHelper.openPlayStore(getContext(), packageName, null);
                }
            }
        });
    }

    public void setItem(String packageName, int drawableRes, String title, String subtitle) {
        this.packageName = packageName;
        vIcon.setImageResource(drawableRes);
        vTitle.setText(title);
        vSubtitle.setText(subtitle);
        checkIsInstalled();
    }

    /** Re-reads whether the app is installed and labels the button to open or to install it. */
    public void checkIsInstalled() {
        installed = PackageUtils.isAppInstalled(getContext(), packageName);
        vAction.setText(installed ? R.string.ui_b_open_app : R.string.ui_b_install_app);
    }
}
