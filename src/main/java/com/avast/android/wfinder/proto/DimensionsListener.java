/*
 * Callback that receives the whole custom-dimension map each time it is delivered.
 */
package com.avast.android.wfinder.proto;

import java.util.Map;

public interface DimensionsListener {

	void onDimensionsChanged(Map<Integer, String> dimensions);

}
