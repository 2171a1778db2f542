/*
 * One row of the discovery list: a device entry of type 1, or an entry without a device identified
 * only by its type number.
 */
package com.avast.android.wfinder.adapters.discovery;

import com.avast.android.wfinder.service.discovery.DiscoveryDevice;

public class DiscoveryItem {

    public int type;

    public DiscoveryDevice device;

    public DiscoveryItem(int type, DiscoveryDevice device) {
        this.type = type;
        this.device = device;
    }

    public DiscoveryItem(int type) {
        this.type = type;
    }

    public static DiscoveryItem ofDevice(DiscoveryDevice device) {
        return new DiscoveryItem(1, device);
    }

    @Override
    public int hashCode() {
        // Device entries hash by IP address, which must be non-null; entries without a device hash
        // to their type number.
        return device == null ? type : device.getIpAddress().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiscoveryItem)) {
            return false;
        }

        if (o == this) {
            return true;
        }

        DiscoveryItem other = (DiscoveryItem) o;
        // If either side lacks a device only types are compared, so two type 3 entries are equal,
        // and a type 1 entry without a device equals any device entry.
        if (other.device == null || device == null) {
            return type == other.type;
        } else {
            return device.getIpAddress().equals(other.device.getIpAddress());
        }
    }
}
