/*
 * Lists the DNS-SD service types that NsdScanner discovers, each with a display label;
 * NsdScanner.start begins one discovery per constant's type string.
 */
package com.avast.android.wfinder.proto;

public enum ServiceType {
    WORKSTATION_TCP("_workstation._tcp", "Workstation"),
    HTTP_TCP("_http._tcp", "Web Site"),
    HTTPS_TCP("_https._tcp", "Secure Web Site");

    private String mType;
    private String mDescription;

    private ServiceType(String type, String description) {
        mType = type;
        mDescription = description;
    }

    public String getType() {
        return mType;
    }

    public String getDescription() {
        return mDescription;
    }
}
