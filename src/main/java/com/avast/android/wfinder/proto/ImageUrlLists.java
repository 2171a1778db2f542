/*
 * Builds fixed test lists: URLs made by appending each of ten square JPEG file names to a host,
 * and a list of four integer sizes.
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayList;

public class ImageUrlLists {
    private static final String[] IMAGE_NAMES = {
        "350x350.jpg", "500x500.jpg", "750x750.jpg", "1000x1000.jpg", "1500x1500.jpg",
        "2000x2000.jpg", "2500x2500.jpg", "3000x3000.jpg", "3500x3500.jpg", "4000x4000.jpg"
    };

    private static final Integer[] IMAGE_SIZES = {
        25000,
        50000,
        100000,
        1000000,
    };

    public static ArrayList<String> buildImageUrls(String host) {
        ArrayList<String> result = new ArrayList<String>();
        for (String name : IMAGE_NAMES) {
            for (int j = 0; j < 4; j++) {
                // The host is concatenated as given, with no separator added; each name is added
                // four times in a row, giving 40 entries in name order.
                result.add(host + name);
            }
        }
        return result;
    }

    public static ArrayList<Integer> buildImageSizes() {
        ArrayList<Integer> result = new ArrayList<Integer>();
        for (Integer size : IMAGE_SIZES) {
            for (int i = 0; i < 20; i++) {
                // Each size is added twenty times before the next, giving 80 entries: 25000 twenty
                // times, then 50000, and so on.
                result.add(size);
            }
        }
        return result;
    }
}
