/*
 * Builds a fixed set of feed card objects once, in the constructor. Getters then decide from
 * connection state, app services and stored preferences whether a card applies right now, and
 * return null when it does not. Every call returns the same card instances. Some getters write a
 * subtitle or hotspot into the shared instance before returning it, so a caller still holding an
 * earlier result sees the latest values. Services are fetched from ServiceLocator2 at call time
 * rather than stored.
 */
package com.avast.android.wfinder.adapters.networks;

import android.content.Context;
import android.text.Html;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.proto.ActionItem;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.CheckboxItem;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.CountryNames;
import com.avast.android.wfinder.proto.DescriptionItem;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.HotspotItem;
import com.avast.android.wfinder.proto.LinkItem;
import com.avast.android.wfinder.proto.NetworkListItem;
import com.avast.android.wfinder.proto.SectionHeaderItem;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.SpacerItem;
import com.avast.android.wfinder.proto.TitleSubtitleItem;
import com.avast.android.wfinder.proto.ToggleItem;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PromoCards implements Component {
    /**
     * Used to resolve strings and plural resources when a getter fills in a card's subtitle.
     */
    private final Context context;

    private final NetworkListItem customizeNotificationCard;
    private final NetworkListItem taskKillerCard;
    private final NetworkListItem securityCheckCard;
    private final NetworkListItem offlineDownloadCard;
    private final NetworkListItem offlineUpdateCard;
    private final NetworkListItem sharedWifiTipCard;
    private final NetworkListItem captivePortalTipCard;
    private final NetworkListItem adsCard;
    private final NetworkListItem reEnterPasswordCard;
    private final NetworkListItem weakSignalTipCard;
    private final NetworkListItem wifiColorsTipCard;
    private final NetworkListItem shareCard;
    private final NetworkListItem secureLineCard;
    private final NetworkListItem premiumCard;
    private final NetworkListItem ratingCard;
    private final NetworkListItem featuredCard;
    private final NetworkListItem betaTesterCard;
    private final NetworkListItem shareAwfCard;

    /**
     * Holds three product promo cards, each tied to a SuiteProduct value and added once in the
     * constructor.
     */
    private final ArrayList<NetworkListItem> cards = new ArrayList();

    public PromoCards(Context context) {
        this.context = context;

        customizeNotificationCard = new NetworkListItem(CardType.CustomizeNotification, R.string.feed_card_notifications_title,
                R.string.feed_card_notifications_body, R.string.feed_card_notifications_btn, R.color.custom_notification_card,
                R.drawable.ic_tip_notification, R.drawable.home_promo_custom_notif_bg, null, "Customize notification");

        taskKillerCard = new ActionItem("TaskKiller");
        shareCard = new DescriptionItem("Share");

        securityCheckCard = new HotspotItem(CardType.SecurityCheck, R.string.feed_card_security_check_title,
                R.string.feed_card_security_check_body, R.string.feed_card_security_check_btn, R.color.home_promo_orange_btn_bg,
                7, R.drawable.feed_ic_securitycheck, "Security check");

        offlineDownloadCard = new HotspotItem(CardType.OfflineDownload, R.string.feed_card_offline_title,
                R.string.feed_card_offline_body, R.string.feed_card_offline_btn, R.color.hotspot_detail_card_good,
                7, R.drawable.ic_card_security_offline_available, "Offline download");

        // Built with an empty subtitle because the text depends on the current update count;
        // getOfflineCard sets it each time it returns this card.
        offlineUpdateCard = new HotspotItem(CardType.OfflineUpdate, context.getString(R.string.feed_card_offline_update_title), "",
                context.getString(R.string.feed_card_offline_update_btn), R.color.home_promo_orange_btn_bg,
                7, R.drawable.ic_card_security_offline_update, "Offline update");

        secureLineCard = new NetworkListItem(CardType.SecureLine, R.string.feed_card_secure_line_first_title, R.string.feed_card_secure_line_first_desc, R.string.feed_card_promo_button_1,
                R.color.purple_sl, R.drawable.feed_ic_tip_vpn,
                R.drawable.home_promo_purple_bg, null, "Secure line");

        // Each of these promo cards carries a SuiteProduct, where the other NetworkListItem cards
        // above pass null in that position.
        cards.add(new NetworkListItem(CardType.Cleanup, R.string.ad_feed_title_acl_install_boost, R.string.ad_feed_description_acl_install_junk, R.string.ad_feed_button_boost_it_now,
                R.color.home_promo_blue_btn_bg, R.drawable.feed_ic_tip_cleanup,
                R.drawable.home_promo_blue_bg, SuiteProduct.CLEANER, "Promo Cleaner"));
        cards.add(new NetworkListItem(CardType.BatterySaver, R.string.feed_card_promo_title_1, R.string.feed_card_promo_description_1, R.string.feed_card_promo_button_1,
                R.color.home_promo_green_btn_bg, R.drawable.feed_ic_tip_battery,
                R.drawable.home_promo_green_bg, SuiteProduct.BATTERY_SAVER, "Promo Battery Saver"));
        cards.add(new NetworkListItem(CardType.Ams, R.string.ad_feed_title_acl_install_controlapps, R.string.feed_card_xsell_not_installed_ams_2, R.string.ad_feed_button_check_apps,
                R.color.home_promo_orange_btn_bg, R.drawable.feed_ic_tip_ams,
                R.drawable.home_promo_orange_bg, SuiteProduct.MOBILE_SECURITY, "Promo AMS"));

        adsCard = new SpacerItem();

        premiumCard = new ToggleItem();

        shareAwfCard = new HotspotItem(CardType.ShareAwf, R.string.feed_card_share_title, R.string.feed_card_share_body,
                R.string.feed_card_share_btn, R.color.blue_cl, 5, null);

        betaTesterCard = new NetworkListItem(CardType.BetaTester, R.string.feed_local_card_tester_title, R.string.feed_local_card_tester_body, R.string.feed_local_card_tester_btn,
                R.color.beta_tester_card, R.drawable.feed_ic_tip_finder, R.drawable.home_promo_beta_tester_bg, null, null);

        sharedWifiTipCard = new TitleSubtitleItem(R.string.connection_tips_shared_wifi_title, R.string.connection_tips_shared_wifi_desc, R.drawable.feed_ic_card_tip,
                "Tip shared wifis");
        captivePortalTipCard = new TitleSubtitleItem(R.string.connection_tips_captive_portal_title, R.string.connection_tips_captive_portal_desc, R.drawable.feed_ic_card_tip,
                "Tip captive portal");
        weakSignalTipCard = new TitleSubtitleItem(R.string.connection_tips_weak_signal_title, R.string.connection_tips_weak_signal_desc, R.drawable.feed_ic_card_tip,
                "Tip weak signal");

        reEnterPasswordCard = new HotspotItem(CardType.ReEnterPassword, R.string.connection_tips_password_correct_title,
                R.string.connection_tips_password_correct_desc, R.string.connection_tips_password_correct_btn, R.color.blue_cl, 7,
                R.drawable.feed_ic_card_tip, "Tip correct password");

        featuredCard = new SectionHeaderItem();
        ratingCard = new CheckboxItem();
        wifiColorsTipCard = new LinkItem("Tip Wifi colors");
    }

    public enum CardType {
        OfflineDownload,
        OfflineUpdate,
        SecurityCheck,
        ShareWifi,
        IsPrivate,
        CustomizeNotification,
        SecureLine,
        Cleanup,
        BatterySaver,
        Ams,
        BetaTester,
        ShareAwf,
        ReEnterPassword,
        AvastApps,
        FeedAds
    }

    public NetworkListItem getNetworkCard(WifiAccessPoint wifiAccessPoint) {
        // All seven conditions must hold: a connected, secured network that has no custom name and
        // is not shared, hidden or ignored. A null access point or any failed check gives null.
        if (wifiAccessPoint != null && wifiAccessPoint.isConnected() && !wifiAccessPoint.isOpen() && !wifiAccessPoint.hasCustomName() &&
                !wifiAccessPoint.isShared() && !wifiAccessPoint.isHiddenFromUser() && !wifiAccessPoint.isIgnored()) {
            return shareCard;
        } else {
            return null;
        }
    }

    public NetworkListItem getTaskKillerCard() {
        // Withheld while HotspotState reports a pending report.
        return !HotspotState.getInstance().isReportPending() ? taskKillerCard : null;
    }

    /**
     * Picks one card by priority. First comes the security check card, when an access point is
     * given, the device is online and the network has no positive last update. Next comes the task
     * killer card, unless a report is pending; otherwise it returns null. For example, a network
     * with last update 0 while offline falls through to the task killer card if nothing is
     * pending.
     */
    public NetworkListItem getSecurityCard(WifiAccessPoint wifiAccessPoint) {
        NetworkListItem securityCard = null;
        final boolean isReportPending = HotspotState.getInstance().isReportPending();

        if (wifiAccessPoint != null) {
            // A positive last-update value is taken to mean the service has already checked this
            // network.
            final boolean isCheckedOnService = wifiAccessPoint.getLastUpdate() > 0;
            final boolean isNetworkConnected = WifiUtils.isNetworkConnected();

            if (isNetworkConnected && !isCheckedOnService) {
                securityCard = securityCheckCard;
            }
        }

        if (securityCard == null && !isReportPending) {
            securityCard = taskKillerCard;
        }

        return securityCard;
    }

    public NetworkListItem getOfflineCard() {
        NetworkListItem offlineCard;
        // The update card wins over the download card only when an update is needed and the device
        // is online; offline, a needed update falls through to the country check.
        if (ServiceLocator2.getService(FeedManager.class).isOfflineUpdateNeeded() && WifiUtils.isNetworkConnected()) {
            AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
            final int updateCount = appSettings.getOfflineUpdateCount();
            // Picks the plural form for updateCount and formats the number for the default locale,
            // so 1200 becomes 1,200 in a US English locale.
            String offlineUpdateSubtitle = context.getResources().getQuantityString(R.plurals.offline_mode_notification_new_update_b, updateCount,
                    NumberFormat.getNumberInstance().format(updateCount));
            // Overwrites the subtitle on the shared card instance, so the text shows the count
            // from the latest call.
            offlineUpdateCard.setSubtitle(offlineUpdateSubtitle);
            offlineCard = offlineUpdateCard;
        } else if (hasOfflineCountries()) {
            offlineCard = offlineDownloadCard;
        } else {
            offlineCard = null;
        }
        return offlineCard;
    }

    /**
     * Returns false without asking OfflineManager when the device country code is not found by
     * CountryNames. A null country list also gives false.
     */
    private boolean hasOfflineCountries() {
        boolean hasOfflineCountries = false;

        if (CountryNames.containsCountry(AppContext.getContext(), DeviceUtils.getCountryCode())) {
            OfflineManager offlineManager = ServiceLocator2.getService(OfflineManager.class);
            List<OfflineCountriesTable> list = offlineManager.getCountries();

            // An empty list gives false just as null does.
            hasOfflineCountries = list != null && !list.isEmpty();
        }

        return hasOfflineCountries;
    }

    public NetworkListItem getCustomizeNotificationCard() {
        NetworkListItem customiseNotificationCard = null;
        // Offered until the notification settings flag is stored as true in PromoPrefs; the flag
        // is read on each call.
        if (!ServiceLocator2.getService(PromoPrefs.class).isNotifSettingsShown()) {
            customiseNotificationCard = customizeNotificationCard;
        }

        return customiseNotificationCard;
    }

    public NetworkListItem getPasswordTipCard(WifiAccessPoint wifiAccessPoint) {
        // This local variable shadows the field, which is why the field is reached through this
        // below.
        NetworkListItem reEnterPasswordCard = null;
        // Needs a secured network that canBeForgotten(false) accepts; a null or open network gives
        // null.
        if (wifiAccessPoint != null && !wifiAccessPoint.isOpen() && wifiAccessPoint.canBeForgotten(false)) {
            // The SSID is put into the description string and parsed as HTML, and the access point
            // is attached, all on the one shared card. Calling this for another network therefore
            // changes a card returned earlier. The cast holds because the field was built as a
            // HotspotItem.
            this.reEnterPasswordCard.setSubtitle(Html.fromHtml(context.getString(R.string.connection_tips_password_correct_desc,
                    wifiAccessPoint.getSsid())));
            ((HotspotItem) this.reEnterPasswordCard).setHotspot(wifiAccessPoint);
            reEnterPasswordCard = this.reEnterPasswordCard;
        }

        return reEnterPasswordCard;
    }

    public NetworkListItem getPremiumCard() {
        // Offered only while WifiUtils reports a network connection.
        return WifiUtils.isNetworkConnected() ? premiumCard : null;
    }

    /**
     * These tip getters, like the featured and rating getters below, return their card with no
     * condition.
     */
    public NetworkListItem getCaptivePortalTipCard() {
        return captivePortalTipCard;
    }

    public NetworkListItem getSharedWifiTipCard() {
        return sharedWifiTipCard;
    }

    public NetworkListItem getWeakSignalTipCard() {
        return weakSignalTipCard;
    }

    public NetworkListItem getWifiColorsTipCard() {
        // Hidden while the stored closed flag in PromoPrefs is true.
        return ServiceLocator2.getService(PromoPrefs.class).isWifiColorsClosed() ? null : wifiColorsTipCard;
    }

    public NetworkListItem getFeaturedCard() {
        return featuredCard;
    }

    public NetworkListItem getRatingCard() {
        return ratingCard;
    }
}
