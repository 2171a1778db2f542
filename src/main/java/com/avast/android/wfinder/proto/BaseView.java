/*
 * Common parent of the view interfaces; it declares nothing beyond Model.
 */
package com.avast.android.wfinder.proto;

public interface BaseView
    extends Model
{
}
