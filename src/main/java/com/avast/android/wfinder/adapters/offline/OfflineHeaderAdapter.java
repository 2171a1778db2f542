/*
 * Adapts a RecyclerView list so that an optional header view sits at position 0 ahead of
 * subclass-supplied data rows, and shifts, clips and fades that header as the list scrolls.
 * attachHeader binds the header widgets into this object's fields, wraps the header in a
 * ClipLayout and registers a scroll listener that feeds the first row's scrolled distance into
 * applyScrollOffset, which reports fade progress, icon, title and state to the
 * OfflineHeaderListener. The show*Header methods fill the widgets for one of three states, so they
 * need attachHeader to have run first. While headerLayout is non-null, every position callback
 * shifts indices by one.
 */
package com.avast.android.wfinder.adapters.offline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.OfflineHeaderListener;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.CountryNames;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.LetterHeaderDecoration.LetterProvider;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Common Offline Header adapter
 * Handles header view and its fade and clip effect while scrolling.
 * Provides section letters for the list decoration.
 * Handles displaying of the header RECOMMENDED, NO_UPDATE and UPDATE variants.
 */
public abstract class OfflineHeaderAdapter<T,V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LetterProvider {

    public enum HeaderState {
        RECOMMENDED,
        UPDATE,
        NO_UPDATE,
    }

    @Bind(R.id.tv_header_title)
    TextView vTitle;
    @Bind(R.id.tv_header_desc)
    TextView vDescription;
    @Bind(R.id.img_header)
    ImageView vImg;
    @Bind(R.id.header_button_primary)
    Button vButton;

    private ArrayList<V> items;

    /**
     * Non-null means the header occupies adapter position 0; item count, view types, ids, letters
     * and binding all branch on this field.
     */
    private ClipLayout headerLayout;
    /**
     * Holds the header removed by stashHeader so restoreHeader can put the same view back.
     */
    private ClipLayout savedHeaderLayout;
    /**
     * Starts empty and stays empty until a show method runs, so the listener can receive an empty
     * title and a null icon and state.
     */
    private String title = "";
    private Drawable icon;
    private HeaderInfo headerInfo;
    private HeaderState state;
    private OfflineHeaderListener listener;
    /**
     * Set in attachHeader; applyScrollOffset dereferences it, so that method needs attachHeader to
     * have run first.
     */
    private RecyclerView recyclerView;

    /**
     * Moves the header down by half the scrolled distance, widens its clip by the same amount and
     * fades it. With a header 200 px high and an offset of 100, translation is 50, the fade is 50
     * / 100 = 0.5 and alpha is 0.5; an offset of 200 or more gives a fade of 1 and alpha 0.
     */
    public void applyScrollOffset(float scrollOffset)
    {
        float translation = scrollOffset * 0.5f;

        // Once the offset reaches the header height, the header has scrolled out of view, so the
        // shift is reset to 0.
        if (scrollOffset < headerLayout.getHeight()) {
            headerLayout.setTranslationY(translation);
        } else {
            headerLayout.setTranslationY(0);
        }

        headerLayout.setClipHeight(Math.round(translation));

        float trPercent;

        // If row 0 has no holder, the header is off screen, and the fade is forced to fully faded.
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);
        if (vh != null)
            trPercent = Math.min(1, translation / (headerLayout.getHeight() * 0.5f));
        else
            trPercent = 1;

        headerLayout.setAlpha(1.0f - trPercent);

