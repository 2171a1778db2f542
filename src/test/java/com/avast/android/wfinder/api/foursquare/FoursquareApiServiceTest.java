/*
 * Checks that FoursquareApiService fetches Foursquare venue categories from a local web server and
 * stores them through DbHelper under the device language. It also checks that DBService then
 * reports the POI data for that language as updated. A second load started before the first
 * response arrives must not store the same category twice.
 */
package com.avast.android.wfinder.api.foursquare;

import android.os.Looper;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.db.DbHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.DBService;
import com.avast.backend.LocalWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Foursquare category cache of the old data layer: the categories are fetched once per
 * device language and kept in the POI tables of the one database.
 */
@RunWith(RobolectricTestRunner.class)
public class FoursquareApiServiceTest {

    /**
     * One server is started for the whole class and shared by both tests; its recorded requests
     * build up across them.
     */
    private static LocalWebServer web;

    @BeforeClass
    public static void startServer() throws Exception {
        web = new LocalWebServer();
        web.start();
        web.addCategory("13035", "Coffee Shop");
        // The base URL ends in /v2, so the request path checked below shows the service appends
        // its own endpoint to this URL.
        ServerUrls.set(R.string.config_foursquare_api_url, web.getUrl() + "/v2");
    }

    @AfterClass
    public static void stopServer() {
        web.stop();
        // The URL override is cleared after the class so later test classes do not point at the
        // stopped server.
        ServerUrls.set(R.string.config_foursquare_api_url, null);
    }

    @Test
    public void categoriesAreCachedForTheDeviceLanguage() throws Exception {
        // Categories are stored and looked up by language code alone, not by the full locale.
        final String locale = Locale.getDefault().getLanguage();
        ServiceLocator2.getService(FoursquareApiService.class).loadPoiCategories();

        // The load completes asynchronously, so the test polls the database until the category
        // appears.
        DataTestHost.await(() -> ServiceLocator2.getService(DbHelper.class).selectPoiCategory("13035", locale) != null);
        assertEquals("Coffee Shop", ServiceLocator2.getService(DbHelper.class).selectPoiCategory("13035", locale).getName());
        assertTrue(ServiceLocator2.getService(DBService.class).isPoiUpdated(locale));
        assertTrue(web.getRequests().toString().contains("/v2/venues/categories"));
    }

    @Test
    public void aSecondLoadBeforeTheResponseSavesTheCategoriesOnce() throws Exception {
        final String locale = Locale.getDefault().getLanguage();
        ServiceLocator2.getService(FoursquareApiService.class).loadPoiCategories();
        // Both loads are started back to back, before the server has answered either one.
        ServiceLocator2.getService(FoursquareApiService.class).loadPoiCategories();

        DataTestHost.await(() -> ServiceLocator2.getService(DbHelper.class).selectPoiCategory("13035", locale) != null);
        // Ten rounds alternate a 100 ms main-looper advance with a 100 ms real sleep, giving a
        // late duplicate save about a second to land on either thread.
        for (int i = 0; i < 10; i++) { // time for a second save to land
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Querying the DAO directly by id counts stored rows, which a single lookup through
        // selectPoiCategory could not show.
        assertEquals(1, ServiceLocator2.getService(DbHelper.class).getPoiCategoriesDao().queryForEq("id", "13035").size());
    }
}
