/*
 * Stand-in for the maker's styled-dialogs ISimpleDialogListener, which no registry serves: what a
 * SimpleDialogFragment reports its button clicks to, by request code.
 */
package com.avast.android.dialogs.iface;

public interface ISimpleDialogListener {
    void onPositiveButtonClicked(int requestCode);

    void onNegativeButtonClicked(int requestCode);

    void onNeutralButtonClicked(int requestCode);
}
