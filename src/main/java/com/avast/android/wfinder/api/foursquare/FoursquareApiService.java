/*
 * Talks to the Foursquare venues API through one Retrofit client and stores its category tree in
 * DBService per language. The constructor builds the client once: every request gets the
 * credentials, the v parameter and an Accept-Language header, and log lines go with the secret
 * masked to DebugLog and CsvLogService. loadPoiCategories fetches categories only when the current
 * language is not yet stored and no load is running, saves them recursively in a second task, then
 * asks LoadHotspotsService to refresh and dispatches categories_loaded. getVenues and
 * getCategories pass straight through to the client.
 */
package com.avast.android.wfinder.api.foursquare;

import android.content.Context;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.callbacks.CustomCallback;
import com.avast.android.wfinder.api.foursquare.model.Categories;
import com.avast.android.wfinder.api.foursquare.model.Category;
import com.avast.android.wfinder.api.foursquare.model.FoursquareResponse;
import com.avast.android.wfinder.api.foursquare.model.Venues;
import com.avast.android.wfinder.service.DBService;
import com.avast.android.wfinder.service.LoadHotspotsService;
import com.avast.android.wfinder.service.logs.CsvLogService;
import com.google.gson.Gson;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import eu.inmite.android.fw.helper.BaseAsyncTask;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.MessageDispatcher;

import java.util.ArrayList;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

public class FoursquareApiService implements Component
{
    /**
     * Shared by the converter to map JSON bodies into the model classes.
     */
    private static final Gson GSON = new Gson();

    private static final String FOURSQUARE_API_URL = "https://api.foursquare.com/v2";
    private static final String FOURSQUARE_API_CLIENT_ID = "YOUR_FOURSQUARE_CLIENT_ID";
    private static final String FOURSQUARE_API_CLIENT_SECRET = "YOUR_FOURSQUARE_CLIENT_SECRET";
    private static final String FOURSQUARE_API_DATE = "20150710";

    /**
     * Radius sent with every venue search; public so other classes can read it.
     */
    public static final int VENUES_SEARCH_RADIUS = 250;
    private static final int VENUES_SEARCH_LIMIT = 50;

    /**
     * Generated by Retrofit in the constructor and used for all requests.
     */
    private final IFoursquareClient mVenues;
    /**
     * Set when loading starts and cleared after the save finishes, when the request fails or when
     * nothing needs loading, so the guard in loadPoiCategories covers the request itself.
     */
    private volatile boolean isRunning;

    public FoursquareApiService(final Context context)
    {
        // The endpoint comes from ServerUrls for the config_foursquare_api_url resource.
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(com.avast.android.wfinder.core.ServerUrls.get(context, R.string.config_foursquare_api_url))
                .setConverter(new GsonConverter(GSON))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addQueryParam("client_id", FOURSQUARE_API_CLIENT_ID);
                        request.addQueryParam("client_secret", FOURSQUARE_API_CLIENT_SECRET);
                        request.addQueryParam("v", FOURSQUARE_API_DATE);
                        // The language is read on each request, so a locale change applies to the
                        // next call; an English device sends "en".
                        request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
                    }
                })
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setLog(new RestAdapter.Log() {

                    @Override
                    public void log(String msg) {
                        // the logged request URL carries the client secret as a query parameter
                        final String safeMsg = msg != null ? msg.replace(FOURSQUARE_API_CLIENT_SECRET, "<hidden>") : null;
                        // Masking comes before both sinks, so neither the debug log nor the CSV
                        // log gets the secret; a null message passes on as null.
                        DebugLog.d("FoursquareApiService.log", safeMsg);
                        ServiceLocator2.getService(CsvLogService.class).storeRetrofitLog(safeMsg);
                    }
                })
                .build();
        mVenues = restAdapter.create(IFoursquareClient.class);
    }

    public void loadPoiCategories()
    {
        // Returns at once while an earlier load has not yet cleared the flag.
        if (!isRunning)
        {
            isRunning = true;
            new BaseAsyncTask() {
                @Override
                public void doInBackground()
                {
                    // Captured once so the check, delete, fetch and save all use the same language
                    // key even if the locale changes meanwhile.
                    final String locale = Locale.getDefault().getLanguage();
                    if(!ServiceLocator2.getService(DBService.class).isPoiUpdated(locale)) {
                        // Old rows for this language are removed before the fetch, so if the
                        // request fails the language has no categories until a later load
                        // succeeds.
                        ServiceLocator2.getService(DBService.class).deletePoiCategory(locale);
                        getCategories(new CustomCallback<FoursquareResponse<Categories>>() {
                            @Override
                            public void success(FoursquareResponse<Categories> categoriesFoursquareResponse, Response response) {
                                ArrayList<Category> categories = categoriesFoursquareResponse.getResponse().getCategories();
                                // Saving runs in its own task, and isRunning stays true until that
                                // task finishes.
                                saveCategories(categories, locale);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                super.failure(error);
                                // Clearing the flag after a failure lets the next call retry.
                                isRunning = false;
                            }
                        });
                    } else {
                        isRunning = false;
                    }
                }
            }.start();
        }

    }

    private void saveCategories(final ArrayList<Category> categories, final String locale) {
        new BaseAsyncTask()
        {
            @Override
            public void doInBackground()
            {

                // A null list skips the update marker and all inserts, but onPostExecute still
                // clears the flag and sends the loaded message.
                if (categories != null)
                {
                    ServiceLocator2.getService(DBService.class).insertPoiUpdate(locale);
                    for (final Category category : categories)
                    {
                        saveCategory(category, locale);
                    }
                }
            }

            @Override
            public void onPostExecute()
            {
                super.onPostExecute();
                // Cleared only after saving, so a new load cannot start while rows are still being
                // written.
                isRunning = false;

                ServiceLocator2.getService(LoadHotspotsService.class).refreshDataFromDB();
                ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.string.categories_loaded));
            }
        }.start();
    }

    /**
     * Depth-first: each category is inserted before its subcategories, which recurse to any depth,
     * all tagged with the same locale.
     */
    private void saveCategory(Category category, String locale) {
        ServiceLocator2.getService(DBService.class).insertPoiCategory(category.getId(), category.getName(), category.getPluralName(), category.getShortName(), locale);
        final ArrayList<Category> subcategories = category.getCategories();
        for (final Category c : subcategories)
        {
            saveCategory(c, locale);
        }
    }

    public void getVenues(final double latitude, final double longitude, final String query, final Callback<FoursquareResponse<Venues>> callback)
    {
        // The location goes as one "lat,lng" string; 50.08 and 14.42 become "50.08,14.42", sent
        // with a limit of 50 and a radius of 250.
        mVenues.searchVenues(String.valueOf(latitude) + "," + String.valueOf(longitude), VENUES_SEARCH_LIMIT, query, VENUES_SEARCH_RADIUS, callback);
    }

    public void getCategories(final Callback<FoursquareResponse<Categories>> callback)
    {
        mVenues.categories(callback);
    }
}
