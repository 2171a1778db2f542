/*
 * Lists geocoder Address results for a place search. The base ArrayAdapter inflates the platform's
 * one-line row, and getView then overwrites its text with format, since the default would show
 * Address.toString().
 */
package com.avast.android.wfinder.adapters;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The places found for a search text, one line each: the address lines joined with commas, or the
 * feature name when the address has no lines.
 */
public class LocationAutocompleteAdapter extends ArrayAdapter<Address> {

    public LocationAutocompleteAdapter(Context context) {
        // The row layout and its text view id are platform resources, so getView can find the text
        // view by android.R.id.text1.
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(format(getItem(position)));
        return view;
    }

    static String format(Address address) {
        List<String> lines = new ArrayList<>();
        // getMaxAddressLineIndex is -1 when there are no lines, so the loop runs zero times; the
        // index is inclusive, hence <=.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (!TextUtils.isEmpty(address.getAddressLine(i))) {
                lines.add(address.getAddressLine(i));
            }
        }
        // Lines "Main St 1", "" and "Springfield" give "Main St 1, Springfield". With no non-empty
        // lines it falls back to the feature name, which can be null.
        return lines.isEmpty() ? address.getFeatureName() : TextUtils.join(", ", lines);
    }
}
