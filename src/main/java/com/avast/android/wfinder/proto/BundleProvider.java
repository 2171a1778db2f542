package com.avast.android.wfinder.proto;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Transforms objects of given type to {@link android.os.Bundle}s.
 * Extend this class overriding {@link #buildBundle(Object)} to provide the conversion logic.
 * The {@link #update(Object)} method can be used to provide notifications about object's
 * changes. Use {@link #setListener(BundleListener)} to obtain those notifications.
 */
public abstract class BundleProvider<T> {
  private BundleListener listener;
  protected boolean postToMain = false;
  private Handler handler;
  protected Bundle bundle = new Bundle();

  /**
   * Updates the listener about recent changes.
   * <p/>
   * This method will call {@link #buildBundle(T)} to perform the required transformation and
   * will notify the {@link BundleListener} with the new result.
   *
   * @param object the item that should be transformed
   */
  public void update(T object) {
    // Null and rejected objects are dropped without touching the stored bundle or the listener.
    if (object == null || !accepts(object)) {
      return;
    }
    synchronized (this) {
      Bundle result = buildBundle(object);
      // A null result keeps the previous bundle and notifies no one.
      if (result != null) {
        this.bundle = result;
        if (listener != null) {
          if (postToMain) {
            if (handler == null) {
              // Created lazily and bound to the main looper.
              handler = new Handler(Looper.getMainLooper());
            }

            // The posted task copies whichever bundle is current when it runs, which can be newer
            // than this one.
            this.handler.post(new Runnable() {
              @Override
              public void run() {
                BundleListener current;
                Bundle copy;
                synchronized (BundleProvider.this) {
                  current = listener;
                  copy = new Bundle(bundle);
                }
                if (current != null) {
                  current.onBundle(copy);
                }
              }
            });
          } else {
            // Called on the updating thread while this provider's lock is held.
            this.listener.onBundle(new Bundle(bundle));
          }
        }
      }
    }
  }

  /**
   * Configure the desired listener.
   * <p/>
   * It is safe to pass {@code null} here, this way {@link BundleListener} will stop being
   * notified of changes.
   *
   * @param listener the listener to notify with {@link Bundle} changes
   */
  public synchronized void setListener(BundleListener listener) {
    this.listener = listener;
  }

  /**
   * @return the latest resulting {@link Bundle} that was created by the transformation.
   */
  public synchronized Bundle getBundle() {
    // Returns a copy so callers can't replace entries in the stored bundle.
    return new Bundle(bundle);
  }

  /**
   * Allows implementers to filter out objects that are not meant to be transformed.
   *
   * @param object the object that is about to be transformed via {@link #buildBundle(T)}.
   * @return {@code true} when the object confirms transformation; {@code false} when the object
   * should be ignored
   */
  protected boolean accepts(T object) {
    return true;
  }

  /**
   * Builds a {@link Bundle} from the provided {@code object}. The returned bundle will be used
   * by {@link #getBundle()} as well as supplied to {@link BundleListener} that might have been
   * configured via {@link #setListener(BundleListener)}.
   *
   * @param object the object that should be used for the conversion
   * @return the resulting {@link Bundle} or {@code null} when the result is not expected to be
   * published
   */
  protected abstract Bundle buildBundle(T object);

}
