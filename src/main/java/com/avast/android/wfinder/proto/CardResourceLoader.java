/*
 * Fills fields of a card component by reflection, reading source fields marked with LoadResource,
 * each of which names its destination field. Source values are text or image info. They become
 * resolved strings, text colours for a ButtonRippleFactory, or image URLs prefetched through
 * Picasso. Card variable templates are first offered to the listener passed to load. load reports
 * success as a boolean and keeps the last failure message for getError. Image fetch outcomes
 * arrive later through the ResourceLoadCallback set by setCallback.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.ResourceLoadable;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.FeedException;
import com.avast.android.feed.internal.Predicate;
import com.avast.android.feed.internal.ReflectionUtils;

import com.avast.android.feed.internal.ResourceUtils;
import com.avast.android.feed.nativead.DefaultNativeAdAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class CardResourceLoader implements com.avast.android.feed.internal.CardVariableLoader {

    private Context context;
    /**
     * Message of the most recent failure in load; a later successful call does not clear it.
     */
    private String lastError;
    private final Resources resources;

    public CardResourceLoader(Context context) {
        this.context = context;
        resources = this.context.getResources();
    }

    @Override public String getError() {
        return lastError;
    }

    /**
     * Receives the asynchronous outcome of each image prefetch started by loadImage, with the URL
     * and the card it belongs to.
     */
    public interface ResourceLoadCallback {
        void onImageLoaded(String url, Card card);

        void onImageFailed(String url, Card card);
    }

    /**
     * ImageLoadTarget reads this when a fetch completes, not when it starts, so a callback set or
     * replaced in the meantime still gets the result; while it is null, results are dropped.
     */
    private ResourceLoadCallback listener;

    public void setCallback(ResourceLoadCallback target) {
        listener = target;
    }

    /**
     * Inside this method the listener parameter hides the listener field; the parameter is the
     * variable listener handed to resolveVariable, not the image callback.
     */
    @Override public boolean load(ResourceLoadable loadable, Card card, OnCollectCardVariableListener listener) {
        Class<?> loadableClass = loadable.getClass();

        // Collects the loadable's fields that carry LoadResource; each annotation's field() value
        // is looked up as the destination field.
        List<Field> resourceFields = ReflectionUtils.getFieldsMatching(loadableClass, new Predicate<Field>() {
            @Override public boolean test(Field item) {
                return item.getAnnotation(LoadResource.class) != null;
            }
        });
        // Declared outside the loop so that the catch block can report the value being processed
        // when an IOException occurs.
        String srcFieldVal = null;
        try {
            for (Field srcField : resourceFields) {
                LoadResource srcAnn = srcField.getAnnotation(LoadResource.class);
                Field destField = ReflectionUtils.findField(loadableClass, srcAnn.field());

                // Image info sources only start a prefetch of their URL and then skip destination
                // handling; a null image info or an empty URL does nothing.
                if (srcField.getType() == DefaultNativeAdAdapter.ImageInfo.class) {
                    DefaultNativeAdAdapter.ImageInfo imageInfo = (DefaultNativeAdAdapter.ImageInfo) srcField.get(loadable);
                    if (imageInfo != null) {
                        srcFieldVal = imageInfo.getUrl();

                        if (!TextUtils.isEmpty(srcFieldVal))
                            loadImage(srcFieldVal, card);
                    }
                    continue;
                } else if (srcField.getType() == String.class) {
                    srcFieldVal = (String) srcField.get(loadable);
                }

                // A null or empty source value leaves the destination field untouched.
                if (!TextUtils.isEmpty(srcFieldVal)) {
                    // Drawable destinations are never assigned here; the value is only checked
                    // and, when it is a URL, prefetched.
                    if (destField.getType() == Drawable.class) {
                        // handle image loading
                        if (!resolveVariable(srcFieldVal, card, listener)) {
                            // When variable resolution does not take the value: a URL is
                            // prefetched, text that is not a resource reference fails, and a
                            // resource reference fails unless it exists locally.
                            if (ResourceUtils.isUrl(srcFieldVal)) {
                                loadImage(srcFieldVal, card);
                            } else if (!ResourceUtils.isResourceRef(srcFieldVal)) {
                                lastError = "Unsupported resource: \"" + srcFieldVal + "\"";
                                Logger2.log(lastError);
                                return false;
                            } else if (!ResourceUtils.isLocalResource(context, srcFieldVal)) {
                                lastError = "Local resource not found: " + srcFieldVal;
                                Logger2.log(lastError);
                                return false;
                            }
                        }
                    } else {
                        // Converts by destination type; any type other than String or
                        // ButtonRippleFactory throws FeedException, which ends the whole load with
                        // the configuration error.
                        Object val = convertValue(destField.getType(), srcFieldVal);

                        // Converted strings are also offered to variable resolution, but the value
                        // is assigned whether or not that succeeds.
                        if (val instanceof String) {
                            resolveVariable((String) val, card, listener);
                        }

                        destField.set(loadable, val);
                    }
                }
            }

            return true;
        } catch (Exception ex) {
            if (ex instanceof IOException) {
                lastError = "Failed to load resource: " + srcFieldVal;
                Logger2.log(ex, lastError);
            } else {
                lastError = "Failed configuration of feed component: " + loadable;
                Logger2.log(ex, lastError);
            }
        }

        return false;
    }

    /**
     * Returns false without resolving when there is no listener or no card, so callers fall back
     * to their own handling of the text.
     */
    private boolean resolveVariable(String template, Card card, OnCollectCardVariableListener listener) {
        if (listener == null || card == null) {
            return false;
        }

        return CardVariableLoader.loadVariables(template, card, listener);
    }

    /**
     * Matches the destination field's exact class, so subclasses of the supported types fall
     * through to the exception.
     */
    private Object convertValue(Type type, String resourceVal) throws IOException, FeedException {
        Object result = null;

        if (type == String.class) {
            result = resolveString(resourceVal);
        } else if (type == ButtonRippleFactory.class) {
            // The source string supplies the ripple factory's text colour.
            int textColor = resolveColor(resourceVal);
            result = new ButtonRippleFactory(textColor);
        } else {
            throw new FeedException("Unsupported field type: " + ((Class) type).getName());
        }

        return result;
    }

    private String resolveString(String resourceVal) throws IOException, FeedException {
        if (TextUtils.isEmpty(resourceVal)) {
            throw new FeedException("Resource can't be empty.");
        }

        // A resource reference is looked up as a string resource; any other text is returned
        // unchanged as a literal.
        if (ResourceUtils.isResourceRef(resourceVal)) {
            int textResId = ResourceUtils.getResourceId(context, resourceVal, "string");
            // An id of 0 means no such resource; that is reported as an IOException, not a
            // FeedException.
            if (textResId == 0) {
                throw new IOException("Not found resource: " + resourceVal);
            }
            return resources.getString(textResId);
        }

        return resourceVal;
    }

    private int resolveColor(String resourceVal) throws IOException, FeedException {
        if (TextUtils.isEmpty(resourceVal)) {
            throw new FeedException("Resource can't be empty.");
        }

        if (!ResourceUtils.isResourceRef(resourceVal)) {
            // Text that is not a resource reference goes to Color.parseColor, which accepts forms
            // such as "#RRGGBB" and "#AARRGGBB" and throws IllegalArgumentException for anything
            // else.
            return Color.parseColor(resourceVal);
        }

        int colorResId = ResourceUtils.getResourceId(context, resourceVal, "color");
        if (colorResId == 0) {
            throw new IOException("Not found resource: " + resourceVal);
        }

        return resources.getColor(colorResId);
    }

    private void loadImage(String url, Card parent) {
        // Values that are not URLs are ignored silently, with no callback.
        if (!ResourceUtils.isUrl(url)) {
            return;
        }

        // fetch downloads into Picasso's cache without displaying anything; the outcome is
        // reported through ImageLoadTarget.
        Picasso.with(context)
               .load(url)
               .fetch(new ImageLoadTarget(url, parent));
    }

    /**
     * Carries the URL and card of one fetch so that the callback can tell which image finished.
     */
    private class ImageLoadTarget implements Callback {

        private final String url;
        private Card parent;

        ImageLoadTarget(String url, Card parent) {
            this.url = url;
            this.parent = parent;
        }

        @Override public void onSuccess() {
            if (listener != null) {
                listener.onImageLoaded(url, parent);
            }
        }

        @Override public void onError() {
            if (listener != null) {
                listener.onImageFailed(url, parent);
            }
        }
    }
}
