package com.avast.android.wfinder.proto;

/**
 * Marker interface for application components.
 */
public interface Component {
}
