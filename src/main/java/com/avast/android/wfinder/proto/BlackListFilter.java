/*
 * Decides whether a network name is blocked, using three lists from resources that the constructor
 * loads once and isBlocked checks in order.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.R;

import java.util.Locale;

public class BlackListFilter implements Component {

    private Context context;

    private String[] startsWithList;
    private String[] containsList;
    private String[] regexList;

    public BlackListFilter(Context context) {
        this.context = context;

        startsWithList = this.context.getResources().getStringArray(R.array.black_list_starts_with);
        containsList = this.context.getResources().getStringArray(R.array.black_list_contains);
        regexList = this.context.getResources().getStringArray(R.array.black_list_regex);
    }

    /**
     * Returns true on the first hit: a case-sensitive prefix, then a case-insensitive substring,
     * then a regex that must match the whole lower-cased name. Example: "Cafe_Guest" hits a
     * contains entry "GUEST". name must not be null. Locale.US keeps the lower-casing independent
     * of the device language.
     */
    public boolean isBlocked(String name) {

        for (String item : startsWithList) {
            if (name.startsWith(item)) {
                return true;
            }
        }

        String lowerCaseName = name.toLowerCase(Locale.US);

        for (String item : containsList) {
            if (lowerCaseName.contains(item.toLowerCase(Locale.US))) {
                return true;
            }
        }

        for (String item : regexList) {
            if (lowerCaseName.matches(item)) {
                return true;
            }
        }

        return false;
    }
}
