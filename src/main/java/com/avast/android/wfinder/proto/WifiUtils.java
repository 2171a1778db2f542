/*
 * Static helpers over WifiManager and ConnectivityManager for reading Wi-Fi state, saving and
 * removing network profiles, connecting, and binding the process to a Wi-Fi network. Both managers
 * are fetched lazily from AppContext and kept in static fields. The methods ending in 2, plus
 * getCurrentWifiInfo, connectToWifi and clearWifiProfile, use MockWifiState when isDebugWifiActive
 * is true. SSIDs are compared after unquoteSsid strips surrounding quotes. cachedConfigurations
 * holds a copy of the saved profiles, refreshed by cacheConfiguredNetworks and trimmed by
 * removeCachedNetwork.
 */
package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WifiUtils {

   /**
    * Filled on first use and reused for the rest of the process.
    */
   private static WifiManager wifiManager;
   private static ConnectivityManager connectivityManager;

   private static WifiManager getWifiManager() {
      if (wifiManager == null)
         wifiManager = (WifiManager) AppContext.getInstance().getSystemService(Context.WIFI_SERVICE);
      return wifiManager;
   }

   private static ConnectivityManager getConnectivityManager() {
      if (connectivityManager == null)
         connectivityManager = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
      return connectivityManager;
   }

   /**
    * Strips one pair of surrounding double quotes on Jelly Bean and later. For example, the
    * 6-character "Home" with quotes becomes Home, while a string of just two quotes (length 2) is
    * kept. Below Jelly Bean the SSID is returned unchanged. On Jelly Bean and later a null SSID
    * throws at the length check.
    */
   public static String unquoteSsid(String ssid) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
            && ssid.length() >= 3 && ssid.startsWith("\"") && ssid.endsWith("\""))
         ssid = ssid.substring(1, ssid.length() - 1);
      return ssid;
   }

   public static boolean isWifiEnabled2() {
      return MockWifiState.isDebugWifiActive() ? true : getWifiManager().isWifiEnabled();
   }

   /**
    * Real info is read from WifiManager only when getActiveWifiNetworkInfo finds a connected Wi-Fi
    * network; otherwise the result is null.
    */
   public static WifiInfo getCurrentWifiInfo() {
      WifiInfo info = null;
      if (MockWifiState.isDebugWifiActive()) {
         info = MockWifiState.getCurrentWifiInfo();
      } else {
         NetworkInfo wifi = getActiveWifiNetworkInfo();
         if (wifi != null && wifi.isConnected()) {
            WifiManager manager = getWifiManager();
            if (manager != null)
               info = manager.getConnectionInfo();
         }
      }
      return info;
   }

   /**
    * Only the CONNECTING, AUTHENTICATING and OBTAINING_IPADDR states give true. There is no mock
    * branch, and a null NetworkInfo gives false.
    */
   public static boolean isWifiConnecting() {
      NetworkInfo wifi = getActiveWifiNetworkInfo();
      if (wifi != null) {
         switch (wifi.getDetailedState()) {
            case CONNECTING:
            case AUTHENTICATING:
            case OBTAINING_IPADDR:
               return true;
         }
      }
      return false;
   }

   public static boolean hasCurrentWifi() {
      return getCurrentWifiInfo() != null;
   }

   public static List<WifiConfiguration> getConfiguredNetworks2() {
      return MockWifiState.isDebugWifiActive() ? MockWifiState.getConfiguredNetworks() : getWifiManager().getConfiguredNetworks();
   }

   public static WifiConfiguration findConfiguration(String ssid) {
      return findConfigurationInList(ssid, getConfiguredNetworks2());
   }

   /**
    * ssid must be non-null and unquoted. The first configuration whose unquoted SSID equals it is
    * returned; entries with a null SSID are skipped, and a null list gives null.
    */
   public static WifiConfiguration findConfigurationInList(String ssid, List<WifiConfiguration> configurations) {
      if (configurations != null) {
         for (WifiConfiguration n : configurations) {
            if (n.SSID != null && ssid.equals(WifiUtils.unquoteSsid(n.SSID)))
               return n;
         }
      }
      return null;
   }

   /**
    * Null until the first refresh succeeds. Only a CopyOnWriteArrayList is ever assigned here,
    * which lets removeCachedNetwork remove while iterating, and lets readers iterate while the
    * list is replaced or trimmed.
    */
   private static List<WifiConfiguration> cachedConfigurations;

   public static void cacheConfiguredNetworks() {
      // The old list is captured before the refresh so onPostExecute can compare sizes. Going from
      // 5 profiles to 6 sends msg_cached_profiles; a first fill from null, or an equal count,
      // sends nothing.
      final List<WifiConfiguration> previousConfigurations = cachedConfigurations;
      new BackgroundTask() {
         @Override
         public void doInBackground() {
            final List<WifiConfiguration> updatedConfigurations = getConfiguredNetworks2();
            // A null result from the system keeps the previous cache.
            if (updatedConfigurations != null) {
               cachedConfigurations = new CopyOnWriteArrayList<WifiConfiguration>(updatedConfigurations);
            }
         }

         @Override
         public void onPostExecute() {
            if (previousConfigurations != null && cachedConfigurations != null) {
               if (previousConfigurations.size() != cachedConfigurations.size()) {
                  ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_cached_profiles);
               }
            }
         }

      }.start();
   }

   public static List<WifiConfiguration> getCachedNetworks() {
      return cachedConfigurations;
   }

   /**
    * ssid must already be unquoted, and only the first match is removed. Removing inside the
    * for-each works because the list is a CopyOnWriteArrayList.
    */
   public static void removeCachedNetwork(String ssid) {
      List<WifiConfiguration> cachedNetworks = getCachedNetworks();
      if (cachedNetworks != null) {
         for (WifiConfiguration n : cachedNetworks) {
            if (!TextUtils.isEmpty(n.SSID) && ssid.equals(WifiUtils.unquoteSsid(n.SSID))) {
               cachedNetworks.remove(n);
               break;
            }
         }
      }
   }

   /**
    * Runs in a BackgroundTask and failures are only logged, so the caller gets no result and must
    * read the state later, for example through getWifiState2.
    */
   public static void setWifiEnabled(final boolean enabled) {
      final WifiManager manager = getWifiManager();
      new BackgroundTask() {
         @Override
         public void doInBackground() {
            try {
               manager.setWifiEnabled(enabled);
            } catch (Exception e) {
               Logger.warn("setWifiEnabled", e);
            }
         }
      }.start();
   }

   /**
    * In mock mode Wi-Fi always reads as enabled.
    */
   public static int getWifiState2() {
      return MockWifiState.isDebugWifiActive() ? WifiManager.WIFI_STATE_ENABLED : getWifiManager().getWifiState();
   }

   /**
    * In mock mode only simulateConnect is scheduled. Otherwise, if Wi-Fi is enabled, a background
    * task reuses the saved profile for the SSID or creates one, raises its priority and enables
    * it. With Wi-Fi disabled nothing happens, and an empty SSID is only logged.
    */
   public static void connectToWifi(final ScanResult scanResult, final String password, final boolean rememberNetwork) {
      if (scanResult.SSID != null && scanResult.SSID.length() != 0) {

         if (MockWifiState.isDebugWifiActive()) {
            MockWifiState.simulateConnect(WifiUtils.unquoteSsid(scanResult.SSID));
         } else {
            final WifiManager manager = getWifiManager();
            if (manager.isWifiEnabled()) {
               new BackgroundTask() {
                  @SuppressWarnings("deprecation")
                  @Override
                  public void doInBackground() {
                     final String ssid = WifiUtils.unquoteSsid(scanResult.SSID);

                     {
                        if (rememberNetwork)
                           ServiceLocator2.getService(AppSettings.class).setLastConnectedHotspot(ssid);

                        // A non-empty password first deletes any saved profile for the SSID.
                        // findConfiguration below then returns null and a new profile with the new
                        // key is created. A null or empty password keeps an existing profile.
                        if (!TextUtils.isEmpty(password))
                           clearWifiProfile(ssid);
                     }
                        WifiConfiguration configuration = findConfiguration(ssid);
                        {
                           // -1 is what addNetwork returns on failure; here it also stands for no
                           // saved profile yet.
                           int id = configuration != null ? configuration.networkId : -1;
                           if (id == -1) {
                              WifiConfiguration conf = new WifiConfiguration();
                              // New profiles store the SSID wrapped in double quotes, the form
                              // WifiConfiguration uses for ASCII SSIDs.
                              conf.SSID = "\"" + ssid + "\"";
                              conf.priority = 10000;

                              // Only null means an open network. An empty password on a WEP or PSK
                              // network still takes the branch below but sets no key.
                              if (password == null) {
                                 conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                              } else {

                                 if (scanResult.capabilities.contains("WEP")) {
                                    conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                                    conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                                    conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);

                                    if (password.length() != 0) {
                                       int length = password.length();
                                       // hexadecimal WEP keys of 40, 104 and 232 bits are used unquoted
                                       if ((length == 10 || length == 26 || length == 58) &&
                                             password.matches("[0-9A-Fa-f]*")) {
                                          conf.wepKeys[0] = password;
                                       } else {
                                          // Any other WEP password is used as an ASCII key, so it
                                          // is wrapped in quotes.
                                          conf.wepKeys[0] = '"' + password + '"';
                                       }
                                    }

                                 } else if (scanResult.capabilities.contains("PSK")) {
                                    conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

                                    if (password.length() != 0) {
                                       // Exactly 64 hex digits are used as a raw key without
                                       // quotes. Anything else is treated as a passphrase and
                                       // quoted, so 63 hex digits still get quotes.
                                       if (password.matches("[0-9A-Fa-f]{64}")) {
                                          conf.preSharedKey = password;
                                       } else {
                                          conf.preSharedKey = '"' + password + '"';
                                       }
                                    }
                                 } else {
                                    // Capabilities without WEP or PSK, such as EAP-only, end the
                                    // task without adding a network.
                                    Logger.failure("connectToWifi failed because unsupported capabilities '" + scanResult.capabilities + "'");
                                    return;
                                 }
                              }
                              // saveConfiguration persists the new profile, and
                              // cacheConfiguredNetworks then starts a separate refresh of the
                              // cache.
                              id = manager.addNetwork(conf);
                              manager.saveConfiguration();

                              cacheConfiguredNetworks();
                           }

                           if (id != -1) {
                              // Rewrites every saved profile's priority before the chosen network
                              // is enabled.
                              prioritizeNetwork(id);

                              // remember id
                              ServiceLocator2.getService(AppSettings.class).setLastWifiManagerId(id);

                              manager.disableNetwork(id);
                              // Passing true for disableOthers disables every other saved network
                              // and asks the system to connect to this one.
                              manager.enableNetwork(id, true);
                           } else {
                              Logger.failure("connectToWifi failed");
                           }
                        }
                  }
               }.start();
            }
         }

      } else {
         Logger.failure("connectToWifi failed because SSID is empty");
      }
   }

   /**
    * Gives the target priority 10000 and the other profiles 0, 1, 2 in list order. With ids [4, 7,
    * 9] and target 7, the priorities become 0, 10000, 1. Each profile is updated separately, and a
    * failure is logged without stopping the rest.
    */
   private static void prioritizeNetwork(int id) {
      WifiManager manager = getWifiManager();
      List<WifiConfiguration> configurations = getConfiguredNetworks2();
      if (configurations != null) {
         int priority = 0;
         for (WifiConfiguration conf : configurations) {
            if (conf.networkId == id) {
               conf.priority = 10000;
            } else {
               conf.priority = priority;
               priority++;
            }

            try {
               manager.updateNetwork(conf);
            } catch (Exception e) {
               Logger.error("WifiManager.updateNetwork failed", e);
            }
         }
      }
   }

   /**
    * In mock mode the profile is forgotten and the mock disconnects at once. Otherwise the first
    * saved profile with the same unquoted SSID is removed from the cache and from the system, and
    * saveConfiguration runs only if the removal succeeded. An empty SSID does nothing in that
    * path.
    */
   public static void clearWifiProfile(String ssid) {
      if (MockWifiState.isDebugWifiActive()) {
         MockWifiState.forgetNetwork(ssid);
         MockWifiState.simulateDisconnect();
      } else {
         if (!TextUtils.isEmpty(ssid)) {
            ssid = unquoteSsid(ssid);
            removeCachedNetwork(ssid);

            WifiManager manager = getWifiManager();
            List<WifiConfiguration> list = getConfiguredNetworks2();
            if (list != null) {
               for (WifiConfiguration found : list) {
                  if (!TextUtils.isEmpty(found.SSID) && ssid.equals(unquoteSsid(found.SSID))) {
                     if (manager.removeNetwork(found.networkId)) {
                        Logger.info("Removed Wifi profile - " + ssid);
                        manager.saveConfiguration();
                     } else {
                        Logger.failure("WifiUtils.clearWifiProfile() - removeNetwork failed!");
                     }
                     break;
                  }
               }
            }
         }
      }
   }

   /**
    * There is no mock branch, so this goes straight to WifiManager.
    */
   public static void disconnectWifi() {
      getWifiManager().disconnect();
   }

   /**
    * Returns whatever WifiScanHelper.findBySsid gives for the unquoted connected SSID, or null
    * when nothing is connected.
    */
   public static ScanResult getCurrentScanResult() {
      ScanResult scanResult = null;
      WifiInfo currentInfo = getCurrentWifiInfo();
      if (currentInfo != null) {
         String currentSsid = currentInfo.getSSID();
         if (currentSsid != null) {
            WifiScanHelper helper = ServiceLocator2.getService(WifiScanHelper.class);
            scanResult = helper.findBySsid(unquoteSsid(currentSsid));
         }
      }
      return scanResult;
   }

   /**
    * @return SSID of current connected network or null if there is no connection or SSID cannot be determined.
    */
   public static String getCurrentSsid() {
      String ssid = null;
      WifiInfo currentInfo = getCurrentWifiInfo();
      if (currentInfo != null) {
         String _tmp = currentInfo.getSSID();
         // The "<unknown ssid>" value counts as no SSID. When isDebugWifiEnabled is true, the
         // mock's SSID is returned instead of the one in WifiInfo.
         if (_tmp != null && !_tmp.equals("<unknown ssid>"))
            ssid = MockWifiState.isDebugWifiEnabled() ? MockWifiState.getCurrentSsid() : unquoteSsid(currentInfo.getSSID());
      }
      return ssid;
   }

   // on API 23+ the connected Wi-Fi network is looked up among all networks
   @SuppressWarnings("deprecation") // for <21
   public static NetworkInfo getActiveWifiNetworkInfo() {
      ConnectivityManager cm = getConnectivityManager();
      NetworkInfo networkInfo = null;
      // If getNetworkInfo throws for any network, null is returned at once, even if a later
      // network is connected Wi-Fi. Below M the active network is returned whenever it is Wi-Fi,
      // connected or not; isNetworkConnected checks the connection itself.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
         Network[] networks = cm.getAllNetworks();
         if (networks != null) {
            for (Network network : networks) {
               if (network != null) {
                  NetworkInfo ni = null;
                  try {
                     ni = cm.getNetworkInfo(network);
                  } catch (Exception e) {
                     Logger.error("WifiUtil.getCurrentWifiNetworkInfo", e);
                     return null;
                  }
                  if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI && ni.isConnected()) {
                     networkInfo = ni;
                     break;
                  }
               }
            }
         }
      } else {
         NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
         if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
            networkInfo = activeNetworkInfo;
      }
      return networkInfo;
   }

   // helper methods for bindProcessToNetwork

   @TargetApi(Build.VERSION_CODES.M)
   public static void bindToWifiNetwork() {
      ConnectivityManager cm = getConnectivityManager();
      NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
      // Binds only when an active network exists and it is not Wi-Fi; with Wi-Fi active or no
      // active network, nothing changes. @TargetApi only silences lint, so callers must check for
      // API 23.
      if (activeNetworkInfo != null && activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
         Network wifiNetwork = findWifiNetwork();
         if (wifiNetwork != null)
            cm.bindProcessToNetwork(wifiNetwork);
      }
   }

   @TargetApi(Build.VERSION_CODES.M)
   public static void unbindFromWifiNetwork() {
      // Clears the binding only when one exists, undoing bindToWifiNetwork.
      ConnectivityManager cm = getConnectivityManager();
      if (cm.getBoundNetworkForProcess() != null)
         cm.bindProcessToNetwork(null);
   }

   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public static Network findWifiNetwork() {
      // Returns the first Wi-Fi network found, connected or not, or null if there is none.
      Network result = null;

      ConnectivityManager cm = getConnectivityManager();
      Network[] networks = cm.getAllNetworks();
      if (networks != null) {
         for (Network n : networks) {
            NetworkInfo info = cm.getNetworkInfo(n);
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
               result = n;
               break;
            }
         }
      }

      return result;
   }

   public static int calculateLevel(int rssi, int numLevels) {
      // The result is clamped to 0 to numLevels - 1. For example, numLevels 5 gives a level from 0
      // to 4.
      return Math.min(Math.max(WifiManager.calculateSignalLevel(rssi, numLevels), 0), numLevels - 1);
   }

   public static boolean isNetworkConnected() {
      NetworkInfo info = getActiveWifiNetworkInfo();
      // True only for a connected Wi-Fi network; other network types give false.
      return info != null && info.isConnected();
   }

   public static boolean isEmptyNetworkId(String networkId) {
      // "0x" is treated as empty as well.
      return TextUtils.isEmpty(networkId) || networkId.equals("0x");
   }

   public static boolean isEmptyBssid(String bssid) {
      // The all-zero BSSID is treated as empty.
      return TextUtils.isEmpty(bssid) || bssid.equals("00:00:00:00:00:00");
   }

   public static boolean isOpenSecurity(String cap) {
      // Matching is by case-sensitive substring, so "[WPA2-PSK-CCMP]" and "[WPA2]" count as
      // secured, while "[]" and "[ESS]" count as open.
      return !cap.contains("WEP") && !cap.contains("PSK") && !cap.contains("EAP") && !cap.contains("WPA");
   }

   public enum SecurityType {
      WEP, PSK, EAP, NONE;

      /**
       * Checks run in the order WEP, PSK, EAP, so capabilities naming both PSK and EAP give PSK. A
       * bare WPA tag falls through to NONE, unlike in isOpenSecurity.
       */
      public static SecurityType getSecurity(ScanResult r) {
         return r.capabilities.contains("WEP") ? SecurityType.WEP
               : r.capabilities.contains("PSK") ? SecurityType.PSK
               : r.capabilities.contains("EAP") ? SecurityType.EAP
               : SecurityType.NONE;
      }
   }

}
