/*
 * Gathers stateless helpers for the feed. replaceVariables, getVariableName and loadVariables
 * share one ${name} pattern, so all three agree on what a variable is. The other methods normalize
 * strings, remove nulls from view lists before making views clickable, join values with commas,
 * read application meta-data, and map cache types and ad networks to tracking labels.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers of the feed: card variables written as ${name}, view lists, manifest meta-data
 * and the names used in tracking.
 */
public final class CardVariableLoader {

    /**
     * Group 1 is the name. "${}" does not match because the name needs at least one character, and
     * a name cannot contain a closing brace.
     */
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

    private CardVariableLoader() {
    }

    /** Lower-cased and trimmed; null becomes an empty string. */
    public static String normalize(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.US);
    }

    /** Replaces each ${name} with the provider's value, or with nothing when it has none. */
    public static String replaceVariables(String text, CardVariablesProvider provider) {
        // Empty text or a null provider returns the text as given: null stays null, and variables
        // stay unexpanded when there is no provider.
        if (TextUtils.isEmpty(text) || provider == null) {
            return text;
        }
        Matcher matcher = VARIABLE.matcher(text);
        // A StringBuffer is used because Matcher.appendReplacement takes one here.
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value = provider.getStringValue(matcher.group(1));
            // quoteReplacement stops a dollar sign or backslash in a value from being read as a
            // group reference. With "5" for count, "Saved ${count} Mb" becomes "Saved 5 Mb".
            matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** The name of the first variable in the text, or null when it holds none. */
    public static String getVariableName(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Matcher matcher = VARIABLE.matcher(text);
        // Only the first match counts, so "${a} and ${b}" gives "a".
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Reports every variable of the template to the listener; false when it holds none. */
    public static boolean loadVariables(String template, Card card, OnCollectCardVariableListener listener) {
        if (TextUtils.isEmpty(template)) {
            return false;
        }
        Matcher matcher = VARIABLE.matcher(template);
        boolean found = false;
        while (matcher.find()) {
            // Every occurrence is reported, duplicates included, so "${a}${a}" calls collect
            // twice. The listener must be non-null whenever the template holds text.
            listener.collect(card, matcher.group(1));
            found = true;
        }
        return found;
    }

    public static <T> List<T> removeNulls(List<T> list) {
        // Removes through the iterator, so the caller's own list changes. A list that holds a null
        // must support removal. The same list is returned so calls can chain.
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            if (it.next() == null) {
                it.remove();
            }
        }
        return list;
    }

    /** Makes the views of an ad clickable, skipping the ones a layout lacks. */
    public static void load(List<View> views) {
        prepareViews(views);
    }

    public static void prepareViews(List<View> views) {
        // Nulls are removed first so the loop never touches a missing view. This changes the
        // caller's list.
        removeNulls(views);
        for (View view : views) {
            view.setClickable(true);
        }
    }

    public static String join(String... parts) {
        // A null array gives null rather than an empty string, and ("a", "b") gives "a,b".
        if (parts == null) {
            return null;
        }
        return TextUtils.join(",", parts);
    }

    public static String join(Collection<?> parts) {
        return parts == null ? null : TextUtils.join(",", parts);
    }

    /** A manifest meta-data value of the application as a string, or null. */
    public static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is needed for metaData to be filled in. A missing bundle or key yields
            // null, and any value is turned into text with String.valueOf, so an integer 5 becomes
            // "5".
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package also yields null.
            return null;
        }
    }

    public static String getMetaDataString(Context context, String key) {
        return getMetaData(context, key);
    }

    /**
     * 0, 1 and 2 map to network, fallback and cache, and any other value maps to "unknown".
     */
    public static String toCacheLabel(int cacheType) {
        switch (cacheType) {
            case 0:
                return "network";
            case 1:
                return "fallback";
            case 2:
                return "cache";
            default:
                return "unknown";
        }
    }

    /** Facebook's placement ids carry no network name, so all of them are "facebook". */
    public static String facebookNetworkName(String placementId) {
        return "facebook";
    }

    public static String networkName(String adNetwork) {
        // Null or empty gives "unknown". Anything else is trimmed and lower-cased, so " MyNet "
        // becomes "mynet".
        return TextUtils.isEmpty(adNetwork) ? "unknown" : normalize(adNetwork);
    }
}
