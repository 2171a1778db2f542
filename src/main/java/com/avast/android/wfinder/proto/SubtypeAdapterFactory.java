/*
 * A Gson factory for one base type: subtypes are registered first, then create builds an adapter
 * that reads the label, strips it and hands the object to the matching subtype adapter, and on
 * writing puts the label in front of the subtype's JSON. create copies the registered subtypes
 * into its own maps, so a subtype registered after Gson built the adapter is not seen by it.
 */
package com.avast.android.wfinder.proto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a polymorphic base type by a label in the JSON field "@type": the simple name
 * of a registered subtype (for example {"@type": "CardSimple", ...}). An unregistered label reads
 * as the registered subtype whose simple name starts with "Unknown", if there is one.
 */
public final class SubtypeAdapterFactory<T> implements TypeAdapterFactory {

    /**
     * Removed from the object before a subtype adapter reads it, and written as the first field on
     * output.
     */
    static final String TYPE_FIELD = "@type";

    private final Class<?> baseType;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();
    /**
     * Receives any label with no registered subtype; while null, such labels fail.
     */
    private Class<?> unknownSubtype;

    private SubtypeAdapterFactory(Class<?> baseType) {
        this.baseType = baseType;
    }

    public static <T> SubtypeAdapterFactory<T> of(Class<T> baseType) {
        return new SubtypeAdapterFactory<>(baseType);
    }

    public SubtypeAdapterFactory<T> registerSubtype(Class<? extends T> type) {
        String label = type.getSimpleName();
        // Simple names must differ, so two classes named alike in different packages cannot both
        // be registered.
        if (labelToSubtype.containsKey(label) || subtypeToLabel.containsKey(type)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        // With several "Unknown…" registrations, the last one becomes the fallback.
        if (label.startsWith("Unknown")) {
            unknownSubtype = type;
        }
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != baseType) {
            // Returning null lets Gson try its other factories for any other type, subtypes
            // included.
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter looks past this factory, so each subtype gets the adapter Gson
            // would otherwise build for it.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final TypeAdapter<?> unknownDelegate = unknownSubtype == null ? null : subtypeToDelegate.get(unknownSubtype);

        // Wrapped in nullSafe below, so JSON null is read and written without reaching read or
        // write.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement = Streams.parse(in);
                if (jsonElement == null || jsonElement.isJsonNull()) {
                    return null;
                }
                // Removing the label means the subtype adapter never sees "@type"; a non-object
                // element fails here in getAsJsonObject.
                JsonElement labelElement = jsonElement.getAsJsonObject().remove(TYPE_FIELD);
                String label = labelElement == null ? null : labelElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) (label == null ? null : labelToDelegate.get(label));
                if (delegate == null) {
                    // A missing or unregistered label falls back to the Unknown subtype, e.g.
                    // {"@type":"CardNew"} reads as UnknownCard when that is registered.
                    delegate = (TypeAdapter<R>) unknownDelegate;
                }
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named " + label);
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                // Lookup is by the exact runtime class, so a subclass of a registered subtype has
                // no delegate and fails.
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName());
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                JsonObject clone = new JsonObject();
                // The label goes in first, then the subtype's fields in their order, e.g.
                // {"@type":"CardSimple","title":...}.
                clone.add(TYPE_FIELD, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                Streams.write(clone, out);
            }
        }.nullSafe();
    }
}
