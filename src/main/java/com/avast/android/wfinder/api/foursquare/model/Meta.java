/*
 * Gson model of a reply's meta block, holding only the numeric status code.
 */
package com.avast.android.wfinder.api.foursquare.model;

public class Meta
{
    private int code;

    public int getCode() {
        return code;
    }
}
