/*
 * Gson model for the venue search payload, holding the list of matching venues.
 */
package com.avast.android.wfinder.api.foursquare.model;

import java.util.ArrayList;

public class Venues
{
    private ArrayList<Venue> venues;

    public ArrayList<Venue> getVenues()
    {
        return this.venues;
    }
}
