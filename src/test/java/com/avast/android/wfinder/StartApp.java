/*
 * Runs the whole app in Robolectric against local servers. The BeforeClass method starts the
 * servers and writes their addresses into static settings of the app and its libraries. The single
 * test launches the launcher activity, follows each activity that finishes by starting another,
 * then prints the visible text of the last screen. The AfterClass method stops the four servers.
 */
package com.avast.android.wfinder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.burger.internal.server.BackendSettings;
import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.networksecurity.lansec.BackendType;
import com.avast.android.push.api.PushApiFactory;
import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.wfinder.activity.StartActivity;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.NetworkModule;
import com.avast.android.wfinder.proto.ProtoClientFactory;
import com.avast.backend.AuthServer;
import com.avast.backend.ConfigServer;
import com.avast.backend.FeedServer;
import com.avast.backend.HotspotApiServer;
import com.avast.backend.LanSecServer;
import com.avast.backend.LogCollector;
import com.avast.backend.PartnerIdentityServer;
import com.avast.backend.PushServer;
import com.avast.backend.TelemetryCollector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README: mvn -q test -Dtest=StartApp). Does the host's part and no more: starts
 * the stand-in servers on this machine and points the app's settings at them before Robolectric
 * creates ProjectApp, starts the launcher as Android does, follows the screens it opens and prints
 * what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static AuthServer auth;
    private static ConfigServer config;
    private static HotspotApiServer hotspots;
    private static LogCollector logs;

    @BeforeClass
    public static void startServers() throws Exception {
        // The auth server carries most services under their paths: telemetry, LanSec, feed, push
        // and an enveloped partner identity service. The config server and the log collector run
        // as separate servers.
        auth = new AuthServer();
        auth.addService(TelemetryCollector.PATH, new TelemetryCollector());
        new LanSecServer().addTo(auth);
        new FeedServer().addTo(auth);
        new PushServer().addTo(auth);
        auth.addService(PartnerIdentityServer.PATH, new PartnerIdentityServer().setEnveloped(true));
        // The hotspot API keeps its data in the system temp directory itself, not in a fresh
        // subdirectory as ApiTestSupport uses.
        hotspots = new HotspotApiServer(new File(System.getProperty("java.io.tmpdir")));
        hotspots.registerWith(auth);
        // The hotspot API is registered with the auth server and started before the auth server
        // starts.
        hotspots.start();
        auth.start();
        config = new ConfigServer();
        config.start();
        logs = new LogCollector();
        logs.start();

        // Some settings take only the auth server's host (getHost) and others its full URL
        // (getUrl). Each assignment below uses the form its setting expects.
        AbstractFFLClient.authScheme = "http://";
        BackendSettings.localServer = auth.getHost();
        BackendType.localAuthServerAddress = auth.getHost();
        BackendType.localLanSecAddress = auth.getUrl();
        ServerUrls.set(R.string.config_api_url, auth.getUrl());
        ServerUrls.set(R.string.config_ffl2_namespace, auth.getHost());
        ServerUrls.set(R.string.config_device_control_url, auth.getUrl());
        ConfigRegistry.serverUrl = config.getConfigUrl();
        PushApiFactory.localServerUrl = auth.getUrl();
        ProtoClientFactory.serverUrl = logs.getUrl();
        NetworkModule.serverUrl = auth.getUrl();
    }

    @AfterClass
    public static void stopServers() {
        auth.stop();
        config.stop();
        hotspots.stop();
        logs.stop();
    }

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs the activity through create, start and resume, as a launch from the home
        // screen would.
        Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Intent next;
        // Follows a chain of trampoline screens. While the current activity has finished itself
        // and started another, the next one is built from that intent. The loop stops at the first
        // activity that stays open or that finishes without starting anything. For example, a
        // launcher that finishes and starts the EULA screen ends the loop on the EULA screen.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        // Prints a "== ClassName" header before the screen's texts.
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Expects an explicit intent. A null component would throw NullPointerException here,
            // and an unknown class becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is GONE or INVISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Walks the tree depth-first in pre-order. Any TextView subclass, such as a Button, is
        // printed, and empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
