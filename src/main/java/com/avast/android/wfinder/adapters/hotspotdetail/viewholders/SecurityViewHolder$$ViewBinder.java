/*
 * Binds the six views of the security card into the holder's fields, casting each to its field
 * type. It also hooks two click handlers: the test-security button calls onCheckSecurityClick and
 * the secure-me view calls onSecureMeClick.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class SecurityViewHolder$$ViewBinder<T extends SecurityViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.security_title, "field 'vSecurityTitle'");
        target.vSecurityTitle = finder.castView(view, R.id.security_title, "field 'vSecurityTitle'");
        view = finder.findRequiredView(source, R.id.security_desc, "field 'vSecurityDesc'");
        target.vSecurityDesc = finder.castView(view, R.id.security_desc, "field 'vSecurityDesc'");
        view = finder.findRequiredView(source, R.id.security_issue_panel, "field 'vSecurityIssuePanel'");
        target.vSecurityIssuePanel = finder.castView(view, R.id.security_issue_panel, "field 'vSecurityIssuePanel'");
        // The test button is both a field and a click target, so the same found view is cast for
        // the field and then given the listener.
        view = finder.findRequiredView(source, R.id.test_security_btn, "field 'vTestSecurityBtn' and method 'onCheckSecurityClick'");
        target.vTestSecurityBtn = finder.castView(view, R.id.test_security_btn, "field 'vTestSecurityBtn'");
        // Debounced listeners drop a click that arrives before the previous one has been reset on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onCheckSecurityClick();
            }
        });
        view = finder.findRequiredView(source, R.id.test_secure_me_autofit, "field 'vTestSecureMeAutoFit'");
        target.vTestSecureMeAutoFit = finder.castView(view, R.id.test_secure_me_autofit, "field 'vTestSecureMeAutoFit'");
        view = finder.findRequiredView(source, R.id.left_panel, "field 'vLeftPanel'");
        target.vLeftPanel = finder.castView(view, R.id.left_panel, "field 'vLeftPanel'");
        // The secure-me view is found only to take its listener and is not stored. The autofit
        // wrapper bound just above is the field the holder shows or hides.
        view = finder.findRequiredView(source, R.id.test_secure_me, "method 'onSecureMeClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onSecureMeClick();
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        target.vSecurityTitle = null;
        target.vSecurityDesc = null;
        target.vSecurityIssuePanel = null;
        target.vTestSecurityBtn = null;
        target.vTestSecureMeAutoFit = null;
        target.vLeftPanel = null;
    }
}
