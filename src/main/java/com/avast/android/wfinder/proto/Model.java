package com.avast.android.wfinder.proto;

/**
 * Marker for the view that is attached to an {@link com.avast.android.wfinder.proto.AndroidViewModel}.
 */
public interface Model {

}
