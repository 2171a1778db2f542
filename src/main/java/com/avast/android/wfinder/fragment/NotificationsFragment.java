/*
 * Settings screen that keeps each notification row in step with AppSettings. onViewCreated binds
 * the views, loads two text colours and draws all rows through refreshSettings. A row click opens
 * a single-choice dialog preset to the stored value, and the picked index comes back with a
 * request code. The permanent-notification setting gates the rest: while it is on, every row
 * except offline and permanent shows its never text in a grey title, and their click handlers
 * return without opening a dialog. Option arrays are indexed by enum ordinal, label arrays by the
 * dialog selection index.
 */
package com.avast.android.wfinder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.networks.PromoPrefs;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.dialogs.fragment.ListDialogFragment;
import com.avast.android.dialogs.iface.ISingleChoiceListDialogListener;
import com.avast.android.wfinder.proto.FeedbackPresenter;
import com.avast.android.wfinder.proto.FeedbackView;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.SimpleSnackbar;

/**
 * Settings screen for Wi-Fi notifications. Each row opens a choice dialog tagged with a request
 * code. The answer comes back through onListItemSelected, which stores it in AppSettings, cancels or
 * restarts the matching notification, logs an analytics event and redraws every row.
 */
public class NotificationsFragment extends BasePresenterFragment<FeedbackView, FeedbackPresenter>
    implements ISingleChoiceListDialogListener, FeedbackView {

    /**
     * Filled by ButterKnife in onViewCreated and cleared in onDestroyView, so these are only
     * usable while the view exists.
     */
    @Bind(R.id.setting_offline_desc)
    TextView vOfflineDesc;

    @Bind(R.id.setting_speed_desc)
    TextView vSpeedDesc;

    @Bind(R.id.setting_security_check_desc)
    TextView vSecurityCheckDesc;

    @Bind(R.id.setting_proximity_desc)
    TextView vProximityDesc;

    @Bind(R.id.setting_security_desc)
    TextView vSecurityDesc;

    @Bind(R.id.setting_permanent_desc)
    TextView vPermanentDesc;

    @Bind(R.id.setting_share_desc)
    TextView vShareDesc;

    /**
     * Offline and permanent have no title field because those two rows are never greyed out; they
     * stay active in permanent mode.
     */
    @Bind(R.id.setting_speed_title)
    TextView vSpeedTitle;

    @Bind(R.id.setting_security_check_title)
    TextView vSecurityCheckTitle;

    @Bind(R.id.setting_proximity_title)
    TextView vProximityTitle;

    @Bind(R.id.setting_security_title)
    TextView vSecurityTitle;

    @Bind(R.id.setting_share_title)
    TextView vShareTitle;

    /**
     * Set in onViewCreated before the first refreshSettings. applyPermanentState uses tertiary for
     * rows disabled by permanent mode and primary otherwise.
     */
    private int tertiaryColor;

    private int primaryColor;

    /**
     * Short row texts indexed by NotifOffline ordinal, so their order must match that enum's
     * constant order. Four entries, with the never option at index 3. They are built when the
     * fragment is constructed, so AppContext must already hold a context by then.
     */
    private final CharSequence[] offlineOptions = {
            AppContext.get().getString(R.string.settings_notif_offline_100_short),
            AppContext.get().getString(R.string.settings_notif_offline_500_short),
            AppContext.get().getString(R.string.settings_notif_offline_1000_short),
            AppContext.get().getString(R.string.settings_notif_offline_never)
    };

    /**
     * Shared by the speed and security-check rows. Index 2, the never text, is also what those
     * rows and the share row show while permanent mode is on.
     */
    private final CharSequence[] connectionOptions = {
            AppContext.get().getString(R.string.settings_notif_connection_first_short),
            AppContext.get().getString(R.string.settings_notif_connection_every_short),
            AppContext.get().getString(R.string.settings_notif_connection_never)
    };

    /**
     * Indexed by the proximity mode's ordinal; index 2 is the never text shown in permanent mode.
     */
    private final CharSequence[] proximityOptions = {
            AppContext.get().getString(R.string.settings_notif_proximity_every_short),
            AppContext.get().getString(R.string.settings_notif_proximity_wifi_short),
            AppContext.get().getString(R.string.settings_notif_proximity_never)
    };

    /**
     * Indexed by the security level's ordinal; index 2 is the never text shown in permanent mode.
     */
    private final CharSequence[] securityOptions = {
            AppContext.get().getString(R.string.settings_notif_security_every_short),
            AppContext.get().getString(R.string.settings_notif_security_wifi_short),
            AppContext.get().getString(R.string.settings_notif_security_never)
    };

    /**
     * Tells onListItemSelected which dialog answered, so each value must be unique within this
     * fragment.
     */
    private static final int OFFLINE_REQUEST_CODE = 1;
    private static final int SPEED_REQUEST_CODE = 2;
    private static final int SECURITY_CHECK_REQUEST_CODE = 3;
    private static final int PROXIMITY_REQUEST_CODE = 4;
    private static final int SECURITY_REQUEST_CODE = 5;
    private static final int PERMANENT_REQUEST_CODE = 6;
    private static final int SHARE_REQUEST_CODE = 7;

    // Labels reported with analytics events
    private final CharSequence[] offlineLabels = {"100+", "500+", "1000+", "Never"};
    /**
     * Each label array has as many entries as its dialog has items, because onListItemSelected
     * indexes it directly with the selection. An extra dialog item without a matching label would
     * throw ArrayIndexOutOfBoundsException.
     */
    private final CharSequence[] connectionLabels = {"New", "All", "Never"};
    private final CharSequence[] proximityLabels = {"Always", "Wifi off", "Never"};
    private final CharSequence[] securityLabels = {"All", "Serious", "Never"};
    /**
     * Index 0 means on, matching toPermanentChoice and isFirstChoice, which treat the first dialog
     * item as true.
     */
    private final CharSequence[] permanentLabels = {"On", "Off"};
    private final CharSequence[] shareLabels = {"On", "Off"};

    /**
     * Takes no parameters; the arguments bundle is empty.
     */
    public static NotificationsFragment newInstance() {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = newArguments();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle newArguments() {
        Bundle args = new Bundle();
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createContentView(R.layout.fragment_notifications);
        initToolbar(rootView, true);

        return rootView;
    }

    @Override
    public Class<FeedbackPresenter> getPresenterClass() {
        return FeedbackPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before refreshSettings, which writes straight into the bound fields.
        ButterKnife.bind(this, view);

        setModel(this);

        ServiceLocator2.getService(PromoPrefs.class).setNotifSettingsShown(true);

        // Loaded before refreshSettings because applyPermanentState reads these; until assigned
        // they are 0, so any earlier refresh would set that colour value on the titles.
        tertiaryColor = AndroidCompat.getColorCompat(AppContext.get(), R.color.text_tertiary);
        primaryColor = AndroidCompat.getColorCompat(AppContext.get(), R.color.text_primary);

        refreshSettings();
    }

    /**
     * Snackbars from the presenter are not shown on this screen.
     */
    @Override
    public void addSnackbar(SimpleSnackbar snackbar) {
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreenName("SETTINGS");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound fields are null, so nothing may refresh the rows until the view is
        // created again.
        ButterKnife.unbind(this);
    }

    /**
     * Reads every value from AppSettings afresh rather than from cached state, so calling it after
     * any change makes all rows match what is stored.
     */
    private void refreshSettings() {
        final AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);

        vPermanentDesc.setText(notifSettings.isNotifPermanent() ?
                R.string.settings_notif_permanent_first_choice : R.string.settings_notif_permanent_second_choice);

        // Example: if the stored mode has ordinal 1, the row shows offlineOptions[1], the short
        // 500 text.
        vOfflineDesc.setText(offlineOptions[notifSettings.getNotifOffline().ordinal()]);

        applyPermanentState(notifSettings.isNotifPermanent());
    }

    private void applyPermanentState(boolean notifPermanent) {
        // Greys or restores the five row titles that permanent mode disables, then sets each
        // description either to that row's never text or to the stored value. In permanent mode
        // the stored values are not shown but stay saved, so turning permanent off brings them
        // back unchanged.
        vSpeedTitle.setTextColor(notifPermanent ? tertiaryColor : primaryColor);
        vSecurityCheckTitle.setTextColor(notifPermanent ? tertiaryColor : primaryColor);
        vProximityTitle.setTextColor(notifPermanent ? tertiaryColor : primaryColor);
        vSecurityTitle.setTextColor(notifPermanent ? tertiaryColor : primaryColor);
        vShareTitle.setTextColor(notifPermanent ? tertiaryColor : primaryColor);

        final AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);
        vSpeedDesc.setText(notifPermanent ? connectionOptions[2] : connectionOptions[notifSettings.getNotifSpeed().ordinal()]);
        vSecurityCheckDesc.setText(notifPermanent ? connectionOptions[2] : connectionOptions[notifSettings.getNotifSecurityCheck().ordinal()]);
        vProximityDesc.setText(notifPermanent ? proximityOptions[2] : proximityOptions[notifSettings.getNotifProximity().ordinal()]);
        vSecurityDesc.setText(notifPermanent ? securityOptions[2] : securityOptions[notifSettings.getNotifSecurity().ordinal()]);
        // Share is a boolean setting, so outside permanent mode it uses its own two strings
        // instead of an options array.
        if (notifPermanent) {
            vShareDesc.setText(connectionOptions[2]);
        } else {
            vShareDesc.setText(notifSettings.isNotifShare() ?
                    R.string.settings_notif_share_first_choice : R.string.settings_notif_share_second_choice);
        }
    }

    @OnClick(R.id.options_offline_mode)
    public void onOfflineClick(View view) {
        // No permanent-mode check here: the offline row stays editable in both modes. The dialog
        // shows long texts while the row shows the short ones from offlineOptions.
        final ListDialogFragment.SimpleListDialogBuilder dialog = createChoiceDialog(R.string.settings_notif_offline_when, OFFLINE_REQUEST_CODE, new CharSequence[]{
                getString(R.string.settings_notif_offline_100),
                getString(R.string.settings_notif_offline_500),
                getString(R.string.settings_notif_offline_1000),
                getString(R.string.settings_notif_offline_never)
        });
        // Preselects the stored value; this relies on dialog item order matching the enum order,
        // as for offlineOptions.
        dialog.setSelectedItem(ServiceLocator2.getService(AppSettings.class).getNotifOffline().ordinal());
        dialog.show();
    }

    @OnClick(R.id.options_speed)
    public void onSpeedClick(View view) {
        final AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);
        // In permanent mode the click does nothing, matching the greyed title applyPermanentState
        // set; the same guard appears in the proximity, security and share handlers.
        if (!notifSettings.isNotifPermanent()) {
            final ListDialogFragment.SimpleListDialogBuilder dialog = createChoiceDialog(R.string.settings_notif_speed_when, SPEED_REQUEST_CODE, new CharSequence[]{
                    getString(R.string.settings_notif_connection_first),
                    getString(R.string.settings_notif_connection_every),
                    getString(R.string.settings_notif_connection_never)
            });
            dialog.setSelectedItem(ServiceLocator2.getService(AppSettings.class).getNotifSpeed().ordinal());
            dialog.show();
        }
    }

    @OnClick(R.id.options_security_check)
    public void onSecurityCheckClick(View view) {
        final AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);
        if (!notifSettings.isNotifPermanent()) {
            final ListDialogFragment.SimpleListDialogBuilder dialog = createChoiceDialog(R.string.settings_notif_security_check_when, SECURITY_CHECK_REQUEST_CODE, new CharSequence[]{
                    getString(R.string.settings_notif_connection_first),
                    getString(R.string.settings_notif_connection_every),
                    getString(R.string.settings_notif_connection_never)
            });
            dialog.setSelectedItem(ServiceLocator2.getService(AppSettings.class).getNotifSecurityCheck().ordinal());
            dialog.show();
        }
    }

    @OnClick(R.id.options_proximity)
    public void onProximityClick(View view) {
        final AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);
        if (!notifSettings.isNotifPermanent()) {
            final ListDialogFragment.SimpleListDialogBuilder dialog = createChoiceDialog(R.string.settings_notif_proximity_when, PROXIMITY_REQUEST_CODE, new CharSequence[]{
                    getString(R.string.settings_notif_proximity_every),
                    getString(R.string.settings_notif_proximity_wifi),
                    getString(R.string.settings_notif_proximity_never)
            });
            dialog.setSelectedItem(ServiceLocator2.getService(AppSettings.class).getNotifProximity().ordinal());
            dialog.show();
        }
    }

    @OnClick(R.id.options_security)
    public void onSecurityClick(View view) {
        final AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);
        if (!notifSettings.isNotifPermanent()) {
            final ListDialogFragment.SimpleListDialogBuilder dialog = createChoiceDialog(R.string.settings_notif_security_when, SECURITY_REQUEST_CODE, new CharSequence[]{
                    getString(R.string.settings_notif_security_every),
                    getString(R.string.settings_notif_security_wifi),
                    getString(R.string.settings_notif_security_never)
            });
            dialog.setSelectedItem(ServiceLocator2.getService(AppSettings.class).getNotifSecurity().ordinal());
            dialog.show();
        }
    }

    @OnClick(R.id.options_permanent)
    public void onPermanentClick(View view) {
        final ListDialogFragment.SimpleListDialogBuilder dialog = createChoiceDialog(R.string.settings_notif_permanent_title, PERMANENT_REQUEST_CODE, new CharSequence[]{
                getString(R.string.settings_notif_permanent_first_choice),
                getString(R.string.settings_notif_permanent_second_choice)
        });
        // Converts the boolean to a dialog index: true becomes 0, the first choice, false becomes
        // 1.
        dialog.setSelectedItem(toPermanentChoice(ServiceLocator2.getService(AppSettings.class).isNotifPermanent()));
        dialog.show();
    }

    @OnClick(R.id.options_share)
    public void onShareClick(View view) {
        final AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);
        if (!notifSettings.isNotifPermanent()) {
            final ListDialogFragment.SimpleListDialogBuilder dialog = createChoiceDialog(R.string.settings_notif_share_title, SHARE_REQUEST_CODE, new CharSequence[]{
                    getString(R.string.settings_notif_share_first_choice),
                    getString(R.string.settings_notif_share_second_choice)
            });
            // Reuses the same boolean-to-index mapping as the permanent row: share on preselects
            // item 0.
            dialog.setSelectedItem(toPermanentChoice(ServiceLocator2.getService(AppSettings.class).isNotifShare()));
            dialog.show();
        }
    }

    /**
     * Shared setup for every row dialog. It can be cancelled by button or outside touch, and it
     * targets this fragment so the selection returns to onListItemSelected with requestCode.
     */
    private ListDialogFragment.SimpleListDialogBuilder createChoiceDialog(int titleId, int requestCode,
                                                                 CharSequence[] choices) {
        // Every dialog is built from the fragment's current context and fragment manager, so rows
        // can only open dialogs while the fragment is attached.
        final ListDialogFragment.SimpleListDialogBuilder dialog = ListDialogFragment.createBuilder(getContext(), getFragmentManager());
        dialog.setTitle(titleId);
        dialog.setCancelable(true);
        dialog.setCancelableOnTouchOutside(true);
        dialog.setNegativeButtonText(R.string.cancel);
        dialog.setChoiceMode(1);
        // The request code travels with the dialog, which is how onListItemSelected tells the
        // seven rows apart.
        dialog.setTargetFragment(this, requestCode);
        dialog.setItems(choices);
        return dialog;
    }

    @Override
    public boolean onBackPressed(boolean dropToLauncher) {
        final FragmentActivity activity = getActivity();
        // When the hosting activity was launched as its own task, it is finished here; the super
        // call still runs either way and its result is returned.
        if (activity != null && (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            // started as a new task, so close the whole activity
            activity.finish();
        }
        return super.onBackPressed(dropToLauncher);
    }

    @Override
    public void onListItemSelected(CharSequence value, int selection, int requestCode) {
        AppSettings notifSettings = ServiceLocator2.getService(AppSettings.class);
        final WifiNotifications notifications = ServiceLocator2.getService(WifiNotifications.class);
        switch (requestCode) {
            case OFFLINE_REQUEST_CODE:
                // The setting is stored by index and read back as an enum. Example: selection 3
                // stores Never, cancels the offline notification and logs the label Never.
                // Choosing a non-never value leaves any shown notification alone.
                notifSettings.setNotifOffline(selection);
                if (notifSettings.getNotifOffline() == AppSettings.NotificationSettings.OfflineNotifMode.Never) {
                    notifications.cancelOfflineUpdateNotification();
                }
                AnalyticsTracker.trackEvent("SETTINGS", "Offline_mode_update", offlineLabels[selection].toString(), null);
                break;

            case SPEED_REQUEST_CODE:
                notifSettings.setNotifSpeed(selection);
                // Unlike offline, a non-never choice restarts the check by posting StartCheck, so
                // the new mode takes effect at once.
                if (notifSettings.getNotifSpeed() == AppSettings.NotificationSettings.SpeedMode.Never) {
                    notifications.cancelSpeedNotification();
                } else {
                    notifications.notifySpeedCheck(WifiNotifications.NotificationState.StartCheck);
                }
                AnalyticsTracker.trackEvent("SETTINGS", "Speed_test", connectionLabels[selection].toString(), null);
                break;

            case SECURITY_CHECK_REQUEST_CODE:
                notifSettings.setNotifSecurityCheck(selection);
                if (notifSettings.getNotifSecurityCheck() == AppSettings.NotificationSettings.SpeedMode.Never) {
                    notifications.cancelSecurityNotification();
                } else {
                    notifications.notifySecurityCheck(WifiNotifications.NotificationState.StartCheck);
                }
                AnalyticsTracker.trackEvent("SETTINGS", "Wifi_security_check_alert", connectionLabels[selection].toString(), null);
                break;

            case PROXIMITY_REQUEST_CODE:
                notifSettings.setNotifProximity(selection);
                if (notifSettings.getNotifProximity() == AppSettings.NotificationSettings.ProximityMode.Never) {
                    notifications.cancelDiscoveryNotification();
                }
                AnalyticsTracker.trackEvent("SETTINGS", "Proximity_alert", proximityLabels[selection].toString(), null);
                break;

            case SECURITY_REQUEST_CODE:
                notifSettings.setNotifSecurity(selection);
                if (notifSettings.getNotifSecurity() == AppSettings.NotificationSettings.SecurityLevel.Never) {
                    notifications.cancelConnectedUnsecureNotification();
                }
                AnalyticsTracker.trackEvent("SETTINGS", "Security_alert", securityLabels[selection].toString(), null);
                break;

            case PERMANENT_REQUEST_CODE:
                // Selection 0 turns permanent mode on: promo notifications are cancelled and the
                // permanent notification refreshed. Selection 1 cancels the permanent
                // notification. Either way the dependent rows are redrawn for the new mode.
                boolean notifPermanent = isFirstChoice(selection);
                notifSettings.setNotifPermanent(notifPermanent);

                if (notifPermanent) {
                    ServiceLocator2.getService(WifiNotifications.class).cancelPromoNotifications();
                    ServiceLocator2.getService(PermanentNotification.class).update();
                    applyPermanentState(true);
                } else {
                    ServiceLocator2.getService(PermanentNotification.class).cancelNotification();
                    applyPermanentState(false);
                }
                AnalyticsTracker.trackEvent("SETTINGS", "Permanent_notif", permanentLabels[selection].toString(), null);
                break;

            case SHARE_REQUEST_CODE:
                // Reuses the notifPermanent local only as a holder; it carries the share choice,
                // with selection 0 meaning share on.
                notifPermanent = isFirstChoice(selection);
                notifSettings.setNotifShare(notifPermanent);

                AnalyticsTracker.trackEvent("SETTINGS", "Share_notif", shareLabels[selection].toString(), null);
                break;
        }
        // Runs after every request code, including any unknown one, so the rows always show what
        // AppSettings now holds.
        refreshSettings();
    }

    /**
     * Inverse of toPermanentChoice for the two-item permanent and share dialogs: index 0 gives
     * true, any other index gives false.
     */
    private boolean isFirstChoice(int selection) {
        return selection == 0;
    }

    private int toPermanentChoice(boolean notifPermanent) {
        return notifPermanent ? 0 : 1;
    }
}
