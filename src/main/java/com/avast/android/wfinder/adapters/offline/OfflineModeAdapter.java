/*
 * Feeds a RecyclerView with the offline-mode list: a header and the downloaded countries, then a
 * search field and the remaining countries in localized alphabetical order, each shown as a card
 * segment. The adapter keeps a list of CountryDownload objects and a flat items list that
 * rebuildItems regenerates from the downloads, the country-name map and the network status. The
 * public download methods change a download's state in place, then redraw one row or rebuild the
 * whole list. Search mode swaps items for a filtered copy of a saved snapshot and restores it on
 * exit. Row clicks and overflow menu actions go to the two listeners given to the constructor.
 */
package com.avast.android.wfinder.adapters.offline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.PairAction;
import com.avast.android.wfinder.adapters.offline.viewholders.AvailableCountryViewHolder;
import com.avast.android.wfinder.adapters.offline.viewholders.DownloadedCountryViewHolder;
import com.avast.android.wfinder.adapters.offline.viewholders.HeaderViewHolder;
import com.avast.android.wfinder.adapters.offline.viewholders.SearchViewHolder;
import com.avast.android.wfinder.fragment.OfflineModeFragment;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.CountryNames;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StringUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.RecyclerViewFastScroller;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * The adapter for the view displaying the offline mode hierarchy of the countries
 */

