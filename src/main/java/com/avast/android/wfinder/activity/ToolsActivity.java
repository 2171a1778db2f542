/*
 * Shows the tools screen: onCreate inflates the shared main layout, binds the bottom navigation
 * view and passes it to setupBottomBar, and createRootFragment supplies a ToolsFragment. start can
 * add CLEAR_TOP.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ToolsFragment;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;

public class ToolsActivity extends BottomBarActivity {

    @Bind(R.id.bottomNavigation)
    BottomBarNavigation vBottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before setupBottomBar, which would otherwise receive null.
        ButterKnife.bind(this);  //bind all views

        setupBottomBar(vBottomNavigationView);
    }

    public static void start(Context context, boolean addToBackStack) {
        Intent intent = new Intent(context, ToolsActivity.class);
        if (addToBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected Fragment createRootFragment() {
        return ToolsFragment.newInstance();
    }

    @Override
    protected String getScreenName() {
        return "SETTINGS";
    }
}
