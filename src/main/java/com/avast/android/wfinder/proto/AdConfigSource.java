/*
 * Exposes the ad configuration as a ProductNameSource through a single getter.
 */
package com.avast.android.wfinder.proto;

public interface AdConfigSource {
  ProductNameSource getAdConfig();
}
