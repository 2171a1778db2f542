/*
 * Reflection helpers that walk a class and its superclasses up to Object. findField returns the
 * first field with the given name, looking in the class before its ancestors, so a subclass field
 * hides a same-named one above it. It throws NoSuchFieldException when no level declares the name.
 * getFieldsMatching gathers every declared field of any visibility that the predicate accepts,
 * subclass fields first. Every returned field has been made accessible.
 */
package com.avast.android.feed.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtils {

    public static Field findField(Class<?> type, String fieldName) throws NoSuchFieldException {
        Field field = null;
        Class<?> cls = type;

        do {
            try {
                field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
            } catch (NoSuchFieldException ex) {
                // not declared here, continue with the superclass
            }

            cls = cls.getSuperclass();
        } while (field == null && cls != null);

        if (field == null) {
            throw new NoSuchFieldException("No such field: " + fieldName);
        }

        field.setAccessible(true);
        return field;
    }

    public static List<Field> getFieldsMatching(Class<?> clazz, Predicate<Field> predicate) {

        List<Field> result = new ArrayList<>();

        Class<?> cls = clazz;
        do {
            Field[] fields = cls.getDeclaredFields();

            for (Field field : fields) {
                if (predicate.test(field)) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }

            cls = cls.getSuperclass();
        } while (cls != null);

        return result;
    }
}
