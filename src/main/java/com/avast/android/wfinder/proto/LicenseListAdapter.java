/*
 * Renders each library entry as one list row showing its name, author line, website and license
 * name. Inflated rows are reused through a ViewHolder kept in the view's tag. The website text,
 * and the license text for most licenses, get click listeners that pass the matching URL to
 * Browser.open. A license equal to LibraryList.inAppLicense is underlined instead, and clicking it
 * calls SettingsDialogs.showDialog with the fragment manager given to the constructor.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.avast.android.wfinder.R;

import java.util.List;

public class LicenseListAdapter extends ArrayAdapter<LibraryList.Library> {

    Activity activity;
    android.support.v4.app.FragmentManager fragmentManager;
    List<LibraryList.Library> items;
    int layoutId;
    LayoutInflater inflater;

    public LicenseListAdapter(Activity activity, android.support.v4.app.FragmentManager fragmentManager, int layoutId,
            List<LibraryList.Library> items) {

        super(activity, layoutId, items);

        this.activity = activity;
        this.layoutId = layoutId;
        this.items = items;
        this.fragmentManager = fragmentManager;

        inflater = LayoutInflater.from(this.activity);

    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are never selectable as a whole, so the only clicks that do anything are the
        // listeners set on the individual text views.
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder = null;

        // A recycled row already carries its ViewHolder in its tag, so the findViewById lookups
        // run once per inflated row rather than once per bind.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // Passing false for attachToRoot lets the parent's layout params apply while leaving
            // the ListView to add the row itself.
            view = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        final LibraryList.Library library = items.get(position);

        holder.nameView.setText(library.name);
        holder.authorView.setText(activity.getString(R.string.about_library_by, library.author));

        bindWebsiteLink(holder.websiteView, library.website);

        holder.licenseView.setText(library.license.name);
        // The in-app license is detected with equals. It gets an underline and a dialog instead of
        // a browser link.
        if (library.license.equals(LibraryList.inAppLicense)) {
            underline(holder.licenseView);
        } else {
            bindWebsiteLink(holder.licenseView, library.license.url);
        }

        return view;
    }

    private void underline(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsDialogs.showDialog(fragmentManager);
            }
        });
    }

    /**
     * The url is captured in the listener, so each row opens its own address with the adapter's
     * activity.
     */
    private void bindWebsiteLink(TextView view, final String url) {
        AboutFragment2.makeLink(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Browser.open(activity, url);
            }
        });
    }

    static class ViewHolder {
        TextView nameView;
        TextView authorView;
        TextView licenseView;
        TextView websiteView;

        public ViewHolder(View view) {
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.authorView = (TextView) view.findViewById(R.id.author);
            this.licenseView = (TextView) view.findViewById(R.id.license);
            this.websiteView = (TextView) view.findViewById(R.id.project_website);
        }
    }
}
