/*
 * Re-exposes selected generated resource identifiers from the app's R class under two nested
 * holder classes, one for view ids and one for integer resources. Each constant is read from R
 * when its holder class is initialized, so code can refer to the ids through this package without
 * importing R. The values are identifiers assigned by the Android resource build, not data chosen
 * in code. They can change between builds and should not be stored or compared across builds.
 */
package com.avast.android.notification;

import com.avast.android.wfinder.R;

/**
 * Class containing R.id and R.integer values redeclared for this project.
 */
public final class ResourceIds {

    /**
     * R.id fields
     */
    public static final class IdResources {
        /**
         * Each field equals the R.id constant of the same name. It names a view or resource id,
         * and looking it up, for example with findViewById, is left to callers.
         */
        public static final int action0 = R.id.action0;
        public static final int action_bar = R.id.action_bar;
        public static final int action_bar_activity_content = R.id.action_bar_activity_content;
        public static final int action_bar_container = R.id.action_bar_container;
        public static final int action_bar_root = R.id.action_bar_root;
        public static final int action_bar_spinner = R.id.action_bar_spinner;
        public static final int action_bar_subtitle = R.id.action_bar_subtitle;
        public static final int action_bar_title = R.id.action_bar_title;
        public static final int action_context_bar = R.id.action_context_bar;
        public static final int action_divider = R.id.action_divider;
        public static final int action_menu_divider = R.id.action_menu_divider;
        public static final int action_menu_presenter = R.id.action_menu_presenter;
        public static final int action_mode_bar = R.id.action_mode_bar;
        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
        public static final int action_mode_close_button = R.id.action_mode_close_button;
        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
        /**
         * The constants are ordered alphabetically and mirror names in R.id, so a name removed
         * from the resources breaks compilation here.
         */
        public static final int add = R.id.add;
        public static final int alertTitle = R.id.alertTitle;
        public static final int always = R.id.always;
        public static final int beginning = R.id.beginning;
        public static final int bottom = R.id.bottom;
        public static final int buttonPanel = R.id.buttonPanel;
        public static final int cancel_action = R.id.cancel_action;
        public static final int checkbox = R.id.checkbox;
        public static final int chronometer = R.id.chronometer;
        public static final int collapseActionView = R.id.collapseActionView;
        public static final int contentPanel = R.id.contentPanel;
        public static final int custom = R.id.custom;
        public static final int customPanel = R.id.customPanel;
        public static final int decor_content_parent = R.id.decor_content_parent;
        public static final int default_activity_button = R.id.default_activity_button;
        public static final int disableHome = R.id.disableHome;
        public static final int edit_query = R.id.edit_query;
        public static final int end = R.id.end;
        public static final int end_padder = R.id.end_padder;
        public static final int expand_activities_button = R.id.expand_activities_button;
        public static final int expanded_menu = R.id.expanded_menu;
        /**
         * Names such as home or up are plain identifiers here and carry no behavior of their own.
         */
        public static final int home = R.id.home;
        public static final int homeAsUp = R.id.homeAsUp;
        public static final int icon = R.id.icon;
        public static final int ifRoom = R.id.ifRoom;
        public static final int image = R.id.image;
        public static final int info = R.id.info;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int listMode = R.id.listMode;
        public static final int list_item = R.id.list_item;
        public static final int media_actions = R.id.media_actions;
        public static final int middle = R.id.middle;
        public static final int multiply = R.id.multiply;
        public static final int never = R.id.never;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int parentPanel = R.id.parentPanel;
        public static final int progress_circular = R.id.progress_circular;
        public static final int progress_horizontal = R.id.progress_horizontal;
        /**
         * Its value is a generated resource identifier, so it is distinct from every other id
         * resource in this app.
         */
        public static final int push_notification_id = R.id.push_notification_id;
        public static final int radio = R.id.radio;
        public static final int screen = R.id.screen;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int scrollView = R.id.scrollView;
        public static final int search_badge = R.id.search_badge;
        public static final int search_bar = R.id.search_bar;
        public static final int search_button = R.id.search_button;
        public static final int search_close_btn = R.id.search_close_btn;
        public static final int search_edit_frame = R.id.search_edit_frame;
        public static final int search_go_btn = R.id.search_go_btn;
        public static final int search_mag_icon = R.id.search_mag_icon;
        public static final int search_plate = R.id.search_plate;
        public static final int search_src_text = R.id.search_src_text;
        public static final int search_voice_btn = R.id.search_voice_btn;
        public static final int select_dialog_listview = R.id.select_dialog_listview;
        public static final int shortcut = R.id.shortcut;
        public static final int showCustom = R.id.showCustom;
        public static final int showHome = R.id.showHome;
        public static final int showTitle = R.id.showTitle;
        public static final int spacer = R.id.spacer;
        public static final int split_action_bar = R.id.split_action_bar;
        public static final int src_atop = R.id.src_atop;
        public static final int src_in = R.id.src_in;
        public static final int src_over = R.id.src_over;
        /**
         * Two fields with different names hold different values, because the resource build gives
         * each R.id name its own identifier.
         */
        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
        public static final int submenuarrow = R.id.submenuarrow;
        public static final int submit_area = R.id.submit_area;
        public static final int tabMode = R.id.tabMode;
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int time = R.id.time;
        /**
         * title here is a view id resource, unrelated to NotificationSpec's title text.
         */
        public static final int title = R.id.title;
        public static final int title_template = R.id.title_template;
        public static final int top = R.id.top;
        public static final int topPanel = R.id.topPanel;
        public static final int up = R.id.up;
        public static final int useLogo = R.id.useLogo;
        public static final int withText = R.id.withText;
        /**
         * This is the last entry of the id holder. New ids must also exist in R.id, or this class
         * stops compiling.
         */
        public static final int wrap_content = R.id.wrap_content;
    }

    /**
     * R.integer fields
     */
    public static final class IntegerResources {
        /**
         * R.integer fields hold resource identifiers, not the integers themselves. Read the
         * configured value with Resources.getInteger on this identifier.
         */
        public static final int push_notification_category = R.integer.push_notification_category;

        /**
         * The remaining entries follow the same rule: the number stored here is the identifier, so
         * comparing it against a duration or a count gives a meaningless result.
         */
        public static final int abc_config_activityDefaultDur = R.integer.abc_config_activityDefaultDur;
        public static final int abc_config_activityShortDur = R.integer.abc_config_activityShortDur;
        public static final int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;
        /**
         * The configured maximum is obtained only through Resources.getInteger. This field on its
         * own is never that maximum.
         */
        public static final int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;
    }

}
