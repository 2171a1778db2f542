/*
 * Stand-in for the Inmite android-fw BaseActivity, which no registry serves: the activity base
 * that hands the intent's extras to fragments, names the content fragment and hands Back to it first.
 */
package eu.inmite.android.fw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.avast.android.wfinder.proto.BackPressListener;

public abstract class BaseActivity extends AppCompatActivity {

    /** The intent's extras (and its data URI under "_uri") as fragment arguments. */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }
        if (intent.getData() != null) {
            arguments.putParcelable("_uri", intent.getData());
        }
        if (intent.getExtras() != null) {
            arguments.putAll(intent.getExtras());
        }
        return arguments;
    }

    /** Title of the back stack entry for the fragment: the EXTRA_TITLE argument, if any. */
    protected CharSequence getFragmentBreadCrumbTitle(Fragment fragment, Bundle arguments) {
        return arguments != null ? arguments.getCharSequence(Intent.EXTRA_TITLE) : null;
    }

    public abstract Fragment getCurrentFragment();

    public abstract void removeCurrentFragment();

    /** Back goes to the current fragment first; what it does not consume goes on as usual. */
    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BackPressListener && ((BackPressListener) fragment).onBackPressed(false)) {
            return;
        }
        super.onBackPressed();
    }

    /** Back to the previous fragment on the back stack, or out of the activity when there is none. */
    public void goBack() {
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }
}
