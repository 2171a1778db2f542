/*
 * Decides whether a Wi-Fi SSID is blacklisted, using three string arrays loaded from resources
 * once in the constructor: prefixes, substrings and regular expressions. They are checked in that
 * order, and the first rule that matches returns true.
 */
package com.avast.android.wfinder.util;

import android.content.Context;

import com.avast.android.wfinder.proto.Component;

import java.util.Locale;

public class BlackListHelper implements Component
{

    private String[] mBlackListStartWith;
    private String[] mBlackListContain;
    private String[] mBlackListRegex;
    private Context mContext;

    public BlackListHelper(Context context)
    {
        mContext = context;
        mBlackListStartWith = mContext.getResources().getStringArray(2131558403);
        mBlackListContain = mContext.getResources().getStringArray(2131558401);
        mBlackListRegex = mContext.getResources().getStringArray(2131558402);
    }

    public boolean isOnBlackList(String ssid)
    {
        // Prefix matching is case-sensitive and runs against the SSID exactly as given.
        for (String string : mBlackListStartWith)
        {
            if (ssid.startsWith(string))
            {
                return true;
            }
        }

        String ssidLower = ssid.toLowerCase(Locale.US);

        // Substring rules ignore case, since both sides are lowercased with Locale.US.
        for (String string : mBlackListContain)
        {
            if (ssidLower.contains(string.toLowerCase(Locale.US)))
            {
                return true;
            }
        }

        for (String string : mBlackListRegex)
        {
            // String.matches requires the pattern to cover the whole lowercased SSID, not just
            // part of it.
            if (ssidLower.matches(string))
            {
                return true;
            }
        }

        return false;
    }

}
