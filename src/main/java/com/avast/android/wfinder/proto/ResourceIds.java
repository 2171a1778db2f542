/*
 * Holds integer identifiers for string resources as public constants in the nested Ids class.
 */
package com.avast.android.wfinder.proto;

/**
 * Resource ids used by Google Play services and GCM.
 */
public final class ResourceIds {
	/**
	 * String resource ids.
	 */
	public static final class Ids {
		public static final int PACKAGE = 2131297145;
		public static final int common_google_play_services_enable_button = 2131296293;
		public static final int common_google_play_services_enable_text = 2131296294;
		public static final int common_google_play_services_enable_title = 2131296295;
		public static final int common_google_play_services_install_button = 2131296296;
		public static final int common_google_play_services_install_title = 2131296298;
		public static final int common_google_play_services_notification_ticker = 2131296299;
		public static final int common_google_play_services_unknown_issue = 2131296300;
		public static final int common_google_play_services_unsupported_text = 2131296301;
		public static final int common_google_play_services_update_button = 2131296302;
		public static final int common_google_play_services_update_text = 2131296303;
		public static final int common_google_play_services_update_title = 2131296304;
		public static final int common_google_play_services_updating_text = 2131296305;
		public static final int common_open_on_phone = 2131296307;
		public static final int common_signin_button_text = 2131296308;
		public static final int common_signin_button_text_long = 2131296309;


		/**
		 * Assigned in a static initializer rather than inline, so unlike the constants above this
		 * is not a compile-time constant. Other classes read it at run time instead of copying the
		 * value, and it cannot serve as a switch case label.
		 */
		public static final int gcm_defaultSenderId;
		static {
			gcm_defaultSenderId = 2131297223;
		}

		/**
		 * Same static-initializer pattern as gcm_defaultSenderId, with the same consequences for
		 * inlining and switch labels.
		 */
		public static final int easygcm_sender_id;
		static {
			easygcm_sender_id = 2131297200;
		}
	}
}
