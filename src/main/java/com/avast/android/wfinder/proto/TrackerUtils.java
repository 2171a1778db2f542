/*
 * Static helpers that build a dimension map from index and value pairs and test a text against an
 * optional regular expression.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrackerUtils {

    public static Map<Integer, String> buildMap(Object... objects) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        Integer index = null;
        String value = null;

        // A pair is skipped when either part is null or is not an Integer followed by a String,
        // and a trailing odd element is ignored; for example, (1, "a", 2, null, 3) gives {1="a"}.
        for(int i = 0; i < objects.length; i += 2) {
            try {
            	if(objects[i] == null || objects[i+1] == null) {
            		continue;
            	}
            	
                index = (Integer) objects[i];
                value = (String) objects[i+1];
                map.put(index, value);
            } catch(IndexOutOfBoundsException ignore) {
            } catch (ClassCastException ignore) {
            }
        }

        return map;
    }

    public static boolean matches2(Pattern pattern, String text) {
        // A missing pattern accepts anything; a present one needs a non-empty text that it matches
        // in full, since Matcher.matches is anchored at both ends.
        if (pattern == null) {
            return true;
        }

        if (TextUtils.isEmpty(text)) {
            return false;
        }

        Matcher matches = pattern.matcher(text);
        return matches.matches();
    }

}
