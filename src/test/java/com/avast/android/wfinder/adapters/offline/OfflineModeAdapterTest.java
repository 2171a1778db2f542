/*
 * Runs OfflineModeAdapter, the offline-maps country list, inside a laid-out RecyclerView with the
 * offline header view at position 0. It checks the order of rows: the downloaded section, the
 * search row, then available countries in alphabetical order. It checks that starting a download
 * moves a country into the downloaded section. It checks that searching keeps only countries with
 * a word that starts with the query.
 */
package com.avast.android.wfinder.adapters.offline;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.PairAction;
import com.avast.android.wfinder.adapters.offline.viewholders.AvailableCountryViewHolder;
import com.avast.android.wfinder.adapters.offline.viewholders.DownloadedCountryViewHolder;
import com.avast.android.wfinder.adapters.offline.viewholders.HeaderViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OfflineModeAdapterTest {

    private FragmentActivity activity;
    private RecyclerView list;
    private OfflineModeAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The item action does nothing, since no test here taps a country.
        adapter = new OfflineModeAdapter(activity, new PairAction<OfflineItem, View>() {
            @Override
            public void accept(OfflineItem offlineItem, View view) {
            }
        }, null);
        // The header is inflated against the list without being attached to it, so attachHeader
        // can place it as the adapter's first row.
        View header = LayoutInflater.from(activity).inflate(R.layout.layout_header_offline, list, false);
        adapter.attachHeader(header, list);
        list.setAdapter(adapter);
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
    }

    /**
     * Reads the title of whichever holder type sits at the position. Other holders give their
     * class simple name, such as the search row, and a position that is not laid out gives null.
     */
    private String title(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder instanceof HeaderViewHolder) return ((HeaderViewHolder) holder).vTitle.getText().toString();
        if (holder instanceof DownloadedCountryViewHolder) return ((DownloadedCountryViewHolder) holder).vTitle.getText().toString();
        if (holder instanceof AvailableCountryViewHolder) return ((AvailableCountryViewHolder) holder).vTitle.getText().toString();
        return holder == null ? null : holder.getClass().getSimpleName();
    }

    @Test
    public void downloadedCountriesComeFirstThenSearchAndTheOthersAlphabetically() {
        // The download is keyed by the code "de", and the row shows the country name Germany.
        adapter.setDownloads(new ArrayList<>(Arrays.asList(new CountryDownload("de", "120 networks", 120, false, false))));
        layout();

        // position 0 is the offline header view
        assertEquals(activity.getString(R.string.offline_mode_downloaded), title(1));
        assertEquals("Germany", title(2));
        assertEquals("SearchViewHolder", title(3));
        // The available countries follow the search row in alphabetical order, so Australia comes
        // before Austria.
        assertEquals("Australia", title(4));
        assertEquals("Austria", title(5));
        assertEquals(1, adapter.getDownloadCount());
    }

    @Test
    public void startingADownloadMovesTheCountryToTheDownloads() {
        adapter.setDownloads(new ArrayList<CountryDownload>());
        int before = adapter.getItemCount();

        // Before this call, France is only among the available countries.
        adapter.startDownload("fr");
        layout();

        assertTrue(adapter.hasDownloads());
        assertEquals(activity.getString(R.string.offline_mode_downloaded), title(1));
        assertEquals("France", title(2));
        // one header row more, one available country less
        assertEquals(before + 1, adapter.getItemCount());
    }

    @Test
    public void searchKeepsCountriesWithAWordStartingWithTheQuery() {
        adapter.setDownloads(new ArrayList<CountryDownload>());
        adapter.setSearchMode(true);
        // "king" is the start of the word Kingdom, so United Kingdom matches.
        adapter.filterItems("king");
        layout();

        // the search row, then the one match (the offline header is stashed while searching)
        assertEquals(2, adapter.getItemCount());
        assertEquals("United Kingdom", title(1));

        adapter.filterItems("ted");
        // "ted" occurs only inside a word, as in United, so no country matches and only the search
        // row is left.
        assertEquals(1, adapter.getItemCount());
    }
}
