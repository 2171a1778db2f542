package com.avast.android.wfinder.api.foursquare.model;

/**
 * The 3 different parts of the image URL (prefix, dimension, suffix) need to be
 * joined to form a complete URI.
 */
public class Icon {
    /**
     * Prefix part of the icon URL.
     */
    private String prefix;

    /**
     * Suffix part of the icon URL.
     */
    private String suffix;

    public String getPrefix() {
        return this.prefix;
    }

    public String getSuffix() {
        return this.suffix;
    }

    /**
     * Parts are joined with no separator. For example, prefix "p_", Normal and suffix ".png" give
     * "p_64.png".
     */
    public String getUrl(final Dimension size) {
        return this.prefix + size.getValue() + this.suffix;
    }


    public enum Dimension
    {
        /**
         * Small and Medium both give 44, so they produce the same URL.
         */
        Small(44), Medium(44), Normal(64), Large(88);

        private final int value;

        Dimension(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return this.value;
        }
    }

}
