/*
 * Builds the rating row with no card type, view type 4 and the label "Rating". isChecked always
 * returns true.
 */
package com.avast.android.wfinder.proto;

/**
 * The rating card (view type 4). Its holder reads its state on every bind, so it counts as
 * checked and a section update rebinds it.
 */
public class CheckboxItem extends NetworkListItem {

    public CheckboxItem() {
        super(null, 4, "Rating");
    }

    @Override
    public boolean isChecked() {
        return true;
    }
}
