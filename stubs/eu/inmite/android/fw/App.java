/*
 * Stand-in for the Inmite android-fw App class, which no registry serves: the Application base
 * that keeps the running instance for static access.
 */
package eu.inmite.android.fw;

import android.app.Application;

public class App extends Application {

    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();
    }
}
