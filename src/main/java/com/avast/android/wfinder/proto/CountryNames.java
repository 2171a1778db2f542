/*
 * Caches country names by code in one static map, which is filled from the countries string array
 * the first time a lookup finds it empty.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.R;

import java.util.HashMap;

public class CountryNames {

    private static HashMap<String, String> countries = new HashMap<>();

    /**
     * Each entry must be "code|Name". The pipe is escaped because split takes a regex, and a wrong
     * part count throws.
     */
    public static HashMap<String, String> loadCountries(Context context) {
        String[] countriesArray = context.getResources().getStringArray(R.array.countries);
        for (String c: countriesArray) {
            String[] parts = c.split("\\|");
            if (parts.length != 2) {
                throw new IllegalArgumentException("Wrong item format in 'countries' string array (must be ISO|Name");
            }
            countries.put(parts[0], parts[1]);
        }

        return countries;
    }

    public static String getCountryName(Context context, String countryCode) {

        if (countries.isEmpty()) {
            loadCountries(context);
        }

        // An unknown code falls back to the "rst" entry, which is null if that key is absent too.
        String item = countries.get(countryCode);

        if (item == null) {
            item = countries.get("rst");
        }

        return item;
    }

    public static boolean containsCountry(Context context, String countryCode) {

        if (countries.isEmpty()) {
            loadCountries(context);
        }

        return countries.get(countryCode) != null;
    }
}
