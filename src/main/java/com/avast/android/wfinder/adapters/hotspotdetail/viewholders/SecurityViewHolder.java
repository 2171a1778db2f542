/*
 * Renders a hotspot's security card from its SecurityResults. initSecurity first sets the button
 * styling and visibility, then switches on the security state. The secure and not-checked states
 * show fixed texts and clear the issue rows. The unsecure state builds one expandable
 * SecurityIssueItemView per active issue through showIssues. mSecurityIssues and mLastAddedIssues
 * hold the rows and the source list of the last build, so a rebind with an equal list keeps the
 * rows, and expandSecurityIssues can open them all. Taps become analytics events plus messages on
 * the shared dispatcher.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.graphics.Color;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.proto.SecurityScanController;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.view.SecurityIssueItemView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitLayout;

public final class SecurityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Duration of the arrow turn when an issue row is toggled.
     */
    private static final int ANIM_ROTATION_MS = 125;

    @Bind(R.id.security_title)
    TextView vSecurityTitle;

    @Bind(R.id.security_desc)
    TextView vSecurityDesc;

    @Bind(R.id.security_issue_panel)
    LinearLayout vSecurityIssuePanel;

    @Bind(R.id.test_security_btn)
    Button vTestSecurityBtn;

    @Bind(R.id.test_secure_me_autofit)
    AutofitLayout vTestSecureMeAutoFit;

    @Bind(R.id.left_panel)
    ImageView vLeftPanel;

    /**
     * Issue rows currently in vSecurityIssuePanel, in panel order. The list is replaced with a new
     * one rather than cleared whenever the panel is emptied.
     */
    private List<SecurityIssueItemView> mSecurityIssues = new ArrayList<>();

    /**
     * The issue list the panel was last built from. It is null after a secure or not-checked bind,
     * which makes the next unsecure bind rebuild.
     */
    private ArrayList<SecurityResults.Issue> mLastAddedIssues;

    public SecurityViewHolder(View itemRoot) {
        super(itemRoot);
        ButterKnife.bind(this, itemRoot);
    }

    public void initSecurity(WifiAccessPoint hotspot) {
        SecurityResults results = hotspot.getSecurityResults();

        // The test button is shown only while isConnected is true for the hotspot.
        vTestSecurityBtn.setVisibility(hotspot.isConnected() ? View.VISIBLE : View.GONE);

        // The secure-me offer needs all four conditions: the scan controller reports no
        // protection, no infection, an unsecure state and a connection. For example, an unsecure
        // but infected network gets the filled button and no offer.
        if (!ServiceLocator2.getService(SecurityScanController.class).isProtected() && !results.isInfected() && results.getSecurityState() == SecurityResults.SecurityState.Unsecure &&
                hotspot.isConnected()) {
            vTestSecureMeAutoFit.setVisibility(View.VISIBLE);
            // With the offer shown, the test button loses its fill and uses the vulnerable colour
            // for its text instead.
            vTestSecurityBtn.setBackgroundColor(Color.TRANSPARENT);
            vTestSecurityBtn.setTextColor(AppContext.getInstance().getApplicationContext().getResources().getColor(R.color.security_card_vulnerable_bg));
        } else {
            vTestSecureMeAutoFit.setVisibility(View.GONE);
            vTestSecurityBtn.setBackgroundColor(AppContext.getInstance().getApplicationContext().getResources().getColor(R.color.security_card_vulnerable_bg));
            vTestSecurityBtn.setTextColor(AppContext.getInstance().getApplicationContext().getResources().getColor(R.color.white));
        }

        // Secure and NotChecked replace the button background chosen above, so the vulnerable fill
        // survives only in the unsecure state. Any other state changes no text or panel and leaves
        // what an earlier bind of this reused holder set.
        switch (results.getSecurityState()) {
            case Secure:
                vSecurityTitle.setText(R.string.hotspot_detail_check_safe_title);
                vSecurityDesc.setText(R.string.hotspot_detail_check_safe_desc);
                vSecurityDesc.setVisibility(View.VISIBLE);
                vLeftPanel.setVisibility(View.VISIBLE);
                vLeftPanel.setBackgroundResource(R.color.security_card_safe_bg);
                vTestSecurityBtn.setBackgroundResource(R.color.security_card_safe_bg);
                // Issue rows from an earlier unsecure bind are dropped along with the cached list.
                vSecurityIssuePanel.removeAllViews();
                mSecurityIssues = new ArrayList<>();
                mLastAddedIssues = null;
                break;
            case Unsecure:
                vSecurityTitle.setText(R.string.hotspot_detail_check_vulnerable);
                vSecurityDesc.setVisibility(View.GONE);
                vLeftPanel.setVisibility(View.GONE);
                // The description and left panel are hidden, and the issue rows take their place.
                showIssues(results);
                break;
            case NotChecked:
                vSecurityTitle.setText(R.string.hotspot_detail_check_unknown_title);
                vSecurityDesc.setText(R.string.hotspot_detail_check_unknown_desc);
                vSecurityDesc.setVisibility(View.VISIBLE);
                vLeftPanel.setVisibility(View.VISIBLE);
                vLeftPanel.setBackgroundResource(R.color.security_card_unknown_bg);
                vTestSecurityBtn.setBackgroundResource(R.color.button_blue_dark);
                vSecurityIssuePanel.removeAllViews();
                mSecurityIssues = new ArrayList<>();
                mLastAddedIssues = null;
                break;
            default:
                break;
        }
    }

    private void showIssues(SecurityResults results) {
        ArrayList<SecurityResults.Issue> issues = results.getIssues();

        // The rebuild is skipped when the new list equals the last one, which keeps the rows and
        // their expanded state across rebinds. Lists compare element by element in order.
        if (mLastAddedIssues == null || !mLastAddedIssues.equals(issues)) {
            vSecurityIssuePanel.removeAllViews();
            mSecurityIssues = new ArrayList<>();
            // Read once, so every row in this build uses the same protection state for its icon
            // and title colour.
            boolean isProtected = ServiceLocator2.getService(SecurityScanController.class).isProtected();

            for (SecurityResults.Issue issue : issues) {
                // Only issues whose state flag is set get a row. An issue without info is logged
                // and skipped.
                if (issue.isState()) {
                    final SecurityIssueItemView issueView = new SecurityIssueItemView(itemView.getContext());
                    SecurityResults.IssueInfo issueInfo = issue.getInfo();
                    if (issueInfo != null) {
                        int bigIconId = getIconResource(issue.getName(), isProtected, results.isInfected());
                        issueView.setIssue(issue.getName(), issueInfo.getName(), issueInfo.getDescription(), bigIconId);
                        issueView.setTitleColor(isProtected);
                        // The holder handles row taps itself, toggling the row in onClick.
                        issueView.setOnClickListener(this);
                        vSecurityIssuePanel.addView(issueView);
                        mSecurityIssues.add(issueView);

                        // The collapse is posted to run after the current pass, once the row is in
                        // the panel, so each new row starts closed.
                        issueView.post(new Runnable() {
                            @Override
                            public void run() {
                                issueView.getExpandable().collapse();
                            }
                        });
                    } else {
                        Logger.log("Security issue is not mapped, name " + issue.getName());
                    }
                }
            }

            // The list reference is cached, so a later list that is equal, even a different
            // instance, skips the rebuild.
            mLastAddedIssues = issues;
        }
    }

    /**
     * Picks the big icon from three inputs: protection, whether the name contains "router", and
     * infection. For example, unprotected with router in the name and infected gives the router
     * warning icon. Protected with no router in the name gives the unknown icon whatever the
     * infection state.
     */
    private int getIconResource(String name, boolean isProtected, boolean isInfected) {
        int bigIconId;

        if (isProtected) {
            if (name.contains("router")) {
                bigIconId = R.drawable.ic_hotspot_security_router_protected;
            } else {
                bigIconId = R.drawable.ic_hotspot_big_security_unknown;
            }
        } else {
            if (name.contains("router")) {
                if (isInfected) {
                    bigIconId = R.drawable.ic_hotspot_security_router_warning;
                } else {
                    bigIconId = R.drawable.ic_hotspot_big_router_average;
                }
            } else {
                if (isInfected) {
                    bigIconId = R.drawable.ic_hotspot_big_security_poor;
                } else {
                    bigIconId = R.drawable.ic_hotspot_big_security_average;
                }
            }
        }

        return bigIconId;
    }

    @Override
    public void onClick(View v) {
        // The expandable description and the arrow are looked up by id under the clicked view's
        // parent, not under the view itself.
        ViewGroup parent = (ViewGroup) v.getParent();
        ExpandableLinearLayout layout = (ExpandableLinearLayout) parent.findViewById(R.id.security_description);
        ImageView icon = (ImageView) parent.findViewById(R.id.tv_security_arrow);
        // Collapsing turns the arrow back to 0 degrees and expanding turns it to 180, each over
        // ANIM_ROTATION_MS.
        if (layout.isExpanded()) {
            layout.collapse();
            icon.animate().rotation(0).setDuration(ANIM_ROTATION_MS).start();
        } else {
            layout.expand();
            icon.animate().rotation(180).setDuration(ANIM_ROTATION_MS).start();
        }
    }

    /**
     * Opens every row from the last build and swaps each arrow's image instead of rotating it.
     * With no rows built the list is empty and nothing changes.
     */
    public void expandSecurityIssues() {
        if (mSecurityIssues != null) {
            for (SecurityIssueItemView issue : mSecurityIssues) {
                ExpandableLinearLayout layout = (ExpandableLinearLayout) issue.findViewById(R.id.security_description);
                ImageView icon = (ImageView) issue.findViewById(R.id.tv_security_arrow);
                icon.setImageResource(R.drawable.list_ic_pack);
                layout.expand();
            }
        }
    }

    @OnClick(R.id.test_security_btn)
    public void onCheckSecurityClick() {
        // Tracked before msg_start_security is posted with no payload.
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_security_check", null, null);

        MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        dispatcher.sendEmptyMessage(R.id.msg_start_security);
    }

    @OnClick(R.id.test_secure_me)
    public void onSecureMeClick() {
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_secure_line", "Security card", null);

        // obj is set to Boolean true, unlike the empty message SecureLineViewHolder sends for the
        // same id, so the two sources differ in obj. The event label also names the security card.
        Message message = new Message();
        message.obj = true;
        message.what = R.id.msg_secure_line_open;

        MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        dispatcher.sendMessage(message);
    }
}
