/*
 * Feed card that shows how many apps are running, with a poster of up to four of their icons, and
 * opens the task killer screen. injectContent points the shared RunningAppsCache at the
 * RunningAppsProvider before reading the cache's package list, then uses that list both for the
 * plural count and for the icon poster. buildIconDrawable returns null for an empty list, which
 * leaves the image empty. Otherwise it asks loadIconDrawables for four drawables padded with a
 * placeholder. Clicking the button stores the click time in AppSettings and then starts the task
 * killer activity.
 */
package com.avast.android.wfinder.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.TaskKillerActivity;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.PosterDrawable;
import com.avast.android.wfinder.proto.RunningAppsCache;
import com.avast.android.wfinder.proto.RunningAppsProvider;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.taskkiller.IconCache;

import java.util.ArrayList;
import java.util.List;

public class TaskKillerFeedCard extends AbstractCustomCard {

    /**
     * Used for resources, the icon cache and as the launch context for the task killer screen.
     */
    final private Context context;

    public TaskKillerFeedCard(Context context) {
        super("TaskKillerFeedCardId", TaskKillerViewHolder2.class, R.layout.feed_item_card_awf_task_killer);
        this.context = context;
    }

    @Override
    protected boolean loadInternal() {
        // always return true
        return true;
    }

    @Override
    public void injectContent(FeedItemViewHolder viewHolder, boolean isLandscape, Activity activity) {

        if (!(viewHolder instanceof TaskKillerViewHolder2)) {
            throw new IllegalArgumentException("Supplied ViewHolder has to be of type ShareCustomFeedCard.ViewHolder");
        }

        TaskKillerViewHolder2 holder = (TaskKillerViewHolder2) viewHolder;

        RunningAppsProvider runningAppsProvider = ServiceLocator2.getService(RunningAppsProvider.class);
        RunningAppsCache runningAppsCache = ServiceLocator2.getService(RunningAppsCache.class);
        // The source is set before any read, so the count and the poster below come from this
        // provider.
        runningAppsCache.setSource(runningAppsProvider);

        // The count selects the plural form and is also inserted as the number, e.g. 3 running
        // apps picks the plural form for 3 with "3" in the text.
        int itemsCount = runningAppsCache.getItems().size();

        holder.vTitle.setText(
                context.getResources().getQuantityString(
                        R.plurals.ad_feed_description_ams_dl_task_killer_replacement, itemsCount, itemsCount));

        // Null when no apps are running, which leaves the image view without a drawable.
        holder.vImage.setImageDrawable(buildIconDrawable(runningAppsCache));

        holder.vActionButton.setText(R.string.ad_feed_button_task_killer);

        holder.vActionButton.setBackgroundResource(R.color.purple_sl);
        holder.vActionButton.setTextColor(AndroidCompat.getColorCompat(context, R.color.white));
        holder.vActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the click time in milliseconds since the epoch, then opens the task
                // killer screen.
                ServiceLocator2.getService(AppSettings.class).setTaskKillerClickTime(System.currentTimeMillis());
                TaskKillerActivity.start(context);
            }
        });
    }


    @Override
    public void onDetermineLayout() {

        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_awf_task_killer;
        }
    }

    private Drawable buildIconDrawable(RunningAppsCache runningAppsCache) {
        List<String> items = runningAppsCache.getItems();

        // With no running apps there is no poster at all, rather than one made only of
        // placeholders.
        if (items.isEmpty()) {
            return null;
        }

        // Asks for four icons padded with placeholders; the full item count is passed alongside
        // them, so it can exceed the four icons shown.
        ArrayList<Drawable> drawables = loadIconDrawables(items, 4, true);
        return new PosterDrawable(context.getResources(), drawables, items.size());
    }

    /**
     * @param packageNames  List of package
     * @param limit         Number of loaded icons
     * @param useDummyIcons If true, missing icons will be filled by dummy icon.
     * @return list
     */
    private ArrayList<Drawable> loadIconDrawables(List<String> packageNames, int limit, boolean useDummyIcons) {
        // The result never has more than limit entries: at most limit real icons, padded to
        // exactly limit when padding is requested.
        ArrayList<Drawable> drawables = new ArrayList<Drawable>(limit);
        // Only the first limit packages are tried, e.g. 10 packages with limit 4 tries the first
        // 4; a shorter list tries them all.
        int itemsCount = Math.min(limit, packageNames.size());
        int count = 0;

        IconCache iconCache = new IconCache(context);

        // Add known icons
        for (int a = 0; a < itemsCount; a++) {
            Drawable appIcon = iconCache.getAppIcon(packageNames.get(a));
            // Packages whose icon cannot be found are skipped and not counted, so later padding
            // fills their place.
            if (appIcon != null) {
                drawables.add(appIcon);
                count++;
            }
        }

        // Add dummy icons if required
        if (count < limit && useDummyIcons) {
            BitmapDrawable dummyIcon = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_feed_placeholder));
            while (count < limit) {
                drawables.add(dummyIcon);
                count++;
            }
        }
        return drawables;
    }

    public static class TaskKillerViewHolder2 extends FeedItemViewHolder {

        ImageView vImage;
        TextView vTitle;
        Button vActionButton;

        public TaskKillerViewHolder2(View itemView) {
            super(itemView);

            // Views are looked up once per holder; the count text goes into the content view,
            // which this card uses as its title.
            vImage = (ImageView) itemView.findViewById(R.id.img_app);
            vTitle = (TextView) itemView.findViewById(R.id.txt_content);
            vActionButton = (Button) itemView.findViewById(R.id.btn_action);
        }
    }
}
