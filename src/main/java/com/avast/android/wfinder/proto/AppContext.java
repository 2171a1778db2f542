/*
 * Application base whose onCreate publishes the running instance before anything else runs. The
 * static accessors work from then on and return null before it. The six static getters all return
 * that one field. Build and version queries read the app's own ApplicationInfo flags and
 * PackageInfo.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import eu.inmite.android.fw.App;

/**
 * Base Application (the android-fw App, so App.getInstance() sees it too): keeps the process-wide instance for static access and runs the
 * {@link #initComponents()} hook from {@link #onCreate()}.
 */
public abstract class AppContext extends App {

    private static AppContext instance;

    @Override
    public void onCreate() {
        // The instance is set first and the context is handed to ServiceLocator2 second, both
        // before super.onCreate. Code run by the superclass or by initComponents can therefore
        // already use the static accessors.
        instance = this;
        ServiceLocator2.setApplicationContext2(this);
        super.onCreate();
        initComponents();
    }

    /**
     * Sets up the networked components; subclasses extend it.
     */
    protected void initComponents() {
    }

    /**
     * True when start-up skips the networked components (a test host); ProjectApp decides.
     */
    public boolean shouldSkipInit() {
        return false;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public static AppContext getApp() {
        return instance;
    }

    public static AppContext getApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * True for a debuggable build of the app.
     */
    public static boolean isDebugMode() {
        // Before onCreate has stored an instance this reports false, so isReleaseBuild reports
        // true.
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDevBuild() {
        return isDebugMode();
    }

    public static boolean isReleaseBuild() {
        return !isDebugMode();
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : "";
    }

    private static PackageInfo getPackageInfo() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
