/*
 * Holds the hotspot the security-check screen works on and delegates scan control to the shared
 * SecurityScanController. setHotspot must be called before startSecurityCheck or saveResults:
 * start returns false without a hotspot, and the verdict getters return false. It can also reload
 * the feed whose id getWifiCheckFeedId returns.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.feed.FeedManager;

public class SecurityCheckPresenter extends AndroidViewModel<SecurityCheckView> {

    private WifiAccessPoint hotspot;

    @Override
    public void checkView() {
        super.checkView();

    }

    public boolean startSecurityCheck() {
        if (hotspot != null) {
            return ServiceLocator2.getService(SecurityScanController.class).startScan(hotspot, true);
        }
        return false;
    }

    public boolean cancelSecurityCheck() {
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Security_check_cancelled", null, null);
        // Logs an analytics event first, then returns the controller's stopScan result as is.
        return ServiceLocator2.getService(SecurityScanController.class).stopScan();
    }

    public boolean isSecurityCheckDone() {
        // Reports the controller's isProtected value, not state held here.
        return ServiceLocator2.getService(SecurityScanController.class).isProtected();
    }

    /**
     * @return the hotspot
     */
    public WifiAccessPoint getHotspot() {
        return hotspot;
    }

    /**
     * @param hotspot the hotspot to set
     */
    public void setHotspot(WifiAccessPoint hotspot) {
        this.hotspot = hotspot;
    }

    public void saveResults(SecurityResults results){
        // Uses hotspot without a null check, so setHotspot must come first.
        hotspot.setSecurityResults(results);
    }

    public boolean isSecure(){
        return hotspot != null && hotspot.isSameAsTrusted();
    }

    public boolean isVulnerable(){
        return hotspot!=null && hotspot.isVulnerable();
    }

    public void stopSecurityCheck() {
        // Only delegates to the controller's runAllChecks.
        ServiceLocator2.getService(SecurityScanController.class).runAllChecks();
    }

    public void refreshFeed(){
        FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
        feedManager.loadFeed(feedManager.getWifiCheckFeedId());
    }

}
