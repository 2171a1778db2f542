/*
 * Gson model of one venue from a search reply, with id, name, categories, location and a verified
 * flag, readable only through getters.
 */
package com.avast.android.wfinder.api.foursquare.model;

import java.util.ArrayList;

public class Venue
{
    private String id;
    private String name;
    private ArrayList<Category> categories;
    private Location location;
    private boolean verified;

    /**
     * Lets Gson create instances before it fills the fields from JSON.
     */
    public Venue() {
    }

    /**
     * Builds a venue without JSON; the categories list is stored as given, not copied.
     */
    public Venue(
            String id,
            String name,
            ArrayList<Category> categories,
            Location location,
            boolean verified
    ) {
        this.id = id;
        this.name = name;
        this.categories = categories;
        this.location = location;
        this.verified = verified;
    }

    public String getId() {
        return id;
    }

    /**
     * @return Name of the venue.
     */
    public String getName() {
        return name;
    }

    /**
     * @return A list of categories for the venue.
     */
    public ArrayList<Category> getCategories() {
        return categories;
    }

    /**
     * @return Whether the venue is verified.
     */
    public boolean isVerified() {
        return verified;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Returns only the name, which is null when the JSON had none.
     */
    @Override
    public String toString()
    {
        return name;
    }

}
