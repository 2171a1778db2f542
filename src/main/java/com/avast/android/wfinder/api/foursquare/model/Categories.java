/*
 * Gson model for the categories reply payload, holding the top-level category list.
 */
package com.avast.android.wfinder.api.foursquare.model;

import java.util.ArrayList;

public class Categories
{
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
