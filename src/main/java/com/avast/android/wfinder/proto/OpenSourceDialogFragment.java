/*
 * Builds the open-source libraries dialog. LibraryList.libraries is filtered to the entries whose
 * className can be loaded, then sorted by name ignoring case and shown through LicenseListAdapter.
 * The OK button dismisses the dialog.
 */
package com.avast.android.wfinder.proto;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.avast.android.wfinder.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OpenSourceDialogFragment extends android.support.v7.app.AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext(), getTheme());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The root is null because the view is handed to the dialog builder rather than attached
        // to a parent here.
        View view = inflater.inflate(R.layout.fragment_opensource, null);

        ListView listView = (ListView) view.findViewById(R.id.list);

        List<LibraryList.Library> libraries = new ArrayList<LibraryList.Library>();

        // Add libraries, checking their associated class is available
        for (LibraryList.Library library : LibraryList.libraries) {
            // Entries whose class cannot be found are left out, so only libraries present in this
            // build are listed.
            if (isClassAvailable(library.className)) {
                libraries.add(library);
            }
        }

        Comparator<LibraryList.Library> comparator = new Comparator<LibraryList.Library>() {
            @Override
            public int compare(LibraryList.Library lhs, LibraryList.Library rhs) {
                return compareByName(lhs, rhs);
            }

            public int compareByName(LibraryList.Library lhs, LibraryList.Library rhs) {
                // Ignoring case keeps mixed-case names together. For example, "gson" against
                // "Picasso" gives a negative result, so gson comes first, whereas a plain
                // compareTo would place "Picasso" first.
                return lhs.name.compareToIgnoreCase(rhs.name);
            }
        };

        Collections.sort(libraries, comparator);

        listView.setAdapter(new LicenseListAdapter(getActivity(), getFragmentManager(),
                R.layout.item_opensource, libraries));

        builder.setView(view);
        builder.setTitle(R.string.about_opensource_libraries);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                OpenSourceDialogFragment.this.dismiss();
            }
        });

        return builder.create();
    }

    /**
     * Calling Class.forName with one argument also runs the class's static initializer if it has
     * not run yet. Only ClassNotFoundException becomes false.
     */
    private boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ex) {
            return false;
        }
    }
}
