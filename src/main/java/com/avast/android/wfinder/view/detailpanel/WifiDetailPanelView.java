/*
 * A LinearLayout placed in a SlidingUpPanelLayout that shows one Wi-Fi access point: a header with
 * SSID, lock and subtitle; security, speed and rating rows; inline POI, add-to-database and rating
 * dialogs; and an action button mirrored by a floating button. The host must first supply outside
 * views through setDetailOverlay, setFloatingActionButton and setParallaxViews, because later
 * methods use them without null checks. setData then stores the item in mHotspotData and redraws
 * through updateHeader, updateScan and updateTabs. The host forwards panel slides and state
 * changes, which fade the subtitle and move the overlay and floating button. User actions leave
 * through OnDetailPanelEventListener, and a connecting animation scales the parallax image and
 * cycles signal icons until stopped or a 30 second timeout.
 */
package com.avast.android.wfinder.view.detailpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.dialogs.R;
import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.activity.SecurityActivity;
import com.avast.android.wfinder.adapters.VenuesAdapter;
import com.avast.android.wfinder.api.foursquare.model.Venue;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.DataStore;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.SecureLineHelper;
import com.avast.android.wfinder.service.SecurityHelper;
import com.avast.android.wfinder.statistics.speed.SpeedHelper;
import com.avast.android.wfinder.util.Utils;
import com.avast.android.wfinder.util.ViewUtils;
import com.avast.android.wfinder.util.WifiUtils;
import com.avast.android.wfinder.view.AddToDbDialogView;
import com.avast.android.wfinder.view.FloatingActionButton;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.sothree.slidinguppanel.LockableScrollView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.SL;
import eu.inmite.android.fw.services.GlobalHandlerService;

import java.util.Locale;

public class WifiDetailPanelView extends LinearLayout {

	/**
	 * Repeating animator that cycles signal icons while connecting; null when idle.
	 * stopParallaxSignalAnimation cancels it and clears it before a new one is created.
	 */
	private ValueAnimator mParallaxSignalAnim;

	/**
	 * Used three ways: as the overlay clipping limit, in the connecting animation's target Y, and
	 * as the bottom margin in fixActionButtonPosition.
	 */
	private int mTopHeaderHeight;

	/**
	 * Subtracted from the target Y of the connecting animation; the next two are the root's Y
	 * after reverseDialogAnimation and during the connect dialog.
	 */
	private int mEntityTopMargin;
	private int mEntityTopMarginConnection;
	private int mEntityTopMarginConnectionDialog;

	/**
	 * Last offset from onPanelSlide. setPoiDialog shows the POI dialog at once only when this is
	 * above 0; otherwise the EXPANDING state shows it later.
	 */
	private float mSlidePanelOffset;

	/**
	 * Current item, null until the first setData. updateHeader, setSubtitle, setSpeedState and the
	 * row click handlers use it without checking, so they require setData first.
	 */
	private WifiAccessPointItem mHotspotData;
	private OnDetailPanelEventListener mPanelEventListener;
	/**
	 * Null until setConnectedState runs; onConnectClick ignores clicks while it is null.
	 */
	private ConnectState mConnectState;

	/**
	 * Assigned by the ViewBinder in onFinishInflate and nulled again by its unbind.
	 */
	@Bind ( R.id.entity_detail_text_ssid ) TextView vTxtSsid;
	@Bind ( R.id.entity_detail_icon_recommended ) ImageView vIconRecommended;
	@Bind ( R.id.entity_detail_text_description ) TextView vTxtDescription;
	@Bind ( R.id.entity_detail_text_navigation_time ) TextView vTxtNavigationTime;
	@Bind ( R.id.entity_detail_icon_walking_time ) ImageView vIconWalkingTime;
	@Bind ( R.id.entity_detail_icon_lock ) ImageView vIconLock;

	@Bind ( R.id.entity_detail_snackbar_spacer ) View vActionSpace;
	@Bind ( R.id.entity_detail_snackbar ) View vActionButton;
	@Bind ( R.id.entity_detail_snackbar_text ) TextView vActionButtonText;
	@Bind ( R.id.entity_detail_snackbar_icon ) ImageView vActionButtonIcon;

	@Bind ( R.id.entity_detail_security_row_icon ) ImageView vIconSecurity;
	@Bind ( R.id.entity_detail_speed_row_icon ) ImageView vIconSpeed;
	@Bind ( R.id.entity_detail_rate_row_icon ) ImageView vIconRating;

	@Bind ( R.id.entity_detail_security_row_title ) TextView vTitleSecurity;
	@Bind ( R.id.entity_detail_speed_row_title ) TextView vTitleSpeed;
	@Bind ( R.id.entity_detail_rate_row_title ) TextView vTitleRating;

	@Bind ( R.id.entity_detail_security_row_desc ) TextView vDescSecurity;
	@Bind ( R.id.entity_detail_speed_row_desc ) TextView vDescSpeed;
	@Bind ( R.id.entity_detail_rate_row_desc ) TextView vDescRating;

	@Bind ( R.id.entity_detail_security_row_default ) View vSecurityRow;
	@Bind ( R.id.entity_detail_speed_row ) View vSpeedRow;


	@Bind ( R.id.entity_detail_speed_row_default ) View vSpeedValueRow;
	@Bind ( R.id.entity_detail_speed_row_progress ) View vSpeedWaitRow;
	@Bind ( R.id.entity_detail_speed_row_detail ) View vSpeedDetail;

	@Bind ( R.id.entity_detail_speed_row_down ) TextView vSpeedDown;
	@Bind ( R.id.entity_detail_speed_row_up ) TextView vSpeedUp;

	@Bind ( R.id.entity_detail_security_row ) View vSecurityRowClickable;
	@Bind ( R.id.entity_detail_speed_row_check ) View vSpeedRowClickable;
	@Bind ( R.id.entity_detail_security_row_progress ) LinearLayout vSecurityLoader;
	@Bind ( R.id.entity_detail_speed_row_progress_linear_layout ) LinearLayout vSpeedLoader;
	@Bind ( R.id.entity_detail_security_row_progress_bar ) ProgressBar vSecurityProgressBar;
	@Bind ( R.id.wifi_detail_poi_dialog ) ViewGroup vPoiDialog;
	@Bind ( R.id.wifi_detail_add_to_db_dialog ) ViewGroup vAddToAwfDialog;
	@Bind ( R.id.entity_detail_rating_dialog ) ViewGroup vRatingDialog;
	@Bind ( R.id.entity_detail_rating_dialog_text ) TextView vRatingInfo;
	@Bind ( R.id.entity_detail_rating_dialog_result ) ImageView vRatingResultIcon;
	@Bind ( R.id.entity_detail_rating_buttons ) ViewGroup vRatingButtons;
	@Bind ( R.id.entity_detail_rate_row ) ViewGroup vRatingRow;

	/**
	 * Parallax views that live outside this layout, supplied through setParallaxViews; updateScan
	 * and the connect animations need them set.
	 */
	private ViewGroup vSlidingPanelParallaxBgLayout;
	private ViewGroup vSlidingPanelParallaxRoot;
	private ImageView vSlidingPanelParallax;
	private TextView vSlidingPanelParallaxTextConnecting;
	private TextView vSlidingPanelParallaxTextConnected;

	@Bind ( R.id.entity_detail_scroll_view_header ) View vScrollViewHeader;
	@Bind ( R.id.entity_detail_progress ) ViewGroup vProgressBar;
	@Bind ( R.id.entity_detail_scroll ) LockableScrollView vScrollView;
	@Bind ( R.id.entity_detail_btn_remeasure ) ImageView vBtnRemeasure;

	/**
	 * The floating button mirrors vActionButton in icon, colour and enabled state; vFabParent is
	 * what onPanelSlide moves.
	 */
	private FloatingActionButton vFab;
	private ViewGroup vFabParent;

	/**
	 * Overlay holding the connected label and the overflow button; its alpha follows the slide
	 * offset.
	 */
	private ViewGroup vOverlayArea;

	private TextView vConnectedText;
	private ImageView vOverflowMenu;

	private int mClrDisabledAction;
	private Animation mPopinAnim;
	private Animation mPopoutAnim;
	/**
	 * Last state given to setRateThisWifiState; onRatingClick ignores taps while it is
	 * NotAvailable or Unknown.
	 */
	private Enums.RatingState mRatingState;
	/**
	 * Static and not final, so the lower value set by init on low-density screens applies to every
	 * instance from then on.
	 */
	private static float ENTITY_DETAIL_SCALE_CONNECT_DIALOG = 0.9f;

	private static LinearInterpolator sLinearInterpolator = new LinearInterpolator();

	private int mOverlayBarHeight;
	private int mCardShadowHeight;
	/**
	 * Half of the floating button's height plus its margin. onPanelSlide subtracts it from
	 * detailTop to centre the button on the card's top edge: a height of 56 with a margin of 16
	 * gives 36, so detailTop 500 puts the parent at 464.
	 */
	private float mFabHeightHalf;

