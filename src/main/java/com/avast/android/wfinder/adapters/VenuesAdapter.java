/*
 * Shows Foursquare Venue items as list rows. getView inflates a row or reuses one through its
 * ViewHolder tag, then passes the filling to the static fillView, which can also fill any view
 * that has the same child ids. A venue carrying the none-of-above marker id gets a centred title,
 * a fixed icon and no address. Any other venue gets its formatted address and, when it has
 * categories, its first category's large icon, loaded by Picasso. The title paddings are static
 * fields set in the constructor, so fillView depends on an adapter having been built first.
 */
package com.avast.android.wfinder.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.api.foursquare.model.Category;
import com.avast.android.wfinder.api.foursquare.model.Icon;
import com.avast.android.wfinder.api.foursquare.model.Venue;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VenuesAdapter extends ArrayAdapter<Venue> {

    /**
     * Static so that the static fillView can read them; each new adapter overwrites both with
     * values from its own context's resources.
     */
    private static int sTitlePaddingDefault;
    private static int sTitlePaddingCenter;

    private final LayoutInflater mLayoutInflater;

    public VenuesAdapter(Context context) {
        super(context, 0);
        mLayoutInflater = LayoutInflater.from(context);

        sTitlePaddingDefault = context.getResources().getDimensionPixelSize(2131361950);
        sTitlePaddingCenter = context.getResources().getDimensionPixelSize(2131361951);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Venue venue = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(2130903098, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        fillView(getContext(), holder, venue);


        return convertView;
    }

    /**
     * Fill passed view according to passed Venue
     */
    public static void fillView(Context context, View v, Venue venue) {
        // Makes a new ViewHolder on every call, which binds the child views again; getView avoids
        // this by reusing the tag.
        ViewHolder holder = new ViewHolder(v);
        fillView(context, holder, venue);
    }

    /**
     * Fill passed venue view holder according to passed Venue
     */
    public static void fillView(Context context, ViewHolder holder, Venue venue) {
        holder.venueName.setText(venue.getName());

        // equals is called on the literal, so a venue with a null id is treated as a regular
        // venue.
        if (!"ID_NONE_OF_ABOVE".equals(venue.getId())) {
            holder.venueName.setPadding(0, sTitlePaddingDefault, 0, 0);
            holder.venueAddress.setVisibility(View.VISIBLE);
            // Address lines are joined with a comma and a space; for example, "1 Main St" and
            // "Springfield" become "1 Main St, Springfield".
            holder.venueAddress.setText(TextUtils.join(", ", venue.getLocation().getFormattedAddress()));
            // show icon
            ArrayList<Category> categories = venue.getCategories();
            int categoriesSize = categories.size();
            // With no categories the icon view is not touched, so a recycled row keeps its earlier
            // image.
            if (categoriesSize > 0) {
                holder.icon.setBackgroundResource(2130837600);

                // load the large icon of the first category
                Category firstCategory = categories.get(0);
                // Picasso loads the image asynchronously, and the background set above stays
                // behind it.
                Picasso.with(context).load(firstCategory.getIcon().getUrl(Icon.Dimension.Large)).into(holder.icon);
            }
        } else {
            holder.venueName.setPadding(0, sTitlePaddingCenter, 0, 0);
            // Clears any category background a recycled row may carry, so the fixed icon shows on
            // its own.
            holder.icon.setBackgroundResource(0);
            holder.icon.setImageResource(2130837665);
            holder.venueAddress.setVisibility(View.GONE);
        }
    }

    static final class ViewHolder {

        @Bind(2131689767)
        TextView venueName;
        @Bind(2131689768)
        TextView venueAddress;
        @Bind(2131689766)
        ImageView icon;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
