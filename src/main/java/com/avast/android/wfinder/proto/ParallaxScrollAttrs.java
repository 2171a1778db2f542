package com.avast.android.wfinder.proto;

/**
 * Wrapper class for the view attributes.
 */
public final class ParallaxScrollAttrs {
    /**
     * Attributes that can be assigned to a View.
     */
    public static final class Styleable {
        /**
         * Attribute ids in the order used for obtainStyledAttributes; the constants below are
         * positions in this array.
         */
        public static final int[] ParallaxScroll = {
                2130772381, 2130772382, 2130772383, 2130772384, 2130772385
        };
        
        /**
         * These indices must stay in step with the array order above.
         */
        public static final int ParallaxScroll_parallax_factor = 0;
        
        public static final int ParallaxScroll_alpha_factor = 1;

        public static final int ParallaxScroll_inner_parallax_factor = 2;
        
        public static final int ParallaxScroll_parallax_views_num = 3;

        public static final int ParallaxScroll_circular_parallax = 4;
    }
}
