/*
 * Static catalogue of bundled libraries, each with its licence and a class name used as a presence
 * probe. Licences that several libraries share are single instances referenced from many entries.
 * The ISC licence is built inline because only one entry uses it. Everything is built once, when
 * the class is initialised, and never changes afterwards through this code.
 */
package com.avast.android.wfinder.proto;

import java.util.Arrays;
import java.util.List;

/**
 * The open-source libraries the app may contain. A library is listed only while its class is
 * present at runtime (see OpenSourceDialogFragment).
 */
public class LibraryList {

    /**
     * Immutable pair of a licence's display name and its link; the link may be null.
     */
    public static class License {
        public final String name;
        public final String url;

        public License(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }

    /**
     * Immutable description of one library entry; all fields are set once in the constructor.
     */
    public static class Library {
        public final String name;
        public final String author;
        public final String website;
        public final License license;
        /**
         * A fully qualified class name from the library. If this class is renamed or stripped from
         * the build, the entry is no longer listed, even when the rest of the library is present.
         */
        public final String className;

        public Library(String name, String author, String website, License license, String className) {
            this.name = name;
            this.author = author;
            this.website = website;
            this.license = license;
            this.className = className;
        }
    }

    /**
     * Shared licence instances; compare entries by reference only when they use these constants.
     */
    public static final License apache2 = new License("Apache License 2.0", "http://www.apache.org/licenses/LICENSE-2.0");
    public static final License mit = new License("MIT License", "http://opensource.org/licenses/MIT");
    public static final License bsd3 = new License("New BSD License", "http://opensource.org/licenses/BSD-3-Clause");
    /** Its text is shown in the app (SettingsDialogs) rather than linked. */
    public static final License inAppLicense = new License("Android Software License", null);

    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException, and the final field does not stop set from replacing entries.
     * Adding a library means adding a constructor call here with a class name that exists at
     * runtime. The order here is the order in which callers iterate.
     */
    public static final List<Library> libraries = Arrays.asList(
            new Library("Android Support Library", "The Android Open Source Project", "https://developer.android.com/topic/libraries/support-library",
                    inAppLicense, "android.support.v4.app.Fragment"),
            new Library("Gson", "Google Inc.", "https://github.com/google/gson", apache2, "com.google.gson.Gson"),
            new Library("Protocol Buffers", "Google Inc.", "https://github.com/google/protobuf", bsd3, "com.google.protobuf.GeneratedMessageLite"),
            new Library("OkHttp", "Square, Inc.", "http://square.github.io/okhttp/", apache2, "com.squareup.okhttp.OkHttpClient"),
            new Library("Retrofit", "Square, Inc.", "http://square.github.io/retrofit/", apache2, "retrofit.RestAdapter"),
            new Library("Picasso", "Square, Inc.", "http://square.github.io/picasso/", apache2, "com.squareup.picasso.Picasso"),
            new Library("Dagger", "Google Inc.", "https://google.github.io/dagger/", apache2, "dagger.Component"),
            new Library("Butter Knife", "Jake Wharton", "http://jakewharton.github.io/butterknife/", apache2, "butterknife.ButterKnife"),
            new Library("EventBus", "greenrobot", "http://greenrobot.org/eventbus/", apache2, "org.greenrobot.eventbus.EventBus"),
            new Library("ORMLite", "Gray Watson", "http://ormlite.com/", new License("ISC License", "http://ormlite.com/javadoc/doc-files/ormlite_5.html"),
                    "com.j256.ormlite.dao.Dao"),
            new Library("Calligraphy", "Christopher Jenkins", "https://github.com/chrisjenx/Calligraphy", apache2,
                    "uk.co.chrisjenx.calligraphy.CalligraphyConfig"),
            new Library("Android-Job", "Evernote Corporation", "https://github.com/evernote/android-job", apache2,
                    "com.evernote.android.job.JobManager"),
            new Library("FloatingActionButton", "Dmytro Tarianyk", "https://github.com/Clans/FloatingActionButton", apache2,
                    "com.github.clans.fab.FloatingActionButton"),
            new Library("RoundedImageView", "Vincent Mi", "https://github.com/vinc3m1/RoundedImageView", apache2,
                    "com.makeramen.roundedimageview.RoundedImageView"),
            new Library("AutofitTextView", "Grantland Chew", "https://github.com/grantland/android-autofittextview", apache2,
                    "me.grantland.widget.AutofitTextView"),
            new Library("MaterialProgressBar", "Zhang Hai", "https://github.com/DreaminginCodeZH/MaterialProgressBar", apache2,
                    "me.zhanghai.android.materialprogressbar.MaterialProgressBar"),
            new Library("jsoup", "Jonathan Hedley", "https://jsoup.org/", mit, "org.jsoup.Jsoup"),
            new Library("SystemBarTint", "Jeff Gilfelt", "https://github.com/jgilfelt/SystemBarTint", apache2,
                    "com.readystatesoftware.systembartint.SystemBarTintManager"),
            new Library("AndroidSlidingUpPanel", "Umano", "https://github.com/umano/AndroidSlidingUpPanel", apache2,
                    "com.sothree.slidinguppanel.SlidingUpPanelLayout"),
            new Library("Google Maps Android API utility library", "Google Inc.", "https://github.com/googlemaps/android-maps-utils", apache2,
                    "com.google.maps.android.clustering.ClusterManager"));
}
