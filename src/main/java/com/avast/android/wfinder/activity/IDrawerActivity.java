/*
 * Contract for an activity that builds a drawer toggle on a given toolbar and exposes that toggle
 * and its DrawerLayout.
 */
package com.avast.android.wfinder.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

public interface IDrawerActivity {
	ActionBarDrawerToggle setupDrawerToggle(Toolbar toolbar);

	ActionBarDrawerToggle getDrawerToggle();

	DrawerLayout getDrawerLayout();
}