        // The listener gets the same fade value used for alpha, plus the current icon, title and
        // state.
        if (listener != null) {
            listener.onHeaderChanged(trPercent, icon, title, state);
        }
    }

    /**
     * Must be called before any show method or adapter callback, because it binds the header's
     * widgets into this object and creates the ClipLayout that makes the header row exist.
     */
    public void attachHeader(View viewHeader, final RecyclerView rv)
    {
        this.recyclerView = rv;

        // Fills vTitle, vDescription, vImg and vButton from viewHeader through the generated
        // binder.
        ButterKnife.bind(this, viewHeader);

        headerLayout = new ClipLayout(viewHeader.getContext(), true);
        headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerLayout.addView(viewHeader, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // One scroll listener is added on each call.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Skipped while the header is stashed.
                if (headerLayout != null) {
                    RecyclerView.ViewHolder vh = rv.findViewHolderForLayoutPosition(0);
                    if (vh != null) {
                        // The top of row 0 is 0 or negative while it scrolls up, so negating it
                        // gives the pixels scrolled, e.g. a top of -80 gives 80.
                        int firstTop = -vh.itemView.getTop();
                        applyScrollOffset(firstTop);
                    }
                }
            }
        });
    }

    /**
     * Reinstates the stashed header; the item count rises by one again, and neither this method
     * nor stashHeader calls a notify method.
     */
    protected void restoreHeader()
    {
        if (savedHeaderLayout != null) {
            headerLayout = savedHeaderLayout;
        }
    }

    /**
     * Removes the header row by nulling headerLayout, which drops the item count by one and maps
     * position 0 to the first data item.
     */
    protected void stashHeader()
    {
        if (headerLayout != null) {
            savedHeaderLayout  = headerLayout;
            headerLayout = null;
        }
    }

    public void setListener(OfflineHeaderListener listener){
        this.listener = listener;
    }

    public void setHeaderInfo(HeaderInfo info){
        headerInfo = info;
    }

    /**
     * Shows the RECOMMENDED state. When header info is set, the title is the country name for its
     * name and the button is shown; otherwise default strings are used and the button is hidden.
     */
    protected void showDownloadHeader(){
        String header;

        if (headerInfo != null) {
            header = CountryNames.getCountryName(AppContext.getContext(), headerInfo.getName());
            vDescription.setVisibility(View.VISIBLE);
            vDescription.setText(headerInfo.getDescription());
            vButton.setVisibility(View.VISIBLE);
        } else {
            header = AppContext.getContext().getString(R.string.offline_header_title);
            vDescription.setText(R.string.offline_header_desc);
            vButton.setVisibility(View.GONE);
        }

        title = header;
        vTitle.setText(header);

        icon = AppContext.getContext().getResources().getDrawable(R.drawable.toolbar_offline_download);
        state = HeaderState.RECOMMENDED;

        vImg.setImageResource(R.drawable.header_ic_download);
        vButton.setText(R.string.offline_mode_recommended_download_now);
        // The click handler reads the state field at click time, so it reports whichever state was
        // shown last.
        vButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHeaderAction(state);
                }
            }
        });
    }

    /**
     * Shows the NO_UPDATE state with the time since the last stored update check. A stored value
     * of 0 is treated as now, which makes the difference zero.
     */
    public void showUpToDateHeader() {
        vTitle.setText(R.string.offline_header_no_update_title);
        this.title = AppContext.getContext().getString(R.string.offline_header_no_update_title);

        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        long checkUpdateDate = settings.getOfflineCheckUpdateDate();
        long currentTime = System.currentTimeMillis();
        if (checkUpdateDate == 0){
            checkUpdateDate = currentTime;
        }
        Context context = AppContext.getContext();
        String text;
        long diffMillis = currentTime - checkUpdateDate;
        // Under six days, the relative span is lowercased before it is inserted into the
        // description; from six days on, it is inserted unchanged.
        if (diffMillis < 6 * DateUtils.DAY_IN_MILLIS) {
            // Display relative date, e.g. "2 days ago"

            String d = DateUtils.getRelativeTimeSpanString(
                                    checkUpdateDate,
                                    currentTime,
                                    DateUtils.DAY_IN_MILLIS,
                                    DateUtils.FORMAT_ABBREV_MONTH).toString();

            text = context.getString(R.string.offline_header_no_update_desc, d.toLowerCase());
        } else {
            CharSequence d = DateUtils.getRelativeTimeSpanString(
                                    checkUpdateDate,
                                    currentTime,
                                    DateUtils.DAY_IN_MILLIS,
                                    DateUtils.FORMAT_ABBREV_MONTH);
            text = context.getString(R.string.offline_header_no_update_desc, d);
        }
        vDescription.setText(text);
        state = HeaderState.NO_UPDATE;
        icon = context.getResources().getDrawable(R.drawable.toolbar_offline_ok);

        vImg.setImageResource(R.drawable.header_ic_uptodate);
        vButton.setVisibility(View.VISIBLE);
        vButton.setText(R.string.offline_header_no_update_button_caption);
        // The check date is stored only when a listener is set, and only after the listener has
        // been told; the next call to this method then measures from that moment.
        vButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHeaderAction(state);
                    AppSettings settings = ServiceLocator2.getService(AppSettings.class);
                    settings.setOfflineCheckUpdateDate(System.currentTimeMillis());
                }
            }
        });
        // Only this state gets the debug long-press on the image.
        setupLongClick();
    }

    /**
     * Shows the UPDATE state. updateCount picks the plural form and is also formatted with the
     * default locale's grouping, e.g. 1234 as "1,234" in a US locale.
     */
    public void showUpdateHeader(int updateCount) {
        vTitle.setText(R.string.offline_header_update_title);
        title = AppContext.getContext().getString(R.string.offline_header_update_title);

        vDescription.setText(AppContext.getContext().getResources().getQuantityString(R.plurals.offline_mode_update_networks, updateCount, NumberFormat.getNumberInstance().format(updateCount)));
        vButton.setText(R.string.offline_header_update_button_caption);

        icon = AppContext.getContext().getResources().getDrawable(R.drawable.toolbar_offline_download);
        state = HeaderState.UPDATE;

        vImg.setImageResource(R.drawable.header_ic_download);
        vButton.setVisibility(View.VISIBLE);
        vButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHeaderAction(state);
                }
            }
        });
    }

    private void setupLongClick() {
        // The long-press reset exists only in debug mode; it returns true so the long press is
        // consumed even when no listener is set.
        if (AppContext.isDebugMode()) {
            vImg.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onReset();
                    return true;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row needs no binding because its views live in headerLayout; other rows move
        // down one index, so position 3 binds data index 2.
        if (headerLayout != null) {
            if (position != 0) {
                bindDataViewHolder(holder, this, position - 1);
            }
        } else {
            bindDataViewHolder(holder, this, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 means the header only while the header is attached, so subclasses must not
        // return 0 from getItemType for data rows while the header is in place.
        if (viewType == 0 && headerLayout != null) {
            RecyclerView.ViewHolder vh = new HeaderViewHolder2(headerLayout);
            return vh;
        }
        else {
            // Creating a type 1 row with the header attached re-applies the header offset from row
            // 0's current position, keeping its shift, clip and fade in step without waiting for a
            // scroll.
            if (viewType == 1 && headerLayout != null && recyclerView != null) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);
                if (vh != null) {
                    int firstTop = -vh.itemView.getTop();
                    applyScrollOffset(firstTop);
                }
            }
            return createDataViewHolder(parent, this, viewType);
        }
    }

    public void setItems(ArrayList<V> items)
    {
        // Replaces the list reference and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The subclass supplies the data count; the header adds one row only while it is attached.
        int count = getDataCount(this);
        return count + (headerLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerLayout != null) {
            return 0;
        } else {
            return getItemType(headerLayout != null ? position - 1 : position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The header's id is 0; data ids come from the subclass using the shifted index.
        if (position == 0 && headerLayout != null) {
            return 0;
        } else {
            return getDataItemId(headerLayout != null ? position - 1 : position);
        }
    }

    @Override
    public char letterAt(int position) {
        // The header row gets the character with code 1 instead of a section letter; data rows get
        // the subclass letter at the shifted index.
        if (position == 0 && headerLayout != null) {
            return 1;
        } else {
            return getDataSectionLetter(headerLayout != null ? position - 1 : position);
        }
    }

    /// === OVERRIDE ===

    public abstract int getItemType(int position);

    /**
     * Every position these abstract methods receive is a data index with the header row already
     * removed.
     */
    public abstract int getDataCount(OfflineHeaderAdapter<T,V> ex);

    public abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, OfflineHeaderAdapter<T,V> ex, int viewType);

    public abstract void bindDataViewHolder(RecyclerView.ViewHolder holder, OfflineHeaderAdapter<T,V> ex, int position);

    public abstract int getDataItemId(int position);

    public abstract char getDataSectionLetter(int position);

    /// === OVERRIDE ===


    static class HeaderViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * Wraps the shared headerLayout; the header widgets are held by the adapter's fields, not
         * by this holder.
         */
        public HeaderViewHolder2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Clips drawing of its children to a rectangle whose bottom is pushed down by clipHeight, so
     * the amount shown changes as applyScrollOffset updates it during scrolling.
     */
    static class ClipLayout extends RelativeLayout {

        private int clipHeight;
        private boolean clipEnabled;

        public ClipLayout(Context context, boolean clip) {
            super(context);
            clipEnabled = clip;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (clipEnabled) {
                // The rectangle comes from the layout's left, top, right and bottom edges, with
                // the bottom extended by clipHeight; a clipHeight of 50 adds 50 px below the
                // bottom.
                canvas.clipRect(new Rect(getLeft(), getTop(), getRight(), getBottom() + clipHeight));
            }
            super.dispatchDraw(canvas);
        }

        public void setClipHeight(int clipHeight) {
            this.clipHeight = clipHeight;
            // Invalidating forces dispatchDraw to run again with the new clip height.
            invalidate();
        }
    }
}
