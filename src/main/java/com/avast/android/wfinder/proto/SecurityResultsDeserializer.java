/*
 * Gson deserializer that builds a SecurityResults.Issue from a JSON object's name, state and
 * scan_created fields.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SecurityResultsDeserializer implements JsonDeserializer<SecurityResults.Issue> {


    @Override
    public SecurityResults.Issue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseIssue(json, typeOfT, context);
    }

    public SecurityResults.Issue parseIssue(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        long created = 0;

        // scan_created must be present, and an empty value leaves created at 0.
        String dt = ((JsonObject)json).get("scan_created").getAsString();

        if (!TextUtils.isEmpty(dt)) {
            // With a decimal point, only the whole part is kept and multiplied by 1000, so
            // "1500.75" becomes 1500000. Without a decimal point the digits are used as they are.
            int pos = dt.indexOf('.');
            if (pos != -1) {
                created = Long.valueOf(dt.substring(0, pos)) * 1000;
            } else {
                created = Long.parseLong(dt);
            }
        }

        SecurityResults.Issue result = new SecurityResults.Issue(
            ((JsonObject)json).get("name").getAsString(),
                created,
            ((JsonObject)json).get("state").getAsBoolean()
        );

        return result;
    }
}
