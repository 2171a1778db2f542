/*
 * Opens the update-promotion screen with a fresh UpdatePromoFragment as its root, and wraps its
 * base context with Calligraphy so custom fonts apply to its layouts.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.UpdatePromoFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class UpdatePromoActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePromoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createRootFragment() {
        return UpdatePromoFragment.newInstance();
    }

    @Override
    protected String getScreenName() {
        return "AWF_PROMO";
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This is done in attachBaseContext so the wrapper is in place before any layout is
        // inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
