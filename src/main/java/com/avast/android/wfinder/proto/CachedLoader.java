package com.avast.android.wfinder.proto;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loader that keeps its last delivered result and delivers it again
 * when loading is started.
 */
public abstract class CachedLoader<D> extends AsyncTaskLoader<D> {
   protected D result;

   public CachedLoader(Context context) {
      super(context);
   }

   @Override
   public void deliverResult(D result) {
      // After a reset the result is neither cached nor delivered.
      if (isReset())
         return;

      this.result = result;
      super.deliverResult(result);
   }

   @Override
   protected void onStartLoading() {
      // A cached result is delivered again without reloading. A load is forced only when nothing
      // is cached.
      if (result != null) {
         deliverResult(result);
      } else if (takeContentChanged() || result == null) {
         // If we're changed or don't have the data already, reload it
         forceLoad();
      }
   }

   @Override
   protected void onStopLoading() {
      // Attempt to cancel the current load task if possible.
      cancelLoad();
   }

   @Override
   protected void onReset() {
      super.onReset();

      // Ensure the loader is stopped
      onStopLoading();

      // Cleared after stopping so the next start loads afresh.
      result = null;
   }
}