	/**
	 * Set to false while the connecting or dialog animations own the parallax root, so slides and
	 * updateScan leave its position and image alone.
	 */
	private boolean mEnableParallax = true;

	/**
	 * Bound to the Looper of the thread that builds the view; it runs the connect timeout and the
	 * delayed teardown.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Which subtitle a connected hotspot shows: the category in the lower half of a slide and the
	 * description in the upper half. setSubtitle shows the connected label unless this is
	 * ShowDescription.
	 */
	private Enums.SubtitleAnimationState mSubtitleAnimationState = Enums.SubtitleAnimationState.ShowCategory;

	/**
	 * A POI dialog is waiting to be shown; it is cleared when the hotspot changes or the listener
	 * accepts a yes or no answer.
	 */
	private boolean mShowPoiDialog;

	/**
	 * Every constructor calls init, which only reads resources, because the bound children do not
	 * exist before onFinishInflate.
	 */
	public WifiDetailPanelView ( Context context ) {
		super(context);
		init();
	}

	public WifiDetailPanelView ( Context context, AttributeSet attrs ) {
		super(context, attrs);
		init();
	}

	public WifiDetailPanelView ( Context context, AttributeSet attrs, int defStyleAttr ) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public WifiDetailPanelView ( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	@Override
	protected void onFinishInflate () {
		super.onFinishInflate();
		// Binds after the children are inflated; until this runs, every @Bind field is null.
		ButterKnife.bind(this, this);
	}

	/**
	 * Reads dimensions, colours and the two pop animations once. It must not touch bound views,
	 * since it runs from the constructors.
	 */
	public void init () {
		mTopHeaderHeight = getResources().getDimensionPixelSize(2131361962);

		mEntityTopMargin = getResources().getDimensionPixelSize(2131361875);
		mEntityTopMarginConnection = getResources().getDimensionPixelSize(2131361876);
		mEntityTopMarginConnectionDialog = getResources().getDimensionPixelSize(2131361794);

		mPopoutAnim = AnimationUtils.loadAnimation(getContext(), 2130968589);
		mPopinAnim = AnimationUtils.loadAnimation(getContext(), 2130968588);

		mClrTextUnknown = getResources().getColor(2131624098);
		mClrTextGood = getResources().getColor(2131624090);
		mClrTextBad = getResources().getColor(2131624086);

		mClrDisabledAction = getResources().getColor(2131623947);

		mOverlayBarHeight = getResources().getDimensionPixelSize(2131361871);
		mCardShadowHeight = getResources().getDimensionPixelSize(R.dimen.grid_1);

		int fabMargin = getResources().getDimensionPixelSize(2131361884);
		int fabHeight = getResources().getDimensionPixelSize(2131361886);
		// For example, a margin of 16 and a height of 56 give 36.
		mFabHeightHalf = (fabHeight + fabMargin) / 2.0f;

		// On screens at or below DENSITY_HIGH the parallax root shrinks further, to 0.73 instead
		// of 0.9, while the connect dialog is shown.
		if ( getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH ) {
			ENTITY_DETAIL_SCALE_CONNECT_DIALOG = 0.73f;
		}
	}

	/**
	 * May be null; every outgoing call checks it first.
	 */
	public void setActionsListener ( OnDetailPanelEventListener onConnectClickListener ) {
		mPanelEventListener = onConnectClickListener;
	}

	/**
	 * Looks the view up by id on each call instead of using vScrollView, which is bound to the
	 * same id.
	 */
	public LockableScrollView getScrollableContainer () {
		return (LockableScrollView) ButterKnife.findById(this, R.id.entity_detail_scroll);
	}

	public View getScrollableTopHeader () {
		return vScrollViewHeader;
	}

	public View getClickView () {
		return ButterKnife.findById(this, R.id.entity_detail_background);
	}

	/**
	 * Only a different hotspot, as judged by WifiAccessPointItem.equals, clears the pending POI
	 * flag, hides the three dialogs and notifies the listener. Passing the same item again only
	 * redraws. hotspot must not be null, since equals is called on it.
	 */
	public void setData ( WifiAccessPointItem hotspot ) {
		if ( !hotspot.equals(mHotspotData) ) {

			mShowPoiDialog = false;
			hidePoiDialog();

			vRatingDialog.setVisibility(GONE);
			vAddToAwfDialog.setVisibility(GONE);
			if ( mPanelEventListener != null ) {
				mPanelEventListener.onHotspotChange(hotspot);
			}
		}

		// Stored after the comparison so that the check above sees the previous item.
		mHotspotData = hotspot;

		// The header comes first because updateOverflow inside it reads the new item. updateScan
		// refreshes the parallax image, and updateTabs sets up the rows.
		updateHeader();
		updateScan();
		updateTabs();
	}

	/**
	 * Fills the dialog now but only marks it pending. It becomes visible at once if the panel is
	 * already open past 0; otherwise onPanelStateChanged shows it on EXPANDING.
	 */
	public void setPoiDialog ( Venue venueData ) {
		VenuesAdapter.fillView(getContext(), vPoiDialog, venueData);
		mShowPoiDialog = true;
		if ( mSlidePanelOffset > 0 ) {
			showPoiDialog();
		}
	}

	private void showPoiDialog () {
		// Tracks only when the dialog goes from hidden to shown, so repeated calls do not log the
		// screen again.
		if ( vPoiDialog.getVisibility() == GONE ) {
			AHelper.trackScreenView("WIFI_DETAIL_MAP");
			AHelper.trackEvent("Foursquare", "Display_dialog", null, null);
		}

		// Hiding the add-to-database dialog first means this method never leaves both dialogs
		// visible.
		vAddToAwfDialog.setVisibility(GONE);
		vPoiDialog.setVisibility(VISIBLE);
	}

	private void hidePoiDialog () {
		vPoiDialog.setVisibility(GONE);
	}

	private void updateHeader () {
		vTxtSsid.setText(mHotspotData.getSsid());

		// The lock is hidden for open networks and for items without a scan result; otherwise
		// hasPassword chooses between two icons.
		if ( mHotspotData.isOpenWifi() || mHotspotData.getScanResultData() == null ) {
			vIconLock.setVisibility(GONE);
		} else {
			vIconLock.setImageResource(mHotspotData.hasPassword() ? 2130837685 : 2130837684);
			vIconLock.setVisibility(VISIBLE);
		}

		setSubtitle();
		setWalkingTime();

		updateOverflow();
	}

	/**
	 * A connected hotspot shows the connected label in lower case, unless the slide has switched
	 * to ShowDescription. Locale.US keeps the lower-casing the same whatever the device locale.
	 * Other items show getSubTitle, coloured by isVerifiedInternet. The recommended icon is hidden
	 * in both cases.
	 */
	public void setSubtitle () {
		boolean currentConnected = mHotspotData.isCurrentHotspotConnected();
		if ( currentConnected && mSubtitleAnimationState != Enums.SubtitleAnimationState.ShowDescription ) {
			vIconRecommended.setVisibility(GONE);
			vTxtDescription.setTextColor(getResources().getColor(2131623957));

			vTxtDescription.setText(getResources().getString(2131165267).toLowerCase(Locale.US));

			ViewUtils.highlightSubtitle(vTxtDescription, true);
		} else {
			if ( mHotspotData.isVerifiedInternet() ) {
				vTxtDescription.setTextColor(getResources().getColor(2131623957));
			} else {
				vTxtDescription.setTextColor(getResources().getColor(2131624088));
			}
			vIconRecommended.setVisibility(GONE);
			vTxtDescription.setText(mHotspotData.getSubTitle());
			ViewUtils.highlightSubtitle(vTxtDescription, false);
		}
	}

	/**
	 * Distance is shown only for a known Wi-Fi that is neither connected nor in the scan results,
	 * and only when the compass service has a location. The action text is written here too, and
	 * setActionButton keeps it when OutOfRange passes text id 0.
	 */
	public void setWalkingTime () {
		boolean nearby = mHotspotData.getScanResultData() != null;
		if ( !mHotspotData.isKnownWifi() || mHotspotData.isCurrentHotspotConnected() || nearby ) {
			vTxtNavigationTime.setVisibility(GONE);
			vIconWalkingTime.setVisibility(GONE);
		} else {
			if ( SL.get(CompassService.class).getLocation() != null ) {
				vTxtNavigationTime.setVisibility(VISIBLE);
				vIconWalkingTime.setVisibility(VISIBLE);

				vTxtNavigationTime.setText(mHotspotData.getDistanceFormatted());
				vActionButtonText.setText(mHotspotData.getDistanceFormatted());
			} else {
				vActionButtonText.setText(2131165332);
				vTxtNavigationTime.setVisibility(GONE);
				vIconWalkingTime.setVisibility(GONE);
			}
		}
	}

	/**
	 * Fades the distance out as the panel opens: an offset of 0.25 gives an alpha of 0.75, and 1
	 * hides it.
	 */
	private void updateWalkingTime ( float offset ) {
		float alpha = (1.0f - offset);
		vTxtNavigationTime.setAlpha(alpha);
		vIconWalkingTime.setAlpha(alpha);
	}

	/**
	 * Only a connected hotspot animates. Below an offset of 0.5 the label fades out, for example
	 * 0.25 gives 1 - 0.25/0.5 = 0.5. Crossing 0.5 switches to ShowDescription, redraws and fades
	 * in, for example 0.75 gives 0.5. Going back below 0.5 restores the label.
	 */
	public void updateSubtitle ( float slideOffset ) {

		if ( mHotspotData == null ) {
			return;
		}

		boolean currentConnected = mHotspotData.isCurrentHotspotConnected();
		if ( currentConnected ) {

			// Reaching fully collapsed always resets the state, so the next slide starts from the
			// category label.
			if ( slideOffset == 0.0f ) {
				mSubtitleAnimationState = Enums.SubtitleAnimationState.ShowCategory;
			}

			if ( slideOffset < 0.5f ) {

				if ( mSubtitleAnimationState == Enums.SubtitleAnimationState.ShowDescription ) {
					// Set state to animation flow start
					mSubtitleAnimationState = Enums.SubtitleAnimationState.ShowCategory;
					// Set start state subtitle view
					setSubtitle();
				}

				float fadeOut = (1.0f - (slideOffset / 0.5f));
				vIconRecommended.setAlpha(fadeOut);
				vTxtDescription.setAlpha(fadeOut);

			} else {

				if ( mSubtitleAnimationState == Enums.SubtitleAnimationState.ShowCategory ) {
					mSubtitleAnimationState = Enums.SubtitleAnimationState.ShowDescription;
					vIconRecommended.setVisibility(GONE);
					setSubtitle();
				}

				float fadeIn = (slideOffset - 0.5f) / 0.5f;
				vTxtDescription.setAlpha(fadeIn);

			}

		}
	}

	/**
	 * The overflow button shows when at least one of the three menu items in
	 * onHotspotOverflowClick would be visible; it needs setDetailOverlay to have run.
	 */
	public void updateOverflow () {
		vOverflowMenu.setVisibility(mHotspotData.isKnownWifi() || mHotspotData.isPrivate() || mHotspotData.isNetworkForgettable() ? VISIBLE : GONE);
	}

	/**
	 * Sets the rating state: Unknown for a Wi-Fi that is not known, NotAvailable or Rated when the
	 * item is neither connected nor in range, and Rate or Rated otherwise. Both isRated branches
	 * give the same result. The remeasure button shows only while connected. The speed state comes
	 * from the measured and high-speed flags, and the security row is redrawn last.
	 */
	public void updateTabs () {
		if ( mHotspotData != null ) {

			boolean connected = mHotspotData.isCurrentHotspotConnected();

			boolean ratingEnabledCurrent = mHotspotData.isRated();
			boolean isRatedCurrent = mHotspotData.isUserVoted();

			boolean nearby = mHotspotData.isInDistanceRange();

			boolean speedMeasured = mHotspotData.isMeasuredSpeedFast();

			if ( !mHotspotData.isKnownWifi() ) {
				setRateThisWifiState(Enums.RatingState.Unknown);
			} else if ( !connected && !nearby ) {
				if ( ratingEnabledCurrent ) {
					setRateThisWifiState(isRatedCurrent ? Enums.RatingState.Rated : Enums.RatingState.NotAvailable);
				} else {
					setRateThisWifiState(isRatedCurrent ? Enums.RatingState.Rated : Enums.RatingState.NotAvailable);
				}
			} else {
				if ( ratingEnabledCurrent ) {
					setRateThisWifiState(isRatedCurrent ? Enums.RatingState.Rated : Enums.RatingState.Rate);
				} else {
					setRateThisWifiState(isRatedCurrent ? Enums.RatingState.Rated : Enums.RatingState.Rate);
				}
			}

			vBtnRemeasure.setVisibility(connected ? VISIBLE : GONE);
			if ( speedMeasured ) {
				if ( mHotspotData.isHighSpeed() ) {
					setSpeedState(Enums.SpeedState.MeasuredHigh);
				} else {
					setSpeedState(Enums.SpeedState.MeasuredLow);
				}
			} else {
				if ( mHotspotData.isKnownWifi() ) {
					setSpeedState(Enums.SpeedState.NotMeasuredKnown);
				} else {
					setSpeedState(Enums.SpeedState.NotMeasuredUnknown);
				}
			}

			showSecurityIssues(mHotspotData.getSecurityCheckResults());

		}
	}

	private int mClrTextUnknown;
	private int mClrTextGood;
	private int mClrTextBad;

	/**
	 * Sets the row text and colours it with the colour read in init for the given state.
	 */
	private void setRowTitle ( TextView title, int titleResId, Enums.TitleState state ) {
		title.setText(titleResId);

		switch (state) {
			case Unknown:
				title.setTextColor(mClrTextUnknown);
				break;
			case Good:
				title.setTextColor(mClrTextGood);
				break;
			case Bad:
				title.setTextColor(mClrTextBad);
				break;
		}
	}

	/**
	 * Opens the speed detail with values only when this item has a measured speed.
	 */
	public void showInternetSpeed () {
		if ( mHotspotData != null && mHotspotData.isMeasuredSpeed() ) {
			vSpeedDetail.setVisibility(VISIBLE);
			setInternetSpeedValueVisible(true, false);
		}
	}

	/**
	 * With animate set, visible is ignored: the wait row fades out over 500 ms, then the value row
	 * fades in over another 500 ms, so the values end up visible after about one second. Without
	 * animate, exactly one of the two rows is shown.
	 */
	public void setInternetSpeedValueVisible ( boolean visible, boolean animate ) {
		if ( animate ) {
			vSpeedWaitRow.setAlpha(1.0f);
			vSpeedWaitRow.setVisibility(VISIBLE);
			vSpeedWaitRow.animate().alpha(0.0f).setDuration(500L).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd ( Animator animation ) {
					super.onAnimationEnd(animation);

					vSpeedWaitRow.setVisibility(GONE);
					vSpeedWaitRow.setAlpha(1.0f);

					vSpeedValueRow.setAlpha(0.0f);
					vSpeedValueRow.setVisibility(VISIBLE);
					vSpeedValueRow.animate().alpha(1.0f).setDuration(500L);
				}
			});

		} else {
			vSpeedValueRow.setVisibility(visible ? VISIBLE : GONE);
			vSpeedWaitRow.setVisibility(visible ? GONE : VISIBLE);
		}

	}

	/**
	 * Works in two steps. The first switch uses the RatingState to set up the rating dialog and
	 * enable the row. The second chooses the icon, title and description from isRated and
	 * isGoodRatingUser. For example, a known Wi-Fi with a good community rating that the user has
	 * not voted on and that is in range gets Rate: vote buttons showing, row enabled, and the Good
	 * title.
	 */
	private void setRateThisWifiState ( Enums.RatingState state ) {

		mRatingState = state;
		Enums.TitleState titleState = (mHotspotData.isRated() ? (mHotspotData.isGoodRatingUser() ? Enums.TitleState.Good : Enums.TitleState.Bad) : Enums.TitleState.Unknown);

		switch (state) {
			case NotAvailable:
				vDescRating.setText(2131165314);
				vRatingRow.setEnabled(false);
				break;
			case Rate:
				vRatingResultIcon.setVisibility(GONE);
				vRatingButtons.setVisibility(VISIBLE);
				vRatingInfo.setText(2131165316);
				vRatingDialog.setVisibility(VISIBLE);

				vRatingRow.setEnabled(true);
				break;
			case Rated:
				vRatingResultIcon.setVisibility(VISIBLE);
				vRatingResultIcon.setImageResource(mHotspotData.isUserVotedPositive() ? 2130837680 : 2130837679);
				vRatingButtons.setVisibility(GONE);
				vRatingInfo.setText(2131165317);
				vRatingDialog.setVisibility(VISIBLE);

				vRatingRow.setEnabled(true);
				break;
			case Unknown:
				vDescRating.setText(2131165304);
				vRatingRow.setEnabled(false);
				break;
		}

		// When the state is NotAvailable, setRatingDesc skips its text, so the description set by
		// the first switch stays.
		switch (titleState) {
			case Unknown:
				if ( mHotspotData.isKnownWifi() ) {
					vRatingRow.setVisibility(VISIBLE);
					setRatingDesc(2131165319, state);
					vIconRating.setImageResource(2130837669);
					setRowTitle(vTitleRating, 2131165318, titleState); // No rating yet
				} else {
					// A Wi-Fi that is not known and not rated has no rating row at all.
					vRatingRow.setVisibility(GONE);
				}
				break;
			case Good:
				setRatingDesc(2131165313, state);
				vRatingRow.setVisibility(VISIBLE);
				vIconRating.setImageResource(2130837668);
				setRowTitle(vTitleRating, 2131165312, titleState);
				break;
			case Bad:
				setRatingDesc(2131165315, state);
				vRatingRow.setVisibility(VISIBLE);
				vIconRating.setImageResource(2130837650);
				setRowTitle(vTitleRating, 2131165311, titleState);
				break;
		}
	}

	/**
	 * Writes the description except in NotAvailable, whose own text was set before.
	 */
	private void setRatingDesc ( int resIdTitle, Enums.RatingState state ) {
		if ( state != Enums.RatingState.NotAvailable ) {
			vDescRating.setText(resIdTitle);
		}
	}

	/**
	 * Must be called before setData and before panel callbacks, because updateOverflow,
	 * onPanelStateChanged and offsetOverlayArea all use these views.
	 */
	public void setDetailOverlay ( ViewGroup overlayArea ) {
		vOverlayArea = overlayArea;
		vConnectedText = (TextView) ButterKnife.findById(overlayArea, R.id.overlay_text_connected);
		vOverflowMenu = (ImageView) ButterKnife.findById(overlayArea, R.id.overlay_button_more);
		vOverflowMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick ( View v ) {
				onHotspotOverflowClick();
			}
		});
	}

	/**
	 * The floating button's clicks go to onConnectClick, like the action button's. The pop-in
	 * listener shows the button when the animation starts, and the pop-out listener hides it when
	 * the animation ends, so it stays visible for the whole pop-out.
	 */
	public void setFloatingActionButton ( FloatingActionButton fab ) {
		vFab = fab;
		vFabParent = (ViewGroup) vFab.getParent();

		vFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick ( View v ) {
				onConnectClick(v);
			}
		});

		mPopinAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart ( Animation animation ) {
				vFab.setVisibility(VISIBLE);
			}

			@Override
			public void onAnimationEnd ( Animation animation ) {

			}

			@Override
			public void onAnimationRepeat ( Animation animation ) {

			}
		});

		mPopoutAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart ( Animation animation ) {

			}

			@Override
			public void onAnimationEnd ( Animation animation ) {
				vFab.setVisibility(GONE);
			}

			@Override
			public void onAnimationRepeat ( Animation animation ) {

			}
		});

	}


	/**
	 * Chooses the state to display. NotChecked is kept. Otherwise an active SecureLine connection
	 * forces Secure, and more than one issue forces Unsecure. For example, a stored Secure state
	 * with 2 issues and no SecureLine is shown as Unsecure, while 1 issue stays Secure and its
	 * count is put into the text. Any other state falls into the unknown branch.
	 */
	public void showSecurityIssues ( SecurityResults securityResults ) {

		final SecurityResults.SecurityState securityState = securityResults.getSecurityState();
		final int issuesCount = SL.get(SecurityHelper.class).countSecurityIssues(securityResults.getIssues());
		final boolean isSecureLineActive = SL.get(SecureLineHelper.class).isSecureLineConnected();

		SecurityResults.SecurityState state = securityState;
		if ( securityState != SecurityResults.SecurityState.NotChecked ) {
			if ( isSecureLineActive ) {
				state = SecurityResults.SecurityState.Secure; // force secure display
			} else if ( issuesCount > 1 ) {
				state = SecurityResults.SecurityState.Unsecure;
			}
		}

		if ( state == SecurityResults.SecurityState.Secure ) {
			// Security Secure
			vIconSecurity.setImageResource(2130837671);
			setRowTitle(vTitleSecurity, 2131165321, Enums.TitleState.Good);
			if ( isSecureLineActive ) {
				vDescSecurity.setText(getResources().getString(2131165453));
			} else {
				vDescSecurity.setText(getResources().getString(2131165452, issuesCount));
			}

			setSecurityDescArrowVisible(true);
			vSecurityRowClickable.setEnabled(true);
		} else if ( state == SecurityResults.SecurityState.Unsecure ) {
			vIconSecurity.setImageResource(2130837672);
			setRowTitle(vTitleSecurity, 2131165320, Enums.TitleState.Bad);
			// Security Unsecured
			vDescSecurity.setText(getResources().getQuantityString(2131230720, issuesCount, issuesCount));

			setSecurityDescArrowVisible(true);
			vSecurityRowClickable.setEnabled(true);

		} else {
			// Security Unknown / Unreachable
			vIconSecurity.setImageResource(2130837673);
			setRowTitle(vTitleSecurity, 2131165322, Enums.TitleState.Unknown);

			vDescSecurity.setText(2131165451);

			// In the unknown state the row opens a check only while connected, and the arrow
			// follows the same condition.
			boolean connected = mHotspotData.isCurrentHotspotConnected();
			vSecurityRowClickable.setEnabled(connected);
			setSecurityDescArrowVisible(connected);
		}
	}

	/**
	 * Adds or removes the right-hand arrow on the security description.
	 */
	private void setSecurityDescArrowVisible ( boolean val ) {
		if ( val ) {
			vDescSecurity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837657, 0);
		} else {
			vDescSecurity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	/**
	 * COLLAPSED makes the overflow button unclickable, pops the floating button in and hides the
	 * parallax. HIDING pops the button out and hides the overlay. EXPANDING pops it out, shows the
	 * parallax and any pending POI dialog, and shows the connected label for a connected item.
	 * EXPANDED makes the overflow clickable. The button pops only while vActionButton is visible.
	 */
	public void onPanelStateChanged ( SlidingUpPanelLayout.SlideState newState ) {
		switch (newState) {
			case COLLAPSED:
				vOverflowMenu.setClickable(false);
				if ( vActionButton.getVisibility() == VISIBLE ) {
					vFab.startAnimation(mPopinAnim);
				}

				if ( mEnableParallax ) {
					vSlidingPanelParallaxRoot.setVisibility(GONE);
				}
				break;
			case HIDING:
				if ( vActionButton.getVisibility() == VISIBLE ) {
					vFab.startAnimation(mPopoutAnim);
				}
				vOverlayArea.setAlpha(0);
				break;
			case EXPANDING:
				if ( vActionButton.getVisibility() == VISIBLE ) {
					vFab.startAnimation(mPopoutAnim);
				}
				if ( mEnableParallax ) {
					vSlidingPanelParallaxRoot.setVisibility(VISIBLE);
				}

				if ( mShowPoiDialog ) {
					showPoiDialog();
				}

				if ( mHotspotData != null && mHotspotData.isCurrentHotspotConnected() ) {
					vConnectedText.setVisibility(VISIBLE);
				} else {
					vConnectedText.setVisibility(GONE);
				}
				break;
			case EXPANDED:
				vOverflowMenu.setClickable(true);
				break;
			default:
				break;
		}
	}

	/**
	 * Called for each slide step. It stores the offset for setPoiDialog, fades the subtitle and
	 * distance, moves the overlay, and keeps the floating button centred on the card's top edge.
	 */
	public void onPanelSlide ( float slideOffset, float headerDiff, int detailTop ) {
		mSlidePanelOffset = slideOffset;

		updateSubtitle(slideOffset);
		updateWalkingTime(slideOffset);
		offsetOverlayArea(slideOffset, headerDiff, detailTop);

		float offset = detailTop - mFabHeightHalf;
		vFabParent.setTranslationY(offset);
	}

	/**
	 * While the panel is open past 0 and parallax is enabled, the parallax root follows detailTop
	 * + headerDiff but never goes above 0. The overlay follows detailTop with a floor: with a
	 * header of 200, a bar of 56 and a shadow of 8, detailTop 600 gives max(552, 152) = 552, and
	 * detailTop 100 is held at 152.
	 */
	private void offsetOverlayArea ( float slideOffset, float headerDiff, int detailTop ) {
		if ( slideOffset > 0.0f ) {

			if ( mEnableParallax ) {
				vSlidingPanelParallaxRoot.setTranslationY(Math.max(detailTop + headerDiff, 0));
			}

		}

		// keep the overlay bar from moving above the top header
		float overlayClippingOffset = mTopHeaderHeight - mOverlayBarHeight;

		vOverlayArea.setTranslationY(Math.max(detailTop - mOverlayBarHeight + mCardShadowHeight, overlayClippingOffset + mCardShadowHeight));
		vOverlayArea.setAlpha(slideOffset);
	}

	/**
	 * After the SSID view has a real height from a previous layout, a wrap_content height is
	 * pinned to that value, so later text changes do not resize the header.
	 */
	@Override
	protected void onMeasure ( int widthMeasureSpec, int heightMeasureSpec ) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int height = vTxtSsid.getHeight();
		if ( height != 0 ) {
			if ( vTxtSsid.getLayoutParams().height == LayoutParams.WRAP_CONTENT ) {
				ViewGroup.LayoutParams params = vTxtSsid.getLayoutParams();
				params.height = height;
				vTxtSsid.setLayoutParams(params);
			}
		}
	}

	/**
	 * Stores the parallax views; nothing is shown until updateScan or a connect animation uses
	 * them.
	 */
	public void setParallaxViews ( ImageView parallaxImage, ViewGroup parallaxRoot, ViewGroup parallaxFrame, TextView textConnecting, TextView textConnected ) {
		vSlidingPanelParallax = parallaxImage;
		vSlidingPanelParallaxRoot = parallaxRoot;
		vSlidingPanelParallaxBgLayout = parallaxFrame;
		vSlidingPanelParallaxTextConnecting = textConnecting;
		vSlidingPanelParallaxTextConnected = textConnected;
	}

	/**
	 * Reapplies the current scale (0.7 normally, 1.3 while connecting) on each image change, so
	 * the root's size matches the connect state.
	 */
	public void setParallaxImage ( int res ) {
		vSlidingPanelParallax.setImageResource(res);
		vSlidingPanelParallaxRoot.setScaleX(mCurrentEntityUpScale);
		vSlidingPanelParallaxRoot.setScaleY(mCurrentEntityUpScale);
	}

	/**
	 * Text id 0 leaves the current text in place. A disabled button uses the disabled colour for
	 * both the bar and the floating button. The floating button's pressed and ripple colours are
	 * derived from its normal colour. Requires setFloatingActionButton first.
	 */
	private void setActionButton ( int snackbarBackgroundResId, int actionTextResId, int actionIconResId, int fabBgResId, boolean enabled ) {
		vActionButton.setVisibility(VISIBLE);

		if ( enabled ) {
			vFab.setEnabled(true);
			vActionButton.setEnabled(true);
			vActionButton.setBackgroundResource(snackbarBackgroundResId);
		} else {
			// Same colour resource that mClrDisabledAction was read from, so both buttons match
			// when disabled.
			fabBgResId = 2131623947;
			vFab.setEnabled(false);
			vActionButton.setEnabled(false);
			vActionButton.setBackgroundColor(mClrDisabledAction);
		}

		if ( actionTextResId != 0 ) {
			vActionButtonText.setText(actionTextResId);
		}

		vActionButtonIcon.setImageResource(actionIconResId);

		vActionSpace.setVisibility(VISIBLE);

		if ( vFab != null ) {
			vFab.setImageResource(actionIconResId);
			int colorNormal = getResources().getColor(fabBgResId);
			vFab.setColorNormal(colorNormal);
			vFab.setColorPressed(Utils.darkenColor(colorNormal));
			vFab.setColorRipple(Utils.lightenColor(colorNormal));
		}
	}

	/**
	 * The add-to-database dialog appears only when requested, when the item is in range and when
	 * it is not an EAP network. Tracking happens only when it goes from hidden to shown.
	 */
	public void setShowShareButton ( boolean show ) {
		if ( mHotspotData != null ) {
			boolean showDialog = show && mHotspotData.isInDistanceRange() && !isCurrentHotspotEAP();
			if ( showDialog && vAddToAwfDialog.getVisibility() == GONE ) {
				AHelper.trackScreenView("WIFI_DETAIL_MAP");
				AHelper.trackEvent("Hotspot_detail", "Display Add to WiFi Finder dialog", null, null);
			}
			vAddToAwfDialog.setVisibility(showDialog ? VISIBLE : GONE);
		}
	}

	/**
	 * A bottom margin equal to the top header height lifts the action button and the progress view
	 * above the header; false puts them back at the bottom.
	 */
	public void fixActionButtonPosition ( boolean setToTop ) {
		ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams) vActionButton.getLayoutParams();
		buttonLayoutParams.bottomMargin = (setToTop ? mTopHeaderHeight : 0);
		vActionButton.setLayoutParams(buttonLayoutParams);

		ViewGroup.MarginLayoutParams progressLayoutParams = (ViewGroup.MarginLayoutParams) vProgressBar.getLayoutParams();
		progressLayoutParams.bottomMargin = (setToTop ? mTopHeaderHeight : 0);
		vProgressBar.setLayoutParams(progressLayoutParams);

	}

	/**
	 * True only when the item has a scan result whose security type WifiUtils reports as EAP.
	 */
	private boolean isCurrentHotspotEAP () {
		if ( mHotspotData != null ) {
			final ScanResult scanData = mHotspotData.getScanResultData();
			if ( scanData != null && WifiUtils.WifiSecurity.getSecurity(scanData) == WifiUtils.WifiSecurity.EAP ) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Does nothing, not even store the state, until setData has supplied an item. Each state sets
	 * up the action button and the connected label, and then the rows, parallax image and overflow
	 * button are redrawn.
	 */
	public void setConnectedState ( ConnectState connectState, boolean fullyExpanded ) {

		if ( mHotspotData == null ) {
			return;
		}

		mConnectState = connectState;
		switch (connectState) {
			case Connect:
				// Clears any compass rotation left from OutOfRange.
				resetRotation();
				setActionButton(2130837586, 2131165306,
						2130837661, 2131623945, !isCurrentHotspotEAP());

				vConnectedText.setVisibility(GONE);
				break;
			case StartBrowsing:
				resetRotation();
				if ( mHotspotData.hasHotspotLandingPage() ) {
					setActionButton(2130837585, 2131165308, 2130837663, 2131623943, true);
				} else {
					setActionButton(2130837585, 2131165308, 2130837663, 2131623943, true);
				}

				// Reaching StartBrowsing during a connect animation counts as success: the
				// animation ends and the parallax image is redrawn with the connected icons.
				if ( isInConnectionState() ) {
					stopConnectingAnimation(true);
					updateScan();
				}

				if ( fullyExpanded ) {
					vConnectedText.setVisibility(VISIBLE);
				}
				break;
			case OutOfRange:
				// Text id 0 keeps the distance text that setWalkingTime wrote.
				setActionButton(2130837587, 0,
						2130837579, 2131623948, true);

				vConnectedText.setVisibility(GONE);
				break;
			case OutOfRangeUnknown:
				// Disabled, so the FAB colour id 0 is replaced before getColor reads it; the
				// add-to-database dialog is hidden.
				setActionButton(2130837586, 2131165309,
						2130837661, 0, false);

				setShowShareButton(false);

				vConnectedText.setVisibility(GONE);
				break;
		}

		updateTabs();
		updateScan();
		updateOverflow();
	}

	private void resetRotation () {
		vFab.setRotation(0);
		vActionButtonIcon.setRotation(0);
	}

	public ConnectState getConnectedState () {
		return mConnectState;
	}

	/**
	 * Chooses the parallax image only while parallax is enabled. An in-range item with a scan
	 * result gets a signal level from calculateSignalLevel with 3 levels (0 to 2) and the
	 * connected icon set while in StartBrowsing; otherwise a fixed image is used.
	 */
	public void updateScan () {
		if ( mHotspotData != null ) {

			boolean nearby = mHotspotData.isInDistanceRange();
			ScanResult scanResult = mHotspotData.getScanResultData();

			if ( mEnableParallax ) {
				if ( scanResult != null && nearby ) {

					int level = WifiManager.calculateSignalLevel(scanResult.level, 3);
					setParallaxImage(getEntityIconResId(mConnectState == ConnectState.StartBrowsing, level));

				} else {
					setParallaxImage(2130837649);
				}
			}
		}
	}

	/**
	 * Picks one of two icon arrays depending on connection and indexes it by the level, clamped at
	 * 0. A missing entry gives 0. The array is recycled straight after the read.
	 */
	private int getEntityIconResId ( boolean isConnected, int level ) {
		level = Math.max(level, 0);

		int arrayId = isConnected ? 2131558408 : 2131558407;

		final Resources resources = getContext().getResources();
		TypedArray signalIcons = resources.obtainTypedArray(arrayId);
		final int iconId = signalIcons.getResourceId(level, 0);
		signalIcons.recycle();
		return iconId;
	}

	/**
	 * Each initial level from 0 to 2 has its own frame array; any other value throws. level
	 * indexes a frame, and doParallaxSignalAnimation runs it from 0 to initialLevel + 2.
	 */
	private int getEntityIconAnimResId ( int initialLevel, int level ) {
		initialLevel = Math.max(initialLevel, 0);

		int resArrayId = 0;
		switch (initialLevel) {
			case 0:
				resArrayId = 2131558404;
				break;
			case 1:
				resArrayId = 2131558405;
				break;
			case 2:
				resArrayId = 2131558406;
				break;
			default:
				throw new IllegalArgumentException("initialSignal");
		}

		final Resources resources = getContext().getResources();
		TypedArray signalAnimIcons = resources.obtainTypedArray(resArrayId);
		final int iconId = signalAnimIcons.getResourceId(level, 0);
		signalAnimIcons.recycle();
		return iconId;
	}

	/**
	 * INVISIBLE keeps the row's space so the loader does not shift the layout; the maximum is set
	 * to 100 so that progress is a percentage.
	 */
	public void startSecurityCheck ( int progress ) {
		vSecurityRow.setVisibility(View.INVISIBLE);
		vSecurityLoader.setVisibility(VISIBLE);

		if ( vSecurityProgressBar.getMax() != 100 ) {
			vSecurityProgressBar.setMax(100);
		}

		vSecurityProgressBar.setProgress(progress);
	}

	/**
	 * Acts only if a check was shown, then redraws the rows with the new results.
	 */
	public void stopSecurityCheck () {
		if ( vSecurityLoader.getVisibility() == VISIBLE ) {
			vSecurityRow.setVisibility(VISIBLE);
			vSecurityLoader.setVisibility(GONE);

			updateTabs();
		}
	}

	/**
	 * Item visibility uses the same three conditions as updateOverflow. A click counts as handled
	 * only when a listener is set.
	 */
	public void onHotspotOverflowClick () {
		PopupMenu popup = new PopupMenu(getContext(), vOverflowMenu, Gravity.END);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(2131755009, popup.getMenu());

		MenuItem item = popup.getMenu().findItem(R.id.menu_hotspot_detail_report_incorrect_data);
		item.setVisible(mHotspotData != null && mHotspotData.isKnownWifi());
		item = popup.getMenu().findItem(R.id.menu_hotspot_detail_mark_private);
		item.setVisible(mHotspotData != null && mHotspotData.isPrivate());
		item = popup.getMenu().findItem(R.id.menu_hotspot_detail_forget_network);
		item.setVisible(mHotspotData != null && mHotspotData.isNetworkForgettable());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick ( MenuItem menuItem ) {
				boolean handled = false;
				if ( mPanelEventListener != null && menuItem != null ) {
					mPanelEventListener.onMenuItemClick(menuItem);
					handled = true;
				}
				return handled;
			}

		});

		popup.show();
	}

	/**
	 * Acts according to the current connect state. Connect with Wi-Fi turned off shows a toast
	 * instead of connecting. OutOfRangeUnknown, like a null state or missing listener, does
	 * nothing. The view argument is not used.
	 */
	@OnClick ( R.id.entity_detail_snackbar )
	public void onConnectClick ( View fab ) {
		if ( mPanelEventListener != null && mConnectState != null ) {
			switch (mConnectState) {
				case Connect:
					if ( !WifiUtils.isWifiEnabled() ) {
						// wifi disabled, let's show toast
						Toast.makeText(App.getInstance(),
								App.getInstance().getString(2131165399),
								Toast.LENGTH_SHORT).show();
					} else {
						trackOnConnectClick("Connect");
						mPanelEventListener.onConnectWifi(mHotspotData);
					}
					break;
				case StartBrowsing:
					// start browsing
					trackOnConnectClick("Start_browsing");
					mPanelEventListener.startBrowsing();
					break;
				case OutOfRange:
					trackOnConnectClick("Navigation");
					mPanelEventListener.onOutOfRange(mHotspotData);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Requires the parent to be a SlidingUpPanelLayout; the label records whether the panel was
	 * expanded.
	 */
	private void trackOnConnectClick ( String action ) {
		boolean mapDetail = ((SlidingUpPanelLayout) getParent()).isPanelExpanded();

		AHelper.trackScreenView("WIFI_DETAIL_MAP");
		AHelper.trackEvent("Hotspot_detail", action, mapDetail ? "Map-detail" : "Map-small", null);
	}

	/**
	 * Bound to two ids, the yes button and the dialog text.
	 */
	@OnClick ( {R.id.poi_dialog_yes_button, R.id.poi_dialog_text} )
	public void onAddToAwfYesClick () {
		if ( mPanelEventListener != null ) {
			mPanelEventListener.onYesAddToDBClick();
		}
	}

	@OnClick ( R.id.poi_dialog_no_button )
	public void onAddToAwfPrivateClick () {
		if ( mPanelEventListener != null ) {
			mPanelEventListener.onItsPrivateClick();
		}
	}

	/**
	 * The dialog closes only if the listener accepts the answer, but the tap is tracked in any
	 * case.
	 */
	@OnClick ( R.id.entity_detail_poi_no )
	public void onPoiNoClick () {
		if ( mPanelEventListener != null ) {
			if ( mPanelEventListener.onPoiDialogClick(false) ) {
				mShowPoiDialog = false;
				hidePoiDialog();
			}
		}

		AHelper.trackScreenView("WIFI_DETAIL_MAP");
		AHelper.trackEvent("Foursquare", "Tap_on_no", null, null);
	}

	/**
	 * Unlike the no answer, tracking happens only when the listener accepts.
	 */
	@OnClick ( R.id.entity_detail_poi_yes )
	public void onPoiYesClick () {
		if ( mPanelEventListener != null ) {
			if ( mPanelEventListener.onPoiDialogClick(true) ) {
				mShowPoiDialog = false;
				hidePoiDialog();
				AHelper.trackScreenView("WIFI_DETAIL_MAP");
				AHelper.trackEvent("Foursquare", "Tap_on_yes", null, null);
			}
		}
	}

	/**
	 * The vote is sent first, then marked on the local item, so updateTabs shows Rated with the
	 * thumbs-up icon at once. Without a listener nothing is stored, but the tap is still tracked.
	 */
	@OnClick ( R.id.entity_detail_rating_rate_up )
	public void onRateUpClick () {
		if ( mPanelEventListener != null ) {
			mPanelEventListener.onRate(true);
			mHotspotData.setUserVoted(true);
			mHotspotData.setUserVotedPositive(true);
			updateTabs();
		}

		AHelper.trackScreenView("WIFI_DETAIL_MAP");
		AHelper.trackEvent("Hotspot_detail", "Rating_vote", "ThumbsUP", null);
	}

	@OnClick ( R.id.entity_detail_rating_rate_down )
	public void onRateDownClick () {
		if ( mPanelEventListener != null ) {
			mPanelEventListener.onRate(false);
			mHotspotData.setUserVoted(true);
			mHotspotData.setUserVotedPositive(false);
			updateTabs();
		}

		AHelper.trackScreenView("WIFI_DETAIL_MAP");
		AHelper.trackEvent("Hotspot_detail", "Rating_vote", "ThumbsDown", null);
	}

	/**
	 * Taps toggle the rating dialog and scroll the panel to the bottom over 250 ms, except in
	 * NotAvailable or Unknown, where nothing happens and nothing is tracked.
	 */
	@OnClick ( R.id.entity_detail_rate_row )
	public void onRatingClick ( View v ) {

		if ( mRatingState == Enums.RatingState.NotAvailable || mRatingState == Enums.RatingState.Unknown ) {
			return;
		} else {
			animateDetail(vRatingDialog);
			getScrollableContainer().scrollBottom(250);
		}

		AHelper.trackScreenView("WIFI_DETAIL_MAP");
		AHelper.trackEvent("Hotspot_detail", "Tap_on_Rating", null, null);
	}

	/**
	 * An unchecked item offers a check-now menu only when connected and no security task is
	 * running; an active VPN shows a toast instead. Any other state opens SecurityActivity.
	 * Requires setData first.
	 */
	@OnClick ( R.id.entity_detail_security_row )
	public void onSecurityRowClick ( View v ) {
		// not checked yet: offer a check, otherwise open the security results
		if ( mHotspotData.getSecurityState() == SecurityResults.SecurityState.NotChecked && !mHotspotData.isCurrentHotspotChecked() ) {

			if ( canCheckNowHotspot() ) {

				if ( SL.get(SecurityHelper.class).isVpnActive() ) {

					SL.get(SecurityHelper.class).showToastVPNActive();

				} else {

					PopupMenu popup = new PopupMenu(getContext(), v, Gravity.END);
					MenuInflater inflater = popup.getMenuInflater();
					inflater.inflate(2131755008, popup.getMenu());

					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick ( MenuItem menuItem ) {
							if ( menuItem.getItemId() == R.id.menu_hotspot_security_detail_check_now ) {
								if ( mPanelEventListener != null ) {
									mPanelEventListener.onCheckNowClick();
								}
								return true;
							}
							return false;
						}
					});

					popup.show();
				}

			}
		} else {
			SecurityActivity.call(getContext(), mHotspotData, false);
		}

		AHelper.trackScreenView("WIFI_DETAIL_MAP");
		AHelper.trackEvent("Hotspot_detail", "Security_Assessment", null, null);
	}

	/**
	 * INVISIBLE keeps the speed row's space while the loader shows.
	 */
	public void startSpeedMeasuring () {
		vSpeedLoader.setVisibility(VISIBLE);
		vSpeedRow.setVisibility(INVISIBLE);
	}

	public void stopSpeedMeasuring ( boolean store ) {
		stopSpeedMeasuring(store, false, false);
	}

	/**
	 * Fresh values are read only when store and animUp are both set. full stores download and
	 * upload and fades the values in. Otherwise only the download is stored and the detail toggles
	 * with the wait row showing. A measurement that is not stored shows a toast. Both paths redraw
	 * the rows and the subtitle.
	 */
	public void stopSpeedMeasuring ( boolean store, boolean animUp, boolean full ) {
		vSpeedLoader.setVisibility(GONE);
		vSpeedRow.setVisibility(VISIBLE);

		if ( store && animUp && mHotspotData != null ) {

			final int downloadSpeed = SL.get(SpeedHelper.class).getLastMeasuredDownloadSpeed();
			final int uploadSpeed = SL.get(SpeedHelper.class).getLastMeasuredUploadSpeed();

			if ( full ) {
				mHotspotData.setDownloadSpeed(downloadSpeed);
				mHotspotData.setUploadSpeed(uploadSpeed);

				setSpeedValue();
				setInternetSpeedValueVisible(true, true);

			} else {
				mHotspotData.setDownloadSpeed(downloadSpeed);

				setInternetSpeedValueVisible(false, false);
				animateDetail(vSpeedDetail);
			}

		}

		if ( !store ) {
			Toast.makeText(App.getInstance(), 2131165395, Toast.LENGTH_LONG).show();
		}

		updateTabs();
		setSubtitle();
	}

	/**
	 * A running measurement on this hotspot overrides the state and just shows the loader. High
	 * and low set the icon, title and values and make the row clickable. The not-measured states
	 * hide the detail and allow a click only if canManuallyMeasureHotspot agrees.
	 */
	private void setSpeedState ( Enums.SpeedState state ) {
		if ( mHotspotData.isCurrentHotspotMeasuring(false) ) {

			startSpeedMeasuring();

		} else {

			if ( state == Enums.SpeedState.MeasuredHigh ) {
				vIconSpeed.setImageResource(2130837674);
				setRowTitle(vTitleSpeed, 2131165324, Enums.TitleState.Good);
				vDescSpeed.setText(2131165325);
				setSpeedValue();
				vSpeedRowClickable.setEnabled(true);
			} else if ( state == Enums.SpeedState.MeasuredLow ) {
				vIconSpeed.setImageResource(2130837675);
				setRowTitle(vTitleSpeed, 2131165323, Enums.TitleState.Bad);
				vDescSpeed.setText(2131165326);
				setSpeedValue();
				vSpeedRowClickable.setEnabled(true);
			} else {
				vIconSpeed.setImageResource(2130837676);
				setRowTitle(vTitleSpeed, 2131165329, Enums.TitleState.Unknown);
				if ( mHotspotData.isCurrentHotspotConnected() && state == Enums.SpeedState.NotMeasuredUnknown ) {
					vDescSpeed.setText(2131165330);
				} else {
					vDescSpeed.setText(2131165331);
				}
				vSpeedDetail.setVisibility(GONE);
				vSpeedRowClickable.setEnabled(canManuallyMeasureHotspot());
			}
		}
	}

	/**
	 * Both values pass through Utils.getMegaBitFromKiloByte before display.
	 */
	private void setSpeedValue () {

		vSpeedDown.setText(Utils.getMegaBitFromKiloByte(mHotspotData.getDownloadSpeed()));
		vSpeedUp.setText(Utils.getMegaBitFromKiloByte(mHotspotData.getUploadSpeed()));
	}

	/**
	 * Requires a connection and no full measurement in progress. A known Wi-Fi also needs
	 * hasHotspotLandingPage; an unknown one is always allowed.
	 */
	private boolean canManuallyMeasureHotspot () {
		if ( mHotspotData.isCurrentHotspotConnected() && !SL.get(SpeedHelper.class).isMeasuringSpeedFull() ) {
			if ( mHotspotData.isKnownWifi() ) {
				return mHotspotData.hasHotspotLandingPage();
			}
			return true;
		}
		return false;
	}

	private boolean canCheckNowHotspot () {
		if ( mHotspotData.isCurrentHotspotConnected() && !SL.get(SecurityHelper.class).isSecurityTaskRunning() ) {
			return true;
		}
		return false;
	}

	/**
	 * With a measured speed, a tap toggles the detail unless a measurement is running. The wait
	 * row shows instead of the values when isCurrentHotspotMeasuring(true) is set. Without a
	 * measured speed, a measure-now menu is offered when canManuallyMeasureHotspot allows it.
	 * Every tap is tracked.
	 */
	@OnClick ( R.id.entity_detail_speed_row_check )
	public void onSpeedRowClick ( View v ) {
		if ( mHotspotData.isMeasuredSpeedFast() ) {

			if ( mHotspotData.isCurrentHotspotMeasuring(false) ) {
				// measuring in progress, nothing to do
			} else {
				setInternetSpeedValueVisible(mHotspotData.isCurrentHotspotMeasuring(true) ? false : true, false);
				animateDetail(vSpeedDetail);
			}

		} else {

			if ( canManuallyMeasureHotspot() ) {

				PopupMenu popup = new PopupMenu(getContext(), v, Gravity.END);
				MenuInflater inflater = popup.getMenuInflater();
				inflater.inflate(2131755011, popup.getMenu());

				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick ( MenuItem menuItem ) {
						if ( menuItem.getItemId() == R.id.menu_hotspot_speed_detail_measure_now ) {
							if ( mPanelEventListener != null ) {
								mPanelEventListener.onMeasureClick();
							}
							return true;
						}
						return false;
					}
				});

				popup.show();

			}
		}

		AHelper.trackScreenView("WIFI_DETAIL_MAP");
		AHelper.trackEvent("Hotspot_detail", "Tap_on_Speed", null, null);
	}

	/**
	 * Only while connected and no full measurement is running: the button spins 360 degrees over
	 * one second, the detail toggles, and a new measurement is requested.
	 */
	@OnClick ( R.id.entity_detail_btn_remeasure )
	public void onRemeasureClick ( View v ) {

		if ( mHotspotData != null && mHotspotData.isCurrentHotspotConnected() ) {
			// skip when a full measurement is already running
			if ( !SL.get(SpeedHelper.class).isMeasuringSpeedFull() ) {
				// Spin the button
				vBtnRemeasure.animate().rotationBy(360).setDuration(1000L).start();

				// start anim up transition
				animateDetail(vSpeedDetail);

				if ( mPanelEventListener != null ) {
					mPanelEventListener.onMeasureClick();
				}
			}
		}

	}

	/**
	 * Toggles the group: a visible one collapses over 250 ms, a hidden one expands over 250 ms to
	 * the grid_16 height.
	 */
	private void animateDetail ( View innerGroup ) {
		boolean collapsing = innerGroup.getVisibility() == View.VISIBLE;

		if ( collapsing ) {
			com.avast.android.wfinder.util.AnimationUtils.collapse(innerGroup, 250);
		} else {
			com.avast.android.wfinder.util.AnimationUtils.expand(innerGroup, 250, innerGroup.getResources().getDimensionPixelSize(R.dimen.grid_16));
		}
	}

	/**
	 * Parallax is disabled and the overlay hidden while the dialog is up. An expanded or hidden
	 * panel shows the dialog right away while the root animates. Otherwise the root is made
	 * visible, the dialog's parent background is shown, and the dialog appears only after the
	 * animation ends.
	 */
	public void startConnectingDialogAnimation ( final AddToDbDialogView addToDbDialogView, final ScanResult scanResult,
												 final boolean isOpenNetwork, final AddToDbDialogView.Type type ) {

		mEnableParallax = false;

		vOverlayArea.setAlpha(0);

		final SlidingUpPanelLayout panelLayout = (SlidingUpPanelLayout) getParent();
		if ( panelLayout.isPanelExpanded() || panelLayout.isPanelHidden() ) {
			createDialogAnimation(addToDbDialogView, scanResult, isOpenNetwork, type, false);
		} else {
			vSlidingPanelParallaxRoot.setVisibility(VISIBLE);
			addToDbDialogView.showParentBackground();
			createDialogAnimation(addToDbDialogView, scanResult, isOpenNetwork, type, true);
		}
	}

	/**
	 * Scales the root to the connect-dialog scale and moves it to the dialog margin over 200 ms.
	 */
	private void createDialogAnimation ( final AddToDbDialogView addToDbDialogView, final ScanResult scanResult, final boolean isOpenNetwork,
										 final AddToDbDialogView.Type type, final boolean afterAnimation ) {
		vSlidingPanelParallaxRoot.animate().scaleX(ENTITY_DETAIL_SCALE_CONNECT_DIALOG).scaleY(ENTITY_DETAIL_SCALE_CONNECT_DIALOG)
				.translationY(mEntityTopMarginConnectionDialog).setListener(new AnimatorListenerAdapter() {

			// The listener stays on the view's animator for later animations, so the dialog is
			// shown only on the first end.
			boolean mDialogShown = false;

			@Override
			public void onAnimationEnd ( Animator animation ) {
				super.onAnimationEnd(animation);

				if ( afterAnimation && !mDialogShown ) {
					mDialogShown = true;
					addToDbDialogView.show(scanResult, isOpenNetwork, type);
				}
			}
		}).setDuration(200L).start();

		// Without afterAnimation the dialog appears together with the animation, and the listener
		// above never shows it.
		if ( !afterAnimation ) {
			addToDbDialogView.show(scanResult, isOpenNetwork, type);
		}
	}

	/**
	 * Returns the root to 0.7 scale at the connection margin over 200 ms; parallax stays off until
	 * stopConnectingDialogAnimation.
	 */
	public void reverseDialogAnimation () {
		vSlidingPanelParallaxRoot.animate().scaleX(0.7f).scaleY(0.7f).translationY(mEntityTopMarginConnection).setDuration(200L).start();
	}

	/**
	 * Only turns parallax back on; scale and position are left to reverseDialogAnimation or the
	 * next updateScan.
	 */
	public void stopConnectingDialogAnimation () {
		mEnableParallax = true;
	}

	/**
	 * mIsConnectedState lets only the first success report run the connected hand-off.
	 * mIsConnectingState backs isInConnectionState. The last two only pick the tracking label for
	 * a successful connect.
	 */
	private boolean mIsConnectedState;
	private boolean mIsConnectingState;
	private boolean mIsCalledFromAddToDB;
	private boolean mIsCalledFromMapDetail;

	public boolean isInConnectionState () {
		return mIsConnectingState;
	}

	/**
	 * Scale reapplied by setParallaxImage: 0.7 normally, 1.3 while connecting.
	 */
	private float mCurrentEntityUpScale = 0.7f;

	/**
	 * Records where the connect started, takes over the parallax, and scales the root to 1.3
	 * toward the middle of the panel. When that ends, the connecting text and the signal-icon loop
	 * start. It marks DataStore and sets a 30 second timeout that ends the attempt as a failure.
	 */
	public void startConnectingAnimation ( boolean fromAddToDB ) {
		mIsCalledFromAddToDB = fromAddToDB;
		mIsCalledFromMapDetail = ((SlidingUpPanelLayout) getParent()).isPanelExpanded();
		mIsConnectingState = true;
		mEnableParallax = false;

		vSlidingPanelParallaxBgLayout.setVisibility(VISIBLE);
		vSlidingPanelParallaxRoot.setVisibility(VISIBLE);

		mCurrentEntityUpScale = 1.3f;

		final int initialSignal;
		if ( mHotspotData != null && mHotspotData.getScanResultData() != null ) {
			initialSignal = WifiManager.calculateSignalLevel(mHotspotData.getScanResultData().level, 3);
		} else {
			// Without a scan result the loop starts from level 2, the highest, and the case is
			// logged.
			initialSignal = 2;
			boolean AHotspotData = mHotspotData != null;
			boolean AScanResultData = AHotspotData && mHotspotData.getScanResultData() != null;
			DebugLog.wtf("startConnectingAnimation problem: HotspotData = " + AHotspotData + ", GetScanResultData = " + AScanResultData);
		}

		// Centres the enlarged header in the panel: a height of 1000 and a header of 200 give 500
		// - 130 = 370, before mEntityTopMargin is subtracted.
		final float toValueY = ((getHeight() / 2.0f)) - (mTopHeaderHeight * 1.3f / 2.0f);
		vSlidingPanelParallaxRoot.animate().scaleX(1.3f).scaleY(1.3f).translationY(toValueY - mEntityTopMargin)
				.setListener(new AnimatorListenerAdapter() {

					// The listener stays on the root's animator, so later animations on the root,
					// such as the scale-back when connecting stops, end here again; this flag
					// keeps the loop from restarting.
					boolean mParallaxAnim = false;

					@Override
					public void onAnimationEnd ( Animator animation ) {
						super.onAnimationEnd(animation);

						if ( !mParallaxAnim ) {
							setConnectingText(true);

							doParallaxSignalAnimation(initialSignal);
							mParallaxAnim = true;

						}
					}
				}).setDuration(500L).start();

		final DataStore dataStore = DataStore.getInstance();
		dataStore.setInConnectionAnimation(true);

		// Cancelled by either stopConnectingAnimation; if neither runs within 30 000 ms, the
		// attempt is treated as failed.
		mHandler.postDelayed(mStopConnectingAnimationRunnable, 30000);
	}

	private final Runnable mStopConnectingAnimationRunnable = new Runnable() {
		@Override
		public void run () {
			stopConnectingAnimation(false);
		}
	};

	/**
	 * Always cancels the timeout. On success the first call shows the connected text, stops the
	 * icon loop and tears down after 500 ms; every success call is tracked. A failure tears down
	 * at once.
	 */
	public void stopConnectingAnimation ( boolean isConnectedToOurAP ) {
		mHandler.removeCallbacks(mStopConnectingAnimationRunnable);

		if ( isConnectedToOurAP ) {

			if ( !mIsConnectedState ) {
				mIsConnectedState = true;
				setConnectingText(false);

				stopParallaxSignalAnimation();

				mHandler.postDelayed(new Runnable() {
					@Override
					public void run () {
						stopConnectingAnimation();
					}
				}, 500);
			}

			AHelper.trackScreenView("WIFI_DETAIL_MAP");
			AHelper.trackEvent("Hotspot_detail", "Connect_successful", mIsCalledFromAddToDB ? "Adding_to_DB" : (mIsCalledFromMapDetail ? "Map-detail" : "Map-small"), null);

		} else {
			stopConnectingAnimation();
		}
	}

	/**
	 * Clears the connecting state and DataStore flag. The scale is reset before updateScan so the
	 * redrawn image uses 0.7. The root animates back, and the listener learns whether the item
	 * ended up connected.
	 */
	private void stopConnectingAnimation () {
		stopParallaxSignalAnimation();

		final DataStore dataStore = DataStore.getInstance();
		dataStore.setInConnectionAnimation(false);

		vSlidingPanelParallaxTextConnecting.setVisibility(GONE);
		vSlidingPanelParallaxTextConnected.setVisibility(GONE);

		mCurrentEntityUpScale = 0.7f;
		mIsConnectingState = false;
		mIsConnectedState = false;
		mEnableParallax = true;

		updateScan();

		vSlidingPanelParallaxRoot.animate().scaleX(0.7f).scaleY(0.7f).setDuration(200L).start();
		vSlidingPanelParallaxBgLayout.setVisibility(GONE);

		if ( mPanelEventListener != null ) {
			mPanelEventListener.onShowDetail(mHotspotData != null && mHotspotData.isCurrentHotspotConnected());
		}
	}

	private void stopParallaxSignalAnimation () {
		if ( mParallaxSignalAnim != null ) {
			mParallaxSignalAnim.cancel();
			mParallaxSignalAnim = null;
		}
	}

	/**
	 * Loops without end over values 0 to initialSignal + 2 every 5 seconds; for initialSignal 1
	 * the values run 0 to 3 into the level-1 frames. The first time the current SSID matches the
	 * item, the connectivity-online message is sent once. Icons stop changing once the state is
	 * StartBrowsing.
	 */
	private void doParallaxSignalAnimation ( final int initialSignal ) {

		stopParallaxSignalAnimation();
		mParallaxSignalAnim = createAnimation(5000, 0, initialSignal + 2, -1, new ValueAnimator.AnimatorUpdateListener() {

			boolean hasUpdatedState = false;

			@Override
			public void onAnimationUpdate ( ValueAnimator animation ) {

				if ( !hasUpdatedState && mHotspotData != null ) {

					final String currentWifiSSID = WifiUtils.getCurrentWifiSSID();
					if ( !TextUtils.isEmpty(currentWifiSSID) && currentWifiSSID.equals(mHotspotData.getSsid()) ) {
						hasUpdatedState = true;
						SL.get(GlobalHandlerService.class).sendEmptyMessage(eu.inmite.android.fw.R.id.message_connectivity_online);
					}
				}

				int val = (Integer) animation.getAnimatedValue();
				int iconId = getEntityIconAnimResId(initialSignal, val);

				if ( mConnectState != ConnectState.StartBrowsing ) {
					vSlidingPanelParallax.setImageResource(iconId);
				}
			}

		});
	}

	/**
	 * The animator starts before it is returned. A repeat count of -1 is ValueAnimator.INFINITE,
	 * so callers must cancel it.
	 */
	private ValueAnimator createAnimation ( long duration, int from, int to, int repeat, ValueAnimator.AnimatorUpdateListener listener ) {
		ValueAnimator r = ValueAnimator.ofInt(from, to);
		r.setDuration(duration);
		r.setInterpolator(sLinearInterpolator);
		r.setRepeatCount(repeat);
		r.addUpdateListener(listener);
		r.start();
		return r;
	}

	/**
	 * Shows exactly one of the connecting and connected texts.
	 */
	private void setConnectingText ( boolean connecting ) {
		vSlidingPanelParallaxTextConnecting.setVisibility(connecting ? VISIBLE : GONE);
		vSlidingPanelParallaxTextConnected.setVisibility(!connecting ? VISIBLE : GONE);
	}

	/**
	 * Swaps the scroll content for the progress view; hideProgress reverses it.
	 */
	public void showProgress () {
		vProgressBar.setVisibility(VISIBLE);
		vScrollView.setVisibility(GONE);
	}

	public void hideProgress () {
		vProgressBar.setVisibility(GONE);
		vScrollView.setVisibility(VISIBLE);
	}

	/**
	 * Only the OutOfRange navigation state follows the compass; resetRotation clears the rotation
	 * when the state changes to Connect or StartBrowsing.
	 */
	public void setCompassRotation ( float rotation ) {
		if ( mConnectState == ConnectState.OutOfRange ) {
			vActionButtonIcon.setRotation(rotation);
			vFab.rotateIcon(rotation);
		}
	}
}
