/*
 * Stand-in for the maker's styled-dialogs ISingleChoiceListDialogListener, which no registry
 * serves: receives the item picked in a single-choice ListDialogFragment.
 */
package com.avast.android.dialogs.iface;

public interface ISingleChoiceListDialogListener {

    void onListItemSelected(CharSequence value, int number, int requestCode);
}
