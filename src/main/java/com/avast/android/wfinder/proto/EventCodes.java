/*
 * Fixed int[] event codes, four or five elements long, whose names spell out their own elements,
 * plus named aliases for some of them.
 */
package com.avast.android.wfinder.proto;

public class EventCodes {
    /**
     * Each name lists its array's elements in order, joined by underscores. A rename or an edit
     * must keep both in step, because nothing checks them.
     */
    public static final int[] CODE_11_3_1_1 = new int[]{11, 3, 1, 1};
    public static final int[] CODE_11_3_1_2 = new int[]{11, 3, 1, 2};
    public static final int[] CODE_11_3_2_1_1 = new int[]{11, 3, 2, 1, 1};
    public static final int[] CODE_11_3_2_1_2 = new int[]{11, 3, 2, 1, 2};
    /**
     * Only in this group does every code have five elements: a subgroup from 1 to 5, then an item
     * within it.
     */
    public static final int[] CODE_11_3_4_1_1 = new int[]{11, 3, 4, 1, 1};
    public static final int[] CODE_11_3_4_1_2 = new int[]{11, 3, 4, 1, 2};
    public static final int[] CODE_11_3_4_1_3 = new int[]{11, 3, 4, 1, 3};
    public static final int[] CODE_11_3_4_2_1 = new int[]{11, 3, 4, 2, 1};
    public static final int[] CODE_11_3_4_2_2 = new int[]{11, 3, 4, 2, 2};
    public static final int[] CODE_11_3_4_2_3 = new int[]{11, 3, 4, 2, 3};
    public static final int[] CODE_11_3_4_3_1 = new int[]{11, 3, 4, 3, 1};
    public static final int[] CODE_11_3_4_3_2 = new int[]{11, 3, 4, 3, 2};
    public static final int[] CODE_11_3_4_3_3 = new int[]{11, 3, 4, 3, 3};
    public static final int[] CODE_11_3_4_4_1 = new int[]{11, 3, 4, 4, 1};
    public static final int[] CODE_11_3_4_4_2 = new int[]{11, 3, 4, 4, 2};
    public static final int[] CODE_11_3_4_4_3 = new int[]{11, 3, 4, 4, 3};
    public static final int[] CODE_11_3_4_4_4 = new int[]{11, 3, 4, 4, 4};
    public static final int[] CODE_11_3_4_5_1 = new int[]{11, 3, 4, 5, 1};
    public static final int[] CODE_11_3_4_5_2 = new int[]{11, 3, 4, 5, 2};
    /**
     * From here the codes return to four elements, except CODE_11_3_7_1_1 and CODE_11_3_7_1_2,
     * which have five.
     */
    public static final int[] CODE_11_3_5_1 = new int[]{11, 3, 5, 1};
    public static final int[] CODE_11_3_5_2 = new int[]{11, 3, 5, 2};
    public static final int[] CODE_11_3_5_3 = new int[]{11, 3, 5, 3};
    public static final int[] CODE_11_3_5_4 = new int[]{11, 3, 5, 4};
    public static final int[] CODE_11_3_6_1 = new int[]{11, 3, 6, 1};
    public static final int[] CODE_11_3_6_2 = new int[]{11, 3, 6, 2};
    public static final int[] CODE_11_3_6_3 = new int[]{11, 3, 6, 3};
    public static final int[] CODE_11_3_6_4 = new int[]{11, 3, 6, 4};
    public static final int[] CODE_11_3_6_5 = new int[]{11, 3, 6, 5};
    public static final int[] CODE_11_3_7_1_1 = new int[]{11, 3, 7, 1, 1};
    public static final int[] CODE_11_3_7_1_2 = new int[]{11, 3, 7, 1, 2};
    public static final int[] CODE_11_3_7_2 = new int[]{11, 3, 7, 2};
    public static final int[] CODE_11_3_7_3 = new int[]{11, 3, 7, 3};
    public static final int[] CODE_11_3_7_4 = new int[]{11, 3, 7, 4};
    public static final int[] CODE_11_3_7_5 = new int[]{11, 3, 7, 5};
    public static final int[] CODE_11_3_7_6 = new int[]{11, 3, 7, 6};
    public static final int[] CODE_11_3_11_1 = new int[]{11, 3, 11, 1};
    public static final int[] CODE_11_3_11_2 = new int[]{11, 3, 11, 2};
    public static final int[] CODE_11_3_11_3 = new int[]{11, 3, 11, 3};
    public static final int[] CODE_11_3_11_4 = new int[]{11, 3, 11, 4};
    public static final int[] CODE_11_3_12_1 = new int[]{11, 3, 12, 1};
    public static final int[] CODE_11_3_12_2 = new int[]{11, 3, 12, 2};
    public static final int[] CODE_11_3_12_3 = new int[]{11, 3, 12, 3};
    public static final int[] CODE_11_3_12_4 = new int[]{11, 3, 12, 4};
    public static final int[] CODE_11_3_12_5 = new int[]{11, 3, 12, 5};
    public static final int[] CODE_11_3_13_1 = new int[]{11, 3, 13, 1};
    public static final int[] CODE_11_3_13_2 = new int[]{11, 3, 13, 2};
    public static final int[] CODE_11_3_13_3 = new int[]{11, 3, 13, 3};
    public static final int[] CODE_11_3_13_4 = new int[]{11, 3, 13, 4};
    public static final int[] CODE_11_3_13_5 = new int[]{11, 3, 13, 5};
    public static final int[] CODE_11_3_13_6 = new int[]{11, 3, 13, 6};
    public static final int[] CODE_11_3_14_1 = new int[]{11, 3, 14, 1};
    public static final int[] CODE_11_3_14_2 = new int[]{11, 3, 14, 2};
    public static final int[] CODE_11_3_15_1 = new int[]{11, 3, 15, 1};
    public static final int[] CODE_11_3_15_2 = new int[]{11, 3, 15, 2};
    public static final int[] CODE_11_3_15_3 = new int[]{11, 3, 15, 3};
    public static final int[] CODE_11_3_15_4 = new int[]{11, 3, 15, 4};

    /**
     * Named paths: the one-tap failure closes the 12 (connection failed) group, the two
     * animation starts fill the 13 (animation started) group, and the easy-connect switch is the
     * 2, 1 (settings) pair.
     */
    public static final int[] CODE_OTC_FAILED = CODE_11_3_12_5;
    /**
     * The aliases point to the same array objects as the codes they name, so a reference
     * comparison between an alias and its code is true.
     */
    public static final int[] OFFLINE_ANIMATION_START = CODE_11_3_13_4;
    public static final int[] TASK_KILLER_ANIMATION_START = CODE_11_3_13_5;
    /**
     * These two are the only aliases taken from five-element codes.
     */
    public static final int[] EASY_CONNECT_ON = CODE_11_3_2_1_1;
    public static final int[] EASY_CONNECT_OFF = CODE_11_3_2_1_2;
}
