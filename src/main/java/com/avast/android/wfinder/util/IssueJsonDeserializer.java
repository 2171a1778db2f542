/*
 * Gson deserializer that builds a SecurityResults.Issue from a JSON object's "name", "state" and
 * "scan_created" fields, turning the creation value into a long.
 */
package com.avast.android.wfinder.util;

import android.text.TextUtils;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IssueJsonDeserializer implements JsonDeserializer<SecurityResults.Issue> {

    @Override
    public SecurityResults.Issue deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = (JsonObject) jsonElement;

        String created = object.get("scan_created").getAsString();
        long createdLong = 0;

        // An empty creation string leaves 0. With a dot, only the part before it is parsed and
        // multiplied by 1000, so "12.5" gives 12000. Without a dot the digits are used unchanged,
        // so "12" gives 12.
        if (!TextUtils.isEmpty(created)) {
            int index = created.indexOf('.');
            if (index != -1) {
                createdLong = Long.valueOf(created.substring(0, index)) * 1000;
            } else {
                createdLong = Long.parseLong(created);
            }
        }

        return new SecurityResults.Issue(
                object.get("name").getAsString(),
                createdLong,
                object.get("state").getAsBoolean()
        );
    }


}