public class OfflineModeAdapter extends OfflineHeaderAdapter<RecyclerView.ViewHolder, OfflineItem> implements
        RecyclerViewFastScroller.SectionTextProvider {
    /**
     * The downloaded countries of this adapter
     */
    private final ArrayList<CountryDownload> downloads;
    /**
     * Listener receiving the offline actions
     */
    private final OfflineActionListener actionListener;
    /**
     * Receives clicks on available countries and on downloaded countries whose state is Failed,
     * together with the clicked row's view.
     */
    private final PairAction<OfflineItem, View> clickListener;
    /**
     * List of country names keyed by country ISOs
     */
    private final LinkedHashMap<String, String> countryNames;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * To handle indent for search/normal, as the search has no alphabet display
     */
    private final int alphabetWidth;
    /**
     * Left margin of the country icon in search mode, used in place of alphabetWidth.
     */
    private final int paddingLeft;
    /**
     * Text colors for the item description
     */

    private final int colorConnected, colorSubtitle, colorBad;
    /**
     * Already shown update notices (to fire event only once)
     */
    private final ArrayList<String> shownUpdateNotices;
    /**
     * To store the original list of countries, when filtering items in the search,
     * with methods setSearchMode and filterItems
     */
    private ArrayList<OfflineItem> unfilteredItems;
    /**
     * Flag that search mode is activated
     */
    private boolean searchActive;
    /**
     * The list of items that gets drawn
     */
    private final ArrayList<OfflineItem> items = new ArrayList<>();
    /**
     * Has any updates been started
     */
    private boolean updatingAll;

    public OfflineModeAdapter(Context context, PairAction<OfflineItem, View> clickListener,
                              OfflineActionListener listener) {
        // The same list instance is handed to the base class, so every later clear, add or remove
        // on items is what the base adapter sees; the final field is never reassigned.
        setItems(items);

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.actionListener = listener;
        this.downloads = new ArrayList<>();
        this.shownUpdateNotices = new ArrayList<>();
        this.colorConnected = AndroidCompat.getColorCompat(context, R.color.aroundme_connected);
        this.colorSubtitle = AndroidCompat.getColorCompat(context, R.color.text_detail_subtitle);
        this.colorBad = AndroidCompat.getColorCompat(context, R.color.text_bad);
        this.alphabetWidth = this.context.getResources().getDimensionPixelSize(R.dimen.offline_item_alphabet_width);
        this.paddingLeft = this.context.getResources().getDimensionPixelSize(R.dimen.offline_item_padding_left);
        // sort by localized country name values
        final Collator collator = Collator.getInstance();
        // Country names keyed by ISO are sorted by their localized value with the default-locale
        // Collator, so the order follows the device language rather than raw character codes.
        List<Map.Entry<String, String>> entries = new ArrayList<>(CountryNames.loadCountries(context).entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> lhs, Map.Entry<String, String> rhs) {
                return collator.compare(lhs.getValue(), rhs.getValue());
            }
        });

        // The LinkedHashMap keeps the sorted order; rebuildItems walks it to list available
        // countries, which is why they appear alphabetically.
        countryNames = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : entries) {
            countryNames.put(entry.getKey(), entry.getValue());
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, OfflineHeaderAdapter<RecyclerView.ViewHolder, OfflineItem> wrapper, int position) {
        // The holder's view type equals OfflineItem.type as returned by getItemType, so each cast
        // matches the holder made in createDataViewHolder.
        switch (holder.getItemViewType()) {
            case OfflineItem.HEADER:
                bindHeader((HeaderViewHolder) holder, position);
                break;
            case OfflineItem.DOWNLOADED:
                bindDownloaded((DownloadedCountryViewHolder) holder, position);
                break;
            case OfflineItem.AVAILABLE:
                bindAvailable((AvailableCountryViewHolder) holder, position);
                break;
            case OfflineItem.SEARCH:
                bindSearch((SearchViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, OfflineHeaderAdapter<RecyclerView.ViewHolder, OfflineItem> wrapper, int viewType) {
        RecyclerView.ViewHolder result;
        switch (viewType) {
            case OfflineItem.HEADER:
                result = new HeaderViewHolder(inflater.inflate(R.layout.item_offline_header, parent, false));
                break;
            case OfflineItem.DOWNLOADED:
                result = new DownloadedCountryViewHolder(inflater.inflate(R.layout.item_offline_downloaded, parent, false));
                break;
            case OfflineItem.AVAILABLE:
                result = new AvailableCountryViewHolder(inflater.inflate(R.layout.item_offline_available, parent, false));
                break;
            case OfflineItem.SEARCH:
                SearchViewHolder searchViewHolder = new SearchViewHolder(inflater.inflate(R.layout.item_offline_search, parent, false));
                result = searchViewHolder;
                // Search listeners are attached once, when the holder is created, not on every
                // bind.
                setupSearch(searchViewHolder);
                break;
            default:
                throw new IllegalArgumentException("viewType");
        }

        return result;
    }

    @Override
    public int getDataCount(OfflineHeaderAdapter<RecyclerView.ViewHolder, OfflineItem> wrapper) {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getDataItemId(int position) {
        // The id is the item's hashCode, so a country row keeps its id across rebuilds even though
        // new OfflineItem objects are created each time.
        return items.get(position).hashCode();
    }

    /**
     * Tell if there are any downloads
     */
    public boolean hasDownloads() {
        return !downloads.isEmpty();
    }

    /**
     * Returns the country name that matches the given ISO
     */
    public String getCountryName(String country) {
        return countryNames.get(country);
    }

    /**
     * Section text for the fast scroller; only available countries have one
     */
    @Override
    public String getSectionText(int sectionIndex) {
        OfflineItem item = items.get(sectionIndex);
        // The index is read as a position in items; headers, downloaded rows and the search row
        // return null.
        return item.type == OfflineItem.AVAILABLE ? item.sectionLetter : null;
    }

    /**
     * Get the section letter at given index
     */
    @Override
    public char getDataSectionLetter(int position) {
        String letter = getSectionText(position);
        // Rows without a section letter report the char with code 1 instead.
        return letter != null ? letter.charAt(0) : 1;
    }

    /**
     * Bind a downloaded country to the given position
     */
    @SuppressWarnings("ConstantConditions")
    private void bindDownloaded(final DownloadedCountryViewHolder holder, final int position) {
        final OfflineItem item = items.get(position);
        final boolean updating = item.download.isUpdating();
        final String isoCode = item.download.getCountryName();
        // The update action is offered only while the download is flagged as updating.
        holder.vOverflowMenu.getMenu().findItem(R.id.action_update).setVisible(updating);
        holder.vOverflowMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                boolean consumed = true;
                switch (menuItem.getItemId()) {
                    case R.id.action_update:
                        actionListener.onUpdate(item, position);
                        break;
                    case R.id.action_delete:
                        actionListener.onDelete(item, position);
                        break;
                    default:
                        consumed = false;
                }
                return consumed;
            }
        });
        // analytics to see how many of update notices are shown
        if (updating && !shownUpdateNotices.contains(isoCode)) {
            // The ISO is remembered for the adapter's lifetime, so rebinding the same row, for
            // example after scrolling, does not send the event again.
            shownUpdateNotices.add(isoCode);
            AnalyticsTracker.trackEvent("OFFLINE_MODE", "Update now shown",
                    OfflineModeFragment.getSizeLabel(isoCode), null);
        }
        holder.vTitle.setText(countryNames.get(isoCode));
        // Downloaded rows start out not clickable; in this method only the Failed case below sets
        // a click listener.
        holder.itemView.setClickable(false);
        CountryDownload.DownloadState state = item.download.getState();
        // Downloading shows the determinate bar with the stored progress; Downloaded swaps it for
        // the second bar; any other state shows the description text.
        if (state == CountryDownload.DownloadState.Downloading) {
            holder.vDescription.setVisibility(View.INVISIBLE);
            holder.vProgressBar.setVisibility(View.VISIBLE);
            holder.vProgressBar.setProgress(item.download.getProgress());
        } else if (state == CountryDownload.DownloadState.Downloaded) {
            holder.vDescription.setVisibility(View.INVISIBLE);
            holder.vProgressBar.setVisibility(View.GONE);
            holder.vProgressBar2.setVisibility(View.VISIBLE);
        } else {
            holder.vProgressBar.setVisibility(View.GONE);
            holder.vProgressBar2.setVisibility(View.GONE);
            holder.vDescription.setVisibility(View.VISIBLE);

            if (state == CountryDownload.DownloadState.Failed) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The item is looked up again at click time by the position captured at
                        // bind, then passed on with the row view.
                        clickListener.accept(items.get(position), holder.itemView);
                    }
                });
                holder.vDescription.setText(R.string.error_offline_network);
                holder.vDescription.setTextColor(colorBad);
            } else {
                holder.vDescription.setText(item.download.getDescription());
                // Countries with an update offer get the connected colour, the others the subtitle
                // colour.
                holder.vDescription.setTextColor(updating ? colorConnected : colorSubtitle);
            }
        }
        // sectionPosition comes from rebuildItems: 1 for each download except the last, which gets
        // 2.
        setCardBackground(item.sectionPosition, holder.itemView);
    }

    /**
     * Set available country layout to the given position
     */
    private void bindAvailable(final AvailableCountryViewHolder holder, final int position) {
        final OfflineItem item = items.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.accept(items.get(position), holder.itemView);
            }
        });
        // The placeholder download carries the ISO code, which is mapped back to the localized
        // name for the title.
        String country = getCountryName(item.download.getCountryName());
        holder.vTitle.setText(country);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.vIcon.getLayoutParams();

        // Both branches set the margin because holders are recycled between search and normal
        // mode.
        if (searchActive) {
            params.setMargins(paddingLeft, params.topMargin, params.rightMargin, params.bottomMargin);
        } else {
            params.setMargins(alphabetWidth, params.topMargin, params.rightMargin, params.bottomMargin);
        }
        setCardBackground(item.sectionPosition, holder.itemView);
    }

    /**
     * Set header layout to the given position
     */
    private void bindHeader(HeaderViewHolder holder, int position) {
        OfflineItem item = items.get(position);
        holder.vTitle.setText(item.title);
    }

    /**
     * Show a search icon when not in search mode,
     * otherwise show a back arrow
     */
    private void bindSearch(SearchViewHolder holder, int position) {
        // In search mode the field takes focus and the icon becomes a back arrow; otherwise the
        // text is cleared, focus moves to vFake and the clear button is hidden, which resets the
        // field after search ends.
        if (isSearchMode()) {
            holder.vSearch.requestFocus();
            holder.vSearch.setCursorVisible(true);
            holder.vSearchImg.setImageResource(R.drawable.search_ic_back);
        } else {
            holder.vSearchImg.setImageResource(R.drawable.list_ic_search);
            // If this fires the text listener, the isSearchMode check there skips filtering, since
            // searchActive is already false at this point.
            holder.vSearch.setText("");
            holder.vSearch.clearFocus();
            holder.vSearch.setCursorVisible(false);
            holder.vFake.requestFocus();
            holder.vClearImg.setVisibility(View.GONE);
        }
    }

    /**
     * Attach the search listener: typing filters the items, touching enters search mode
     */
    private void setupSearch(final SearchViewHolder searchHolder) {
        searchHolder.setSearchListener(new SearchViewHolder.SearchListener() {
            @Override
            public void onTextChanged2(CharSequence s, int start, int before, int after) {
                // Text changes outside search mode are ignored; in search mode the clear button
                // shows only for non-empty text, and each change refilters, so typing "s" then
                // "sw" runs filterItems twice.
                if (isSearchMode()) {
                    if (s.length() > 0) {
                        searchHolder.vClearImg.setVisibility(View.VISIBLE);
                    } else {
                        searchHolder.vClearImg.setVisibility(View.GONE);
                    }
                    filterItems(s.toString());
                }
            }

            @Override
            public boolean onTouch2(View v, MotionEvent event) {
                if (!isSearchMode()) {
                    // Search mode is entered on the finger lift of a touch; touches while already
                    // in search mode do nothing here.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        setSearchMode(true);
                        searchHolder.vSearchImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DeviceUtils.hideKeyboard(context, searchHolder.vSearch);
                                setSearchMode(false);
                            }
                        });
                        // The back and clear listeners are set only when search mode starts, and
                        // they replace any set before.
                        if (actionListener != null) {
                            actionListener.onSearchModeChanged(true);
                        }
                        searchHolder.vClearImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchHolder.vSearch.setText("");
                            }
                        });
                        // force the keyboard open
                        searchHolder.vSearch.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posting defers the keyboard request until after the current
                                // touch is handled; SHOW_IMPLICIT asks for the keyboard without
                                // forcing it.
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(searchHolder.vSearch, InputMethodManager.SHOW_IMPLICIT);
                            }
                        });
                    }
                }
                // Returns false in every case, leaving the touch unconsumed.
                return false;
            }
        });
    }

    /**
     * Set the card background based on the section position
     */
    private void setCardBackground(int sectionPosition, View view) {
        // Values 0 to 3 pick the top, middle, bottom and full card shapes; any other value falls
        // back to middle.
        switch (sectionPosition) {
            case 0:
                view.setBackgroundResource(R.drawable.card_top);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.card_middle);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.card_bottom);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.card_full);
                break;
            default:
                view.setBackgroundResource(R.drawable.card_middle);
                break;
        }
    }

    /**
     * Set the description for the given download item
     */
    public void updateDescription(String country, String description) {
        // Only the first download with a matching ISO is changed; its row shows the new text
        // because the OfflineItem wraps the same object, and the whole list is refreshed.
        for (CountryDownload download : downloads) {
            if (download.getCountryName().equals(country)) {
                download.setDescription(description);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Call when country starts downloading, to move it to the top section of the list
     */
    public void startDownload(String isoCode) {
        updateDownload(isoCode, 0, false, CountryDownload.DownloadState.Downloading);
    }

    /**
     * Call when country has downloaded
     */
    public void finishDownload(String isoCode, boolean update, CountryDownload.DownloadState state) {
        // Progress 100 makes updateDownload apply the update flag and rebuild the list.
        updateDownload(isoCode, 100, update, state);
    }

    /**
     * Call to set download progress
     */
    public void setProgress(String isoCode, int progress) {
        // Progress updates keep the state at Downloading and pass update=false, which has an
        // effect only when progress is 100.
        updateDownload(isoCode, progress, false, CountryDownload.DownloadState.Downloading);
    }

    /**
     * Update progress or move downloads
     */
    private void updateDownload(String isoCode, int progress, boolean update, CountryDownload.DownloadState downloadState) {
        int position = -1;
        boolean moved = false;

        // Finds the first downloaded or available row for the ISO and updates its download object
        // in place; headers and the search row have no download and are skipped by the type check.
        for (int i = 0; i < items.size(); i++) {
            OfflineItem item = items.get(i);
            if ((item.type == OfflineItem.DOWNLOADED || item.type == OfflineItem.AVAILABLE)
                    && DeviceUtils.equalsSafe(item.download.getCountryName(), isoCode)) {
                // update progress of this item
                item.download.setProgress(progress);
                // The update flag is touched only when progress reaches 100, so starting or
                // advancing a download leaves it as it was.
                if (progress == 100) {
                    item.download.setUpdating(update);
                }
                item.download.setState(downloadState);
                position = i;
                // An available country has no entry in downloads yet, so a new in-progress entry
                // is added; the next rebuild then lists it as downloaded and leaves it out of the
                // available section.
                if (item.type != OfflineItem.DOWNLOADED) {
                    moved = true;
                    // move item to download section
                    downloads.add(new CountryDownload(isoCode, progress));
                }
                break;
            }
        }

        // A moved country or a finished download (progress 100) needs a full rebuild to change
        // sections and headers; otherwise only one row is redrawn, so setProgress(iso, 40) on a
        // downloaded row just calls notifyItemChanged.
        if (moved) {
            rebuildItems();
        } else {
            notifyItemChanged(position);
            if (progress == 100) {
                rebuildItems();
            }
        }
    }

    /**
     * Set downloads, updating adapter
     */
    public void setDownloads(List<CountryDownload> downloads2) {
        final Collator collator = Collator.getInstance();
        // The caller's list is sorted in place by localized name.
        Collections.sort(downloads2, new Comparator<CountryDownload>() {
            @Override
            public int compare(CountryDownload lhs, CountryDownload rhs) {
                return collator.compare(
                        getCountryName(lhs.getCountryName()),
                        getCountryName(rhs.getCountryName())
                );
            }
        });
        // removeAll matches by ISO code through CountryDownload.equals, so an incoming entry
        // replaces an existing one and is appended after the kept ones: current [DE, FR] with
        // incoming [AT, FR] gives [DE, AT, FR].
        this.downloads.removeAll(downloads2);
        this.downloads.addAll(downloads2);
        rebuildItems();
    }

    /**
     * Randomly mark downloads as updatable with a random network count and store the totals
     */
    public void setupLongClick() {
        // Each download has an even chance of being flagged as updatable with a count from 1 to
        // 100, and its description becomes the pluralized network count.
        Random r = new Random();
        int totalNetworks = 0;
        for (CountryDownload d : this.downloads) {
            boolean b = r.nextBoolean();
            if (b) {
                d.setUpdating(true);
                int nw = r.nextInt(100) + 1;
                d.setNetworkCount(nw);
                d.setDescription(AppContext.getInstance().getResources().getQuantityString(R.plurals.offline_mode_update_networks, nw, nw));
                totalNetworks += nw;
            }
        }
        // The sum over flagged downloads and their ISO list are saved to AppSettings before the
        // rebuild; with no flagged download the saved total is 0.
        ServiceLocator2.getService(AppSettings.class).setOfflineUpdateCount(totalNetworks);
        ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso(getUpdatingCountries());
        rebuildItems();
    }

    /**
     * Return the download count
     */
    public int getDownloadCount() {
        return downloads.size();
    }

    /**
     * Return network count of the given country
     */
    public int getNetworkCount(String countryIso) {
        for (CountryDownload d : downloads) {
            // Only a download flagged as updating reports its count; any other match, or no match,
            // gives 0.
            if (d.isUpdating() && d.getCountryName().equals(countryIso)) {
                return d.getNetworkCount();
            }
        }
        return 0;
    }

    /**
     * Clear download list
     */
    public void clearDownloads() {
        downloads.clear();
    }

    /**
     * Start update on all downloads
     */
    public void startAllUpdates() {
        for (CountryDownload d : downloads) {
            if (d.isUpdating()) {
                // updatingAll becomes true only if at least one download is flagged; each flagged
                // row is reset to Downloading at progress 0 through startDownload and keeps its
                // update flag.
                updatingAll = true;
                startDownload(d.getCountryName());
            }
        }
    }

    /**
     * Start update for given download
     */
    public void startUpdate(String isoCode) {
        for (CountryDownload d : downloads) {
            if (d.isUpdating() && d.getCountryName().equals(isoCode)) {
                // Works like startAllUpdates for a single ISO; nothing happens unless that
                // download is flagged.
                updatingAll = true;
                startDownload(d.getCountryName());
            }
        }
    }

    /**
     * Cancel download for given country
     */
    public void cancelDownload(String isoCode) {
        // The flag is cleared even when no download matches.
        updatingAll = false;
        for (CountryDownload d : downloads) {
            if (d.getCountryName().equals(isoCode) && d.isUpdating()) {
                // finishDownload passes progress 100 with update=true, so the row becomes
                // Cancelled, keeps its update offer, and the list is rebuilt.
                finishDownload(isoCode, true, CountryDownload.DownloadState.Cancelled);
            }
        }
    }

    /**
     * Return if updating all at once
     */
    public boolean isUpdatingAll() {
        return updatingAll;
    }

    /**
     * Remove delete item from the downloads
     */
    public void removeDownload(String isoCode) {
        Iterator<CountryDownload> it = downloads.iterator();
        while (it.hasNext()) {
            // Only the first entry with this ISO is removed; the rebuild then lists the country as
            // available again if a network is up.
            if (it.next().getCountryName().equals(isoCode)) {
                it.remove();
                break;
            }
        }
        rebuildItems();
    }

    /**
     * Return a list of updatable country ISOs
     */
    public ArrayList<String> getUpdatingCountries() {
        ArrayList<String> l = new ArrayList<>();
        for (CountryDownload d : downloads) {
            if (d.isUpdating()) {
                l.add(d.getCountryName());
            }
        }
        return l;
    }

    /**
     * Return network count of updatable networks
     */
    public int getUpdatingNetworkCount() {
        int nw = 0;
        for (CountryDownload d : downloads) {
            if (d.isUpdating()) {
                nw += d.getNetworkCount();
            }
        }
        return nw;
    }

    /**
     * Toggle search and update the search holder layout
     *
     * @param isSearchMode Determines whether search mode is active
     */

    public void setSearchMode(boolean isSearchMode) {
        this.searchActive = isSearchMode;
        if (isSearchMode) {
            // backup unfiltered items
            unfilteredItems = new ArrayList<>(items);
            // items is copied before the header is stashed, and the empty filter then keeps only
            // the search row and the available countries, with their section positions reset.
            stashHeader();
            filterItems("");
        } else {
            if (unfilteredItems != null) {
                // The saved snapshot is put back, although the rebuildItems call below clears and
                // regenerates items anyway.
                items.clear();
                items.addAll(unfilteredItems);
                unfilteredItems = null;
            }
            if (actionListener != null) {
                actionListener.onSearchModeChanged(false);
            }
            restoreHeader();
            rebuildItems();
        }
    }

    /**
     * Tells it the state of the search
     *
     * @return True if search mode is active
     */
    public boolean isSearchMode() {
        return searchActive;
    }

    /**
     * Show the subset of the unfiltered items matching the query text
     */
    public void filterItems(String filterText) {
        if (unfilteredItems != null) {
            // The query is trimmed and accent-stripped; each country name is also accent-stripped
            // and lowercased before matching.
            filterText = StringUtils.stripAccents(filterText.trim());
            // The copy is shallow, so the sectionPosition changes below also alter the items held
            // in unfilteredItems.
            ArrayList<OfflineItem> filteredItems = new ArrayList<>(unfilteredItems);
            Iterator<OfflineItem> it = filteredItems.iterator();
            while (it.hasNext()) {
                OfflineItem item = it.next();
                if (item.type == OfflineItem.AVAILABLE) {
                    // re-fix section position
                    item.sectionPosition = 1;
                    // filter country
                    String textToLook = StringUtils.stripAccents(getCountryName(item.download.getCountryName())).toLowerCase();
                    // A country is kept when the query matches at the start of any word of its
                    // name: "zea" keeps "New Zealand" but "land" drops it, and an empty query
                    // keeps every country. Pattern.quote makes characters such as dots match
                    // literally.
                    if (filterText.length() > 0 && !textToLook.matches(".*(\\s|^)" + Pattern.quote(filterText.toLowerCase()) + ".*")) {
                        it.remove();
                    }
                } else if (item.type != OfflineItem.SEARCH) {
                    // Headers and downloaded rows are removed, so only the search row and matching
                    // countries remain.
                    it.remove();
                }
            }
            if (filteredItems.size() > 0) {
                // The last row gets the bottom card shape; with no matching country, that row is
                // the search row.
                filteredItems.get(filteredItems.size() - 1).sectionPosition = 2;
            }
            items.clear();
            items.addAll(filteredItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuild the item list
     */
    private void rebuildItems() {
        // Downloads are listed only outside search mode, under a header whose sectionPosition is
        // 0.
        items.clear();

        boolean updating = false;
        int networkCount = 0;
        // downloads
        if (hasDownloads() && !isSearchMode()) {
            items.add(OfflineItem.forHeader(context.getString(R.string.offline_mode_downloaded)));
            int last = downloads.size();
            for (int a = 0; a < last; a++) {
                CountryDownload d = downloads.get(a);
                // networkCount sums every download, flagged or not, and is passed to
                // showUpdateHeader only when at least one download is flagged.
                networkCount += d.getNetworkCount();
                if (d.isUpdating()) {
                    updating = true;
                }
                // The last download gets 2 and the rest get 1, so three downloads give 1, 1, 2 and
                // a single download gets 2.
                if (last - 1 == a) {
                    items.add(OfflineItem.forDownload(d, 2));
                } else {
                    items.add(OfflineItem.forDownload(d, 1));
                }
            }
        }
        // One of three header variants is chosen: pending updates, all up to date, or nothing
        // downloaded yet; in search mode updating stays false, so only the second or third can
        // apply.
        if (updating) {
            showUpdateHeader(networkCount);
        } else if (hasDownloads()) {
            showUpToDateHeader();
        } else {
            showDownloadHeader();
        }

        // Available countries appear only with a Wi-Fi or mobile connection; the search row goes
        // just before the first country not yet downloaded, so if every country is downloaded no
        // search row is added.
        if (ServiceLocator2.getService(NetworkStatus.class).isWifiConnected()
                || ServiceLocator2.getService(NetworkStatus.class).isMobileNetwork()) {
            boolean searchAdded = false;
            for (Map.Entry<String, String> entry : countryNames.entrySet()) {
                final String countryIso = entry.getKey();
                if (!containsDownload(countryIso)) {
                    if (!searchAdded) {
                        items.add(OfflineItem.forSearch());
                        searchAdded = true;
                    }
                    OfflineItem offlineItem = OfflineItem.forCountry(countryIso, 1);
                    items.add(offlineItem);
                    // The first character of the localized name feeds the fast scroller.
                    offlineItem.sectionLetter = getCountryName(countryIso).substring(0, 1);
                }
            }
            if (items.size() > 0) {
                // The last row, whatever its type, gets the bottom card shape; without a
                // connection this step is skipped.
                items.get(items.size() - 1).sectionPosition = 2;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Has this adapter already got this download info
     */
    private boolean containsDownload(String isoCode) {
        for (CountryDownload download : downloads) {
            if (download.getCountryName().equals(isoCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Listener for events on offline actions
     */
    public interface OfflineActionListener {
        /**
         * Called from a downloaded row's overflow menu with the item and the position captured at
         * bind.
         */
        void onUpdate(OfflineItem item, int position);

        void onDelete(OfflineItem item, int position);

        void onSearchModeChanged(boolean enable);
    }

    /**
     * Remove available items immediately when there is no connection
     */
    public void removeAvailableItems() {
        // remove the search field here as well
        if (!ServiceLocator2.getService(NetworkStatus.class).isWifiConnected()
                && !ServiceLocator2.getService(NetworkStatus.class).isMobileNetwork()) {
            // Only available rows and the search row are dropped; headers and downloads stay, and
            // nothing changes while a connection exists.
            Iterator<OfflineItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                OfflineItem item = iterator.next();
                if (item.type == OfflineItem.AVAILABLE) {
                    iterator.remove();
                }
                if (item.type == OfflineItem.SEARCH) {
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Refresh itself
     */
    public void refresh() {
        // A rebuild also re-reads the network status, so available countries return once a
        // connection is back.
        rebuildItems();
    }
}
