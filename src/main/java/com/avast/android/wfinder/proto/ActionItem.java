/*
 * A NetworkListItem built with a null first argument and a label.
 */
package com.avast.android.wfinder.proto;

/**
 * The task killer card (view type 3).
 */
public class ActionItem extends NetworkListItem {

    public ActionItem(String label) {
        super(null, 3, label);
    }
}
