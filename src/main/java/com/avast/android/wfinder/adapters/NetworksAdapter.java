/*
 * Feeds a list with three kinds of rows, each wrapped in ScanResultWrapper: network rows (type 0),
 * section headers (type 1) and a placeholder row (type 2). Callers add network wrappers with add,
 * and headers and placeholders with addHeader and addEmptyItem. getView picks a layout for each
 * type and reuses network rows through their ViewHolder tag. It fills the row from the
 * WifiAccessPointItem and the ScanResult, and the wrapper's state chooses how. A SparseArray
 * records which positions have faded in, so each position animates at most once while fading is
 * enabled.
 */
package com.avast.android.wfinder.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import eu.inmite.android.fw.R;

public class NetworksAdapter extends ArrayAdapter<NetworksAdapter.ScanResultWrapper> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Both subtitle colours are read once in the constructor; getView picks one depending on
     * whether the access point has verified internet.
     */
    private int mSubtitleOrangeClr;
    private int mSubtitleDefaultClr;

    private boolean mFadeAnimationEnabled;
    /**
     * Keyed by list position, not by item, and entries are only ever added, so a given position
     * fades in no more than once during the adapter's life.
     */
    private SparseArray<Boolean> mAnimatedList = new SparseArray<Boolean>();

    public NetworksAdapter(Context context) {
        super(context, 0);
        mLayoutInflater = LayoutInflater.from(context);
        mFadeAnimationEnabled = true;
        mSubtitleOrangeClr = context.getResources().getColor(2131623957);
        mSubtitleDefaultClr = context.getResources().getColor(2131624088);
    }

    /**
     * Immutable row model whose type is returned as the view type, so type must stay within 0..2
     * to match getViewTypeCount.
     */
    public static class ScanResultWrapper {
        public final ScanResult scanResult;
        public final WifiAccessPointItem wifiAccessPointItem;
        public final String headerText;
        public final int type;
        public final int state;

        /**
         * Network row. For any state other than 2, getView calls methods on wifiItem without a
         * null check. For states other than 0 and 2 it reads the signal level from scanResult, and
         * for networks that are not known it reads the SSID from scanResult.
         */
        public ScanResultWrapper(ScanResult scanResult, WifiAccessPointItem wifiItem, int state) {
            this.scanResult = scanResult;
            this.wifiAccessPointItem = wifiItem;
            this.headerText = null;
            this.state = state;
            this.type = 0;
        }

        /**
         * Header row; getWifiStateColor uses state directly as an index into a colour array.
         */
        public ScanResultWrapper(String headerText, int state) {
            this.scanResult = null;
            this.wifiAccessPointItem = null;
            this.headerText = headerText;
            this.state = state;
            this.type = 1;
        }

        /**
         * Placeholder row with state -1; getView inflates its layout and reads nothing else from
         * it.
         */
        public ScanResultWrapper() {
            this.scanResult = null;
            this.wifiAccessPointItem = null;
            this.headerText = null;
            this.state = -1;
            this.type = 2;
        }
    }

    public void addHeader(String text, int state) {
        add(new ScanResultWrapper(text, state));
    }

    /**
     * Adds an empty item to the list.
     */
    public void addEmptyItem() {
        add(new ScanResultWrapper());
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three type values so the list keeps a separate pool of recycled views for
        // each type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        final ScanResultWrapper item = getItem(position);
        return item.type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ScanResultWrapper item = getItem(position);
        final int type = getItemViewType(position);

        if (type == 0) {
            ViewHolder holder;
            // A non-null convertView comes from the type-0 pool, so its tag is a holder set here.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(2130903094, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            WifiAccessPointItem wifiItem = item.wifiAccessPointItem;

            // State 2 shows the walking distance instead of the lock; if wifiItem is null here,
            // only the icons change.
            if (item.state == 2) {
                holder.iconLock.setVisibility(View.GONE);
                holder.iconRecommended.setVisibility(View.GONE);
                holder.iconSignal.setImageResource(2130837574);
                if (wifiItem != null) {
                    holder.networkName.setText(wifiItem.getSsid());

                    holder.groupWalk.setVisibility(View.VISIBLE);
                    holder.tvWalk.setText(wifiItem.getDistanceFormatted());
                    holder.networkDescription.setText(wifiItem.getSubTitle());
                }
            } else {
                if (item.state == 0) {
                    holder.iconSignal.setImageResource(2130837573);
                } else {
                    // calculateSignalLevel maps the RSSI in dBm onto levels 0..2; for example -50
                    // dBm gives level 2, which indexes the drawable array.
                    holder.iconSignal.setImageDrawable(getIconWifiInRange(
                            WifiManager.calculateSignalLevel(item.scanResult.level, 3)));
                }

                // These are reset because a recycled holder may have come from a state-2 row that
                // showed them.
                holder.iconRecommended.setVisibility(View.GONE);
                holder.groupWalk.setVisibility(View.GONE);
                // Known networks show the stored SSID; for others the scan's SSID is passed
                // through WifiUtils.unquoteSsid first.
                if (wifiItem.isKnownWifi()) {
                    holder.networkName.setText(wifiItem.getSsid());
                } else {
                    holder.networkName.setText(WifiUtils.unquoteSsid(item.scanResult.SSID));
                }
                if (!wifiItem.isOpenWifi()) {
                    // Locked networks get one of two lock icons, depending on whether a password
                    // is stored.
                    holder.iconLock.setImageResource(wifiItem.hasPassword() ? 2130837685 : 2130837684);
                    holder.iconLock.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLock.setVisibility(View.GONE);
                }

                holder.networkDescription.setText(wifiItem.getSubTitle());
            }

            // The colour is set on both paths so that a recycled row never keeps the previous
            // row's colour.
            if (wifiItem != null && wifiItem.isVerifiedInternet()) {
                holder.networkDescription.setTextColor(mSubtitleOrangeClr);
            } else {
                holder.networkDescription.setTextColor(mSubtitleDefaultClr);
            }
        } else if (type == 1) {
            // Header rows have no holder, so the text view is looked up on every bind.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(2130903096, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(2131689762);
            textView.setText(item.headerText);
            textView.setTextColor(getWifiStateColor(item.state));
        } else if (type == 2) {
            // The placeholder row's layout needs no data.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(2130903095, parent, false);
            }
        }

        // animate appearing of new items
        if (mFadeAnimationEnabled) {
            // get with a default of false treats unseen positions as not yet animated. The
            // position is marked before the animation starts, so binding the same position again
            // does not restart it.
            if (!mAnimatedList.get(position, false)) {
                mAnimatedList.put(position, true);
                Animation anim = AnimationUtils.loadAnimation(getContext(), 2130968597);
                // Staggers the rows by 25 ms per position; for example, position 4 starts 100 ms
                // late.
                anim.setStartOffset(position * 25);
                convertView.startAnimation(anim);
            }
        }

        return convertView;
    }

    /**
     * Gets count of network items in the list
     *
     * @return count of network items
     */
    public int getNetworkItemCount() {
        // Counts only type-0 rows by checking every position, so headers and the placeholder are
        // left out and the cost grows with the list length.
        final int count = getCount();

        int counter = 0;
        for (int i = 0; i < count; i++) {
            if (getItemViewType(i) == 0) {
                counter++;
            }
        }

        return counter;
    }

    /**
     * The flag is read only in getView, so a change affects later binds and leaves running
     * animations alone.
     */
    public void setFadeAnimationEnabled(boolean fadeAnimationEnabled) {
        mFadeAnimationEnabled = fadeAnimationEnabled;
    }

    /**
     * Gets the signal icon for the given signal level
     *
     * @param level signal level
     * @return drawable for the signal level
     */
    private Drawable getIconWifiInRange(int level) {
        // level can be negative, pick '0' then
        level = Math.max(level, 0);
        // Each level 0..2 selects one drawable from the typed array. The array is recycled
        // straight after the read, as TypedArray requires.
        TypedArray da = getContext().getResources().obtainTypedArray(2131558409);
        final Drawable drawable = da.getDrawable(level);
        da.recycle();
        return drawable;
    }

    private int getWifiStateColor(int state) {
        int[] arr = getContext().getResources().getIntArray(2131558400);
        // Only header rows reach this method; a state outside the array's range throws
        // ArrayIndexOutOfBoundsException.
        return arr[state];
    }

    static final class ViewHolder {

        @Bind(R.id.title)
        TextView networkName;

        @Bind(2131689759)
        TextView networkDescription;

        @Bind(2131689669)
        ImageView iconLock;

        @Bind(2131689758)
        ImageView iconSignal;

        @Bind(2131689665)
        ImageView iconRecommended;

        @Bind(2131689760)
        ViewGroup groupWalk;

        @Bind(2131689761)
        TextView tvWalk;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
