/*
 * Builds store-listing URIs for a set of apps. Each public URI carries a referrer parameter that
 * tags the place in the UI and the campaign the link belongs to. The private base URIs hold each
 * app's id, and every public URI is one of those bases with a referrer appended.
 */
package com.avast.android.wfinder.proto;

import android.net.Uri;

/**
 * Collection of links to store.
 */
public class StoreLinks {
	/**
	 * These must stay above the public fields. Static fields initialise in textual order, and a
	 * base read before it is set would become the text "null" in the concatenated string.
	 */
	private static final Uri
		cleanerStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.cleaner"),
		batterySaverStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.batterysaver"),
		vpnStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.vpn"),
		atPlayStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.at_play"),
		passwordManagerStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.passwordmanager"),
		wfinderStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.wfinder"),
		mobileSecurityStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.mobilesecurity");

	/**
	 * Each value concatenates the base Uri's toString with "&referrer=" and parses the result
	 * again. The "&" works because each base already carries an "?id=" query. The referrer's own
	 * pairs are percent-encoded, %3D for "=" and %26 for "&", so they stay inside that single
	 * parameter. E.g. "utm_source%3DAMS5%26utm_medium%3Dxtab_p2" decodes to
	 * "utm_source=AMS5&utm_medium=xtab_p2".
	 */
	public static final Uri
		cleanerAclInstallTabUri = Uri.parse(
		cleanerStoreUri
			+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dacl_tab%26utm_content%3Dacl_install_tab%26utm_campaign%3Dmxp_acltab"),

		atPlayXtabP2Uri = Uri.parse(
			atPlayStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p2%26utm_campaign%3Dicon-xtab"),
		batterySaverXtabP2Uri = Uri.parse(
			batterySaverStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p2%26utm_campaign%3Dicon-xtab"),
		cleanerXtabP2Uri = Uri.parse(
			cleanerStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p2%26utm_campaign%3Dicon-xtab"),
		passwordManagerXtabP2Uri = Uri.parse(
			passwordManagerStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p2%26utm_campaign%3Dicon-xtab"),
		vpnXtabP2Uri = Uri.parse(
			vpnStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p2%26utm_campaign%3Dicon-xtab"),
		wfinderXtabP2Uri = Uri.parse(
			wfinderStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p2%26utm_campaign%3Dicon-xtab"),

		atPlayXtabP1Uri = Uri.parse(
			atPlayStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p1%26utm_campaign%3Dc1-xtab"),
		batterySaverXtabP1Uri = Uri.parse(
			batterySaverStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p1%26utm_campaign%3Dc1-xtab"),
		cleanerXtabP1Uri = Uri.parse(
			cleanerStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p1%26utm_campaign%3Dc1-xtab"),
		passwordManagerXtabP1Uri = Uri.parse(
			passwordManagerStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p1%26utm_campaign%3Dc1-xtab"),
		vpnXtabP1Uri = Uri.parse(
			vpnStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p1%26utm_campaign%3Dc1-xtab"),
		wfinderXtabP1Uri = Uri.parse(
			wfinderStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p1%26utm_campaign%3Dc1-xtab"),

		cleanerSmartScannerUri = Uri.parse(
			cleanerStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dsmart_scanner%26utm_campaign%3Dab_test_modified_dashboard%26utm_content%3D"),
		batterySaverSmartScannerUri = Uri.parse(
			batterySaverStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dsmart_scanner%26utm_campaign%3Dab_test_modified_dashboard%26utm_content%3D"),

		mobileSecurityXtabP2Uri = Uri.parse(
			mobileSecurityStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dxtab_p2%26utm_campaign%3Dicon-xtab"),

		atPlayFeedCardUri = Uri.parse(
			atPlayStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dfeed_card%26utm_campaign%3Dmobile_apps_crosspromo%26utm_term%3D"),
		cleanerFeedCardUri = Uri.parse(
			cleanerStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dfeed_card%26utm_campaign%3Dmobile_apps_crosspromo%26utm_term%3D"),
		batterySaverFeedCardUri = Uri.parse(
			batterySaverStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dfeed_card%26utm_campaign%3Dmobile_apps_crosspromo%26utm_term%3D"),
		wfinderFeedCardUri = Uri.parse(
			wfinderStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dfeed_card%26utm_campaign%3Dmobile_apps_crosspromo%26utm_term%3D"),

		vpnWifiScanUri = Uri.parse(
			vpnStoreUri
				+ "&referrer=utm_source%3DAMS5%26utm_medium%3Dwifiscan%26utm_campaign%3Dwifi_problem_found");

}
