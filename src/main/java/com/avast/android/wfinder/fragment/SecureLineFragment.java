/*
 * Shows the secure-line promo screen: one security issue item plus a bottom bar whose icon, text
 * and click action follow the secure-line app state reported by SecureLineHelper (installed,
 * connected, connecting, premium). onViewCreated builds both once, and handleMessage refreshes
 * them on result or connection messages. mOpenSecureLine, set by updateBottomBar, tells the click
 * handler whether to open the store or act on the installed app. Resume and stop write open and
 * close entries to the CSV log.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.model.SecureLineModel;
import com.avast.android.wfinder.model.view.ISecureLineView;
import com.avast.android.wfinder.service.SecureLineHelper;
import com.avast.android.wfinder.service.logs.CsvLogService;
import com.avast.android.wfinder.view.SecurityIssueItemView;

import com.avast.android.wfinder.proto.ServiceLocator2;
import eu.inmite.android.fw.utils.IntentUtils;

public class SecureLineFragment extends PromoSecBaseFragment<ISecureLineView, SecureLineModel> implements ISecureLineView {

	/**
	 * True only while the app is not installed; written by updateBottomBar and read on click.
	 */
	private boolean mOpenSecureLine;

	public static SecureLineFragment newInstance() {
		SecureLineFragment fragment = new SecureLineFragment();
		fragment.setArguments(getBundle());
		return fragment;
	}

	public static Bundle getBundle() {
		Bundle args = new Bundle();
		return args;
	}

	@Override
	public Class<SecureLineModel> getViewModelClass() {
		return SecureLineModel.class;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initPromo(2131165264, 2131165265,
                2130837715);
		updateSecureLineIssue(true);
		updateBottomBar();
	}

	/**
	 * With create true it builds a new item and appends it to vIssues; otherwise it reuses the
	 * first child, so a create call must have run first.
	 */
	@SuppressWarnings("ConstantConditions")
	private void updateSecureLineIssue(boolean create) {
		SecurityIssueItemView item;
		// 0. create view
		if (create) {
			item = createSecurityItem();
		} else {
			item = (SecurityIssueItemView) vIssues.getChildAt(0);
		}
		// 1. set content
		int icon;
		String title;
		String desc;
		if (ServiceLocator2.getService(SecureLineHelper.class).isSecureLineInstalled()) {
			boolean connected = ServiceLocator2.getService(SecureLineHelper.class).isSecureLineConnected();
			icon = connected ? 2130837671 : 2130837672;
			title = connected ? getString(2131165448) : getString(2131165447);
			desc = connected ? getString(2131165443) : getString(2131165442);
			// 2. animation
			boolean highlight = !create;
			if (!create) {
				if (item.getTitleView().getText().equals(title)) {
					highlight = false;
				}
			}
			item.setIssueAnimated(null, title, desc, icon, highlight);
		} else {
			icon = 2130837672;
			title = getString(2131165447);
			desc = getString(2131165441);
			item.setIssue(null, title, desc, icon);
		}
		// 3. add view
		if (create) {
			vIssues.addView(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops running issue animations; the instanceof check also skips a null child when
		// vIssues is empty.
		View item = vIssues.getChildAt(0);
		if (item instanceof SecurityIssueItemView) {
			((SecurityIssueItemView) item).clearAnims();
		}
	}

	/**
	 * Checks state in priority order: not installed, connected, connecting, not premium, otherwise
	 * premium but idle; only the first branch sets the install flag.
	 */
	private void updateBottomBar() {
		if (!ServiceLocator2.getService(SecureLineHelper.class).isSecureLineInstalled()) {
			// show install & deactivated image
			mOpenSecureLine = true;
			setBottomBar(2130837586, 2131165444, true);
			vImgHeader.setImageResource(2130837715);
		} else {
			mOpenSecureLine = false;
			if (ServiceLocator2.getService(SecureLineHelper.class).isSecureLineConnected()) {
				// show open SecureLine & activated image
				setBottomBar(2130837584, 2131165445, false);
				vImgHeader.setImageResource(2130837716);
			} else {
				if (ServiceLocator2.getService(SecureLineHelper.class).isSecureLineConnecting()) {
					// show loading and deactivated image
					setBottomBar(2130837584, 2131165440, false);
				} else {
					if (!ServiceLocator2.getService(SecureLineHelper.class).isPremium()) {
						// show Premium and enabled image
						setBottomBar(2130837584, 2131165445, false);
						vImgHeader.setImageResource(2130837716);
					} else {
						// show Connect and disabled image
						setBottomBar(2130837586, 2131165446, false);
					}
				}
				vImgHeader.setImageResource(2130837715);
			}
		}
	}

	@OnClick(R.id.vGetPromo)
	public void onGetSecurelineClick(View v) {
		// Branches mirror updateBottomBar: not installed opens the store with the package name
		// plus a string suffix; connected, connecting or non-premium open the app itself.
		if (mOpenSecureLine) {
			String q = SuiteProduct.SECURELINE.getPackageName() + getString(2131165548);
			IntentUtils.openPlayStore(getContext(), q);
		} else {
			if (ServiceLocator2.getService(SecureLineHelper.class).isSecureLineConnected()) {
				IntentUtils.openApplication(getContext(), SuiteProduct.SECURELINE.getPackageName());
			} else {
				if (ServiceLocator2.getService(SecureLineHelper.class).isSecureLineConnecting()) {
					IntentUtils.openApplication(getContext(), SuiteProduct.SECURELINE.getPackageName());
				} else {
					if (!ServiceLocator2.getService(SecureLineHelper.class).isPremium()) {
						IntentUtils.openApplication(getContext(), SuiteProduct.SECURELINE.getPackageName());
					} else {
						// Premium but idle is the only case that connects instead of leaving the
						// fragment.
						ServiceLocator2.getService(SecureLineHelper.class).connectSecureLine();
					}
				}
			}
		}
	}

	/**
	 * Result changes refresh the issue item and bar, connection changes only the bar; every
	 * message still reaches the parent, whose result is returned.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case R.id.secureline_result_changed:
				updateSecureLineIssue(false);
				updateBottomBar();
				break;
			case R.id.secureline_connected_changed:
				updateBottomBar();
				break;
		}
		return super.handleMessage(msg);
	}


	@Override
	public void onResume() {
		super.onResume();
		// Paired with the close_view entry written in onStop.
		ServiceLocator2.getService(CsvLogService.class).storeLog("open_view", "secureline");
	}

	@Override
	public void onStop() {
		super.onStop();
		ServiceLocator2.getService(CsvLogService.class).storeLog("close_view", "secureline");
	}
}
