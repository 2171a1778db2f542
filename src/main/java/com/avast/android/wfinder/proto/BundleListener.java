package com.avast.android.wfinder.proto;

import android.os.Bundle;

/**
 * Receives a copy of the provider's bundle, on the main thread when postToMain is set.
 */
public interface BundleListener {

  /**
   * Called when a {@link Bundle} is created / updated and is ready for processing.
   *
   * @param bundle the result of conversion
   */
  void onBundle(Bundle bundle);

}
