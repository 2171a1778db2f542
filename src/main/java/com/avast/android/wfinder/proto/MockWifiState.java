/*
 * Holds Wi-Fi state in static fields: a list of scan results, a list of saved configurations and
 * the currently connected SSID. WifiUtils reads these instead of the system services when
 * isDebugWifiActive returns true. Scan and configuration objects are built reflectively through
 * their no-argument constructors. simulateConnect and simulateDisconnect change the connected
 * SSID, drop the cached WifiInfo and post a connectivity message through MessageDispatcher. None
 * of the state is synchronized, and the delayed connect runs on the thread whose Looper backed the
 * Handler at the first simulateConnect call.
 */
package com.avast.android.wfinder.proto;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Handler;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MockWifiState {

   /**
    * Entries marked open get capabilities "[]" and the others "[WPA2]", which
    * WifiUtils.isOpenSecurity treats as secured. If reflective construction fails, the entry in
    * this list is null.
    */
   private static final ArrayList<ScanResult> scanResults = new ArrayList<ScanResult>(Arrays.asList(
         createScanResult("BBApass", false),
         createScanResult("BBApass2", false),
         createScanResult("PLESNIVEC", true),
         createScanResult("OpenDva3", true),
         createScanResult("NotInDB_Open", true),
         createScanResult("NotInDB_Password", false),
         createScanResult("NotInDB_InManager", false)
   ));
   /**
    * null means disconnected; getCurrentWifiInfo then returns null.
    */
   private static String connectedSsid = "BBApass2";
   private static final ArrayList<WifiConfiguration> configurations = new ArrayList<WifiConfiguration>(Arrays.asList(
         createWifiConfiguration("NotInDB_InManager", false),
         createWifiConfiguration("Test0123", true)
   ));
   private static long lastScanTime = 0;
   private static long lastConnectTime = 0;
   /**
    * Static initializers run in textual order, so the two configurations above receive networkIds
    * 0 and 1 before this assignment sets the counter back to 0.
    */
   private static int nextNetworkId = 0;
   private static WifiInfo cachedWifiInfo = null;
   private static Handler handler = null;

   /**
    * Returns null if reflection cannot construct a ScanResult. Every entry gets the same BSSID and
    * frequency, and level is filled in later by getScanResults.
    */
   private static ScanResult createScanResult(String ssid, boolean open) {
      ScanResult r = null;
      try {
         r = ScanResult.class.newInstance();
      } catch (Exception e) {
      }
      if (r != null) {
         r.SSID = ssid;
         r.BSSID = "00:01:02:03:04";
         r.frequency = 2401;
         r.capabilities = open ? "[]" : "[WPA2]";
      }
      return r;
   }

   private static WifiConfiguration createWifiConfiguration(String ssid, boolean open) {
      WifiConfiguration r = null;
      try {
         r = WifiConfiguration.class.newInstance();
      } catch (Exception e) {
      }
      if (r != null) {
         r.SSID = ssid;
         r.BSSID = "00:01:02:03:04";
         r.networkId = nextNetworkId;
         // Open networks get no preSharedKey; secured ones get the non-null value "*".
         r.preSharedKey = open ? null : "*";
         nextNetworkId++;
      }
      return r;
   }

   public static List<ScanResult> getScanResults() {
      // Signal levels are re-rolled at most once every 5000 ms. Because nextInt excludes its upper
      // bound of 85, each level falls between -84 and -55. The live list is returned, so callers
      // see later changes.
      if (System.currentTimeMillis() - lastScanTime >= 5*1000) {
         lastScanTime = System.currentTimeMillis();
         for (ScanResult result : scanResults) {
            result.level = -1*java.util.concurrent.ThreadLocalRandom.current().nextInt(55, 85);
         }
      }
      return scanResults;
   }

   public static List<WifiConfiguration> getConfiguredNetworks() {
      return configurations;
   }

   public static boolean isDebugWifiEnabled() {
      if (AppContext.isDebugMode())
         return false;
      return false;
   }

   public static boolean isDebugWifiActive() {
      return isDebugWifiEnabled();
   }

   /**
    * Builds the WifiInfo once per connection by setting its hidden mWifiSsid field to a WifiSsid
    * created from the SSID. If any reflective step fails, cachedWifiInfo stays null and null is
    * returned. The attempt is then repeated on the next call.
    */
   public static WifiInfo getCurrentWifiInfo() {
      ensureInitialized();
      if (connectedSsid == null) {
         return null;
      } else if (cachedWifiInfo == null) {
         try {
            WifiInfo w = WifiInfo.class.newInstance();
            Field f = w.getClass().getDeclaredField("mWifiSsid");
            f.setAccessible(true);
            Class wifiSsid = Class.forName("android.net.wifi.WifiSsid");
            Method method = wifiSsid.getDeclaredMethod("createFromAsciiEncoded", String.class);
            Object obj = method.invoke(null, connectedSsid);
            f.set(w, obj);
            cachedWifiInfo = w;
         } catch (Exception e) {
         }
         return cachedWifiInfo;
      }
      return cachedWifiInfo;
   }

   public static String getCurrentSsid() {
      ensureInitialized();
      return connectedSsid;
   }

   /**
    * Only the latest request survives, because pending callbacks are removed before posting. The
    * delay is 2000 to 9999 ms, since the bound 5*2000 is exclusive.
    */
   public static void simulateConnect(final String ssid) {
      if (handler == null)
         handler = new Handler();
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(new Runnable() {
         @Override
         public void run() {
            cachedWifiInfo = null;
            connectedSsid = ssid;
            ServiceLocator2.getService(AppContext.getInstance(), MessageDispatcher.class).sendEmptyMessage(R.id.message_connectivity_online);
         }
      }, java.util.concurrent.ThreadLocalRandom.current().nextInt(2*1000, 5*2000));
   }

   /**
    * Takes effect at once. It does not cancel a pending simulateConnect, which can still reconnect
    * afterwards.
    */
   public static void simulateDisconnect() {
      cachedWifiInfo = null;
      connectedSsid = null;
      ServiceLocator2.getService(AppContext.getInstance(), MessageDispatcher.class).sendEmptyMessage(R.id.message_connectivity_offline);
   }

   /**
    * Removes at most the first configuration whose unquoted SSID matches; with no match the list
    * is unchanged.
    */
   public static void forgetNetwork(String ssid) {
      ssid = WifiUtils.unquoteSsid(ssid);
      for (Iterator<WifiConfiguration> it = configurations.iterator(); it.hasNext(); ) {
         WifiConfiguration w = it.next();
         if (ssid.equals(WifiUtils.unquoteSsid(w.SSID))) {
            it.remove();
            break;
         }
      }
   }

   /**
    * Passes an empty scan list to WifiScanHelper.
    */
   public static void clearScanStatistics() {
      ServiceLocator2.getService(WifiScanHelper.class).onScanResults(new ArrayList<ScanResult>());
   }

   private static void ensureInitialized() {
   }
}
