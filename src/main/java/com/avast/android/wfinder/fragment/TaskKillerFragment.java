/*
 * Runs an animated task-killer screen that gathers running apps, kills each app's background
 * processes as the animation reports it, and then hands the kill count to a feed screen. Packages
 * come from a shared cache or, if that is empty, from a background RunningAppsTask;
 * setPendingTasks turns them into a queue for the animation view and fills the progress labels.
 * The animation calls onPackageKilled for each package, which raises killedCount and fires a
 * KillTaskAsync on the thread pool, and onAnimationCompleted leads to finishWithResult. Progress
 * is saved in the state bundle, and finishing waits for onResume when the fragment isn't resumed.
 */
package com.avast.android.wfinder.fragment;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.TaskKillerFeedActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.BaseView;
import com.avast.android.wfinder.proto.EmptyPresenter;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.PackageUtils;
import com.avast.android.wfinder.proto.RefreshTimer;
import com.avast.android.wfinder.proto.RunningAppsCache;
import com.avast.android.wfinder.proto.RunningAppsProvider;
import com.avast.android.wfinder.proto.RunningAppsTask;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.ViewAnimations;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.taskkiller.TaskKillerAnimationView;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TaskKillerFragment extends BasePresenterFragment<BaseView, EmptyPresenter> implements TaskKillerAnimationView.BurstAnimationListener {

    @Bind(R.id.root_container)
    ViewGroup vRootLayout;

    @Bind(R.id.task_killer_animation_view)
    TaskKillerAnimationView mAnimationView;

    @Bind(R.id.task_killer_progress)
    TextView mProgressLabel;

    @Bind(R.id.task_killer_current_task)
    TextView mCurrentTask;

    @Bind(R.id.toolbar_detail_back)
    MaterialMenuView vDetailBack;

    /**
     * Service-located in onCreate; finishWithResult calls markRefreshed on it as the screen
     * closes.
     */
    RefreshTimer taskStats;

    /**
     * Shared package list; when non-empty it is used instead of a fresh load, and finishWithResult
     * clears it, so the next loadTasks sees an empty cache.
     */
    RunningAppsCache taskCache;

    RunningAppsProvider taskRepository;

    /**
     * Kept so loadTasks can skip starting a second loader while one is still RUNNING.
     */
    private RunningAppsTask taskLoader;

    /**
     * Packages reported killed so far; restored from saved state and passed to
     * TaskKillerFeedActivity on finish.
     */
    private int killedCount;

    /**
     * Package count for the whole run; set once from the first list and then kept, so a restored,
     * shorter queue doesn't shrink it.
     */
    private int totalCount;

    /**
     * Null until packages are known; saved as the package list so a restore can skip loading.
     */
    private Queue<String> pendingPackages;

    /**
     * Set by the first stop request so later stop calls and late kill callbacks skip their work;
     * cleared again in onResume.
     */
    private boolean animationStopped;

    /**
     * Created with the fragment on the constructing thread's looper; posts the delayed toolbar
     * icon animation.
     */
    private Handler handler = new Handler();

    private boolean feedLoadRequested;

    /**
     * Set when finishWithResult runs while the fragment isn't resumed; onResume then finishes.
     */
    private boolean finishOnResume;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Only true when a saved state carried the flag; a fresh start reads false.
        feedLoadRequested = savedState != null && savedState.getBoolean("feed_load_requested");
        taskRepository = ServiceLocator2.getService(RunningAppsProvider.class);
        taskCache = ServiceLocator2.getService(RunningAppsCache.class);
        // Links the cache to the same provider the loader uses before loadTasks reads from it.
        taskCache.setSource(taskRepository);
        taskStats = ServiceLocator2.getService(RefreshTimer.class);

        // Starts loading the task killer feed on every create, before any kill happens.
        FeedManager fm = ServiceLocator2.getService(FeedManager.class);
        fm.loadFeed(fm.getTaskKillerFeedId());
    }

    @Override
    public Class<EmptyPresenter> getPresenterClass() {
        return EmptyPresenter.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_task_killer);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // apply status bar padding
        StatusBarUtils.applyStatusBarPadding(vRootLayout);

        hideToolbar();

        vDetailBack.setVisibility(View.VISIBLE);

        vDetailBack.setState(MaterialMenuDrawable.IconState.ARROW);
        // After one second the back arrow animates into an X; the isAdded check skips this if the
        // fragment was removed in the meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    vDetailBack.animateState(MaterialMenuDrawable.IconState.X);
                }
            }
        }, 1000);

        mAnimationView.setBurstAnimationListener(this);

        // Counters and queue are reset first so a re-created view never keeps values from an
        // earlier one; saved state then overrides them.
        killedCount = 0;
        totalCount = 0;
        pendingPackages = null;

        List<String> items = null;
        if (savedInstanceState != null) {
            items = savedInstanceState.getStringArrayList("packages_to_kill");
            killedCount = savedInstanceState.getInt("num_apps_killed", 0);
            totalCount = savedInstanceState.getInt("num_apps_to_kill", 0);
        }
        // No saved list means tasks were still loading or this is a fresh start, so they are
        // loaded again; a saved list restores the remaining queue.
        if (items == null) {
            loadTasks();
        } else {
            setPendingTasks(items);
        }
        // With a fresh async load both counts are still 0 here, so the burst starts later from the
        // loader callback; a cached or restored list with packages left, e.g. 2 of 5 killed,
        // starts it now.
        if (killedCount != totalCount) {
            startBurstAnimation();
        }

        AnalyticsTracker.trackEvent("ANIMATIONS", "Animation_start", "TaskKiller", null);
        ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.TASK_KILLER_ANIMATION_START);
    }

    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {
        // no-op
    }

    /**
     * Waits for the view's next pre-draw so it has been laid out, removes the listener so this
     * fires once, then starts the burst 400 ms later; returning true lets that frame draw.
     */
    public void startBurstAnimation() {
        mAnimationView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mAnimationView.getViewTreeObserver().removeOnPreDrawListener(this);
                mAnimationView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAnimationView.startBurst(1.0f);
                    }
                }, 400);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared on every resume, which lets isUiActive pass again.
        animationStopped = false;

        // Completes a finish that was deferred while the fragment was paused.
        if (finishOnResume) {
            finishWithResult();
        }
    }

    @Override
    public void onPackageKilled(String packageName) {
        // update progress
        ++killedCount;

        // killedCount is raised before killTask checks the UI, so it counts every package the
        // animation reports, even after a stop.
        killTask(packageName);
    }

    @Override
    public void onPackageAdded(String packageName) {
        // no-op
    }

    @Override
    public void onPackageChanged(String oldPackage, String newPackage) {
        // no-op
    }

    /**
     * Called by the animation when it ends; finishes now or on the next resume.
     */
    @Override
    public void onAnimationCompleted() {
        finishWithResult();
    }

    /**
     * Updates the labels for the package just reported and starts its background kill; it does
     * nothing once stopped, detached or unbound.
     */
    private void killTask(final String packageName) {
        if (!isUiActive()) {
            return;
        }

        mProgressLabel.setText(getString(R.string.feature_task_killer_progress_title, killedCount,
                totalCount));
        // The first kill sets the name directly, since setPendingTasks already showed it; later
        // ones crossfade over 200 ms. Example: with totalCount 5, the first kill passes 1 and 5 to
        // the label.
        if (killedCount != 1) {
            ViewAnimations.crossfadeText(mCurrentTask, PackageUtils.getAppLabel(getContext(), packageName), 200L);
        } else {
            mCurrentTask.setText(PackageUtils.getAppLabel(getContext(), packageName));
        }

        // Runs on the thread pool so several kills can run at once; no callback is passed, so
        // nothing follows when a kill ends.
        new TaskKillerFragment.KillTaskAsync(getContext(), null)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, packageName);
    }

    /**
     * Only a resumed fragment starts the next activity; otherwise finishOnResume defers the work.
     * On finish the feed screen gets killedCount, the cache is emptied and the refresh timer
     * marked before the activity closes.
     */
    private void finishWithResult() {
        if (isResumed()) {
            TaskKillerFeedActivity.start(getActivity(), killedCount);

            taskCache.clear();
            taskStats.markRefreshed();
            getActivity().finish();
        } else {
            finishOnResume = true;
        }
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onBackClick() {
        // The toolbar button stops and finishes on its first tap; later taps only record
        // analytics.
        stopAnimation(true);
    }

    @Override
    public boolean onBackPressed(boolean consumed) {
        // Always returns false: the first call requests the stop, and in either case the press
        // isn't consumed here.
        return stopAnimation(false);
    }

    /**
     * Records a tap on every call. Only the first call stops the animation, and it returns true
     * only when that first call also finished, i.e. with finishNeeded true.
     */
    private boolean stopAnimation(boolean finishNeeded) {
        boolean consume = true;
        AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "TaskKiller", null);
        if (!animationStopped) {
            animationStopped = true;
            mAnimationView.requestStop();
            if (finishNeeded) {
                finishWithResult();
            } else {
                consume = false;
            }
        } else {
            consume = false;
        }

        return consume;
    }

    public boolean isUiActive() {
        // mAnimationView is null after ButterKnife.unbind, so late callbacks from the animation
        // skip the UI.
        return !animationStopped && isAdded() && mAnimationView != null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save kill progress; no package list yet while tasks are still loading
        outState.putBoolean("feed_load_requested", feedLoadRequested);
        // Copies the queue into an ArrayList, since the bundle stores string array lists.
        outState.putStringArrayList("packages_to_kill",
                pendingPackages != null ? new ArrayList<String>(pendingPackages) : null);
        outState.putInt("num_apps_killed", killedCount);
        outState.putInt("num_apps_to_kill", totalCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding here nulls the view fields, which the null checks in setPendingTasks and the
        // loader callback rely on.
        ButterKnife.unbind(this);
    }

    private void setPendingTasks(List<String> tasks) {
        pendingPackages = new LinkedList<>();

        for (String task : tasks) {
            pendingPackages.add(task);
        }

        // Keeps a restored total: after 2 of 5 kills the saved queue holds 3, yet totalCount stays
        // 5.
        if (totalCount == 0) {
            totalCount = pendingPackages.size();
        }

        // The queue and total are stored even without views, e.g. when the loader returns after
        // unbind; only the UI steps are skipped.
        if (mProgressLabel == null || mCurrentTask == null || mAnimationView == null) {
            return;
        }

        mAnimationView.setVisibility(View.VISIBLE);
        mAnimationView.setPackageNameQueue(pendingPackages);

        // The label shows the next package as killedCount + 1, e.g. 3 and 5 after a restore with 2
        // of 5 killed; an empty queue leaves the texts unset but still fades them in.
        String currentPackage = pendingPackages.peek();
        if (currentPackage != null) {
            mProgressLabel.setText(getString(R.string.feature_task_killer_progress_title,
                    killedCount + 1, totalCount));
            mCurrentTask.setText(PackageUtils.getAppLabel(getContext(), currentPackage));
        }
        ViewAnimations.fadeIn(mCurrentTask, 700L);
        ViewAnimations.fadeIn(mProgressLabel, 700L);
    }

    private void loadTasks() {
        FragmentActivity activity = getActivity();
        if (!taskCache.isEmpty()) {
            log("Taking tasks from cache");
            setPendingTasks(taskCache.getItems());
        } else {
            log("Loading fresh tasks");
            // A new loader starts only if none is RUNNING and the fragment has an activity;
            // otherwise the call does nothing and any running loader's callback fills the queue.
            if ((taskLoader == null || taskLoader.getStatus() != AsyncTask.Status.RUNNING) && activity != null) {
                taskLoader = new RunningAppsTask(taskRepository,
                        new RunningAppsTask.Callback2() {
                            @Override
                            public void onRunningAppsLoaded(List<String> runningAppsLoaded) {
                                setPendingTasks(runningAppsLoaded);
                                if (mAnimationView == null) {
                                    return;
                                }
                                if (killedCount != totalCount) {
                                    startBurstAnimation();
                                } else {
                                    finishWithResult();
                                }
                            }
                        });
                taskLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    private void log(String message) {
        Logger.log("TaskKiller", message);
    }

    /**
     * Kills one package's background processes off the main thread, then reports on the main
     * thread to an optional callback.
     */
    private static class KillTaskAsync extends AsyncTask<String, Void, Void> {

        private final KillTaskCallback callback;
        private final ActivityManager activityManager;

        @Override
        protected Void doInBackground(String... params) {
            return killProcesses(params);
        }

        protected Void killProcesses(String... arg) {
            // Only the first argument is used; an empty array throws
            // ArrayIndexOutOfBoundsException.
            String pkg = arg[0];
            activityManager.killBackgroundProcesses(pkg);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            onKillFinished(result);
        }

        /**
         * Runs on the main thread from onPostExecute; a null callback is skipped.
         */
        protected void onKillFinished(Void result) {
            super.onPostExecute(result);
            if (callback != null) {
                callback.onFinished();
            }
        }

        public KillTaskAsync(Context context, KillTaskCallback callback) {
            this.callback = callback;
            // Resolved from the given context at construction, before the task runs.
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        interface KillTaskCallback {
            void onFinished();
        }

    }
}
