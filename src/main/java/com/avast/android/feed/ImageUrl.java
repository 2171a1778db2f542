/*
 * Keeps an image URL together with the width and height written into it, or -1 for both when no
 * size pattern is found.
 */
package com.avast.android.feed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImageUrl {

    /**
     * Needs at least one character before _w and after the height digits; for
     * 'image_w220_h118_b1_k0.jpg' the two groups give 220 and 118.
     */
    private static final Pattern SIZE_PATTERN = Pattern.compile(".+?_w(\\d+)_h(\\d+).+");

    private final String url;

    private final int width;

    private final int height;

    /**
     * @param url Inspects url for image dimensions, for example 'image_w220_h118_b1_k0.jpg'.
     */
    public ImageUrl(String url) {
        this.url = url;

        // A null url throws NullPointerException here.
        final Matcher matcher = SIZE_PATTERN.matcher(this.url);
        if (matcher.find() && matcher.groupCount() == 2) {
            // Digits beyond the int range make parseInt throw NumberFormatException.
            width = Integer.parseInt(matcher.group(1));
            height = Integer.parseInt(matcher.group(2));
        } else {
            width = -1;
            height = -1;
        }
    }


    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "Image{" +
                "mUrl='" + url + '\'' +
                ", mWidth=" + width +
                ", mHeight=" + height +
                '}';
    }
}
