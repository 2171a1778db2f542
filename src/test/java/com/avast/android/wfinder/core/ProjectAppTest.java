/*
 * Checks that ProjectApp's initComponents survives a conflicting account authenticator. It
 * registers the library's account type under another package, runs the init again, and expects the
 * app to report an error message containing that package name.
 */
package com.avast.android.wfinder.core;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;

import com.avast.android.wfinder.proto.Ffl2Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: ProjectApp runs onCreate and initComponents; an account type taken by another app
 * is kept as the start's error message instead of crashing it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectAppTest {

    @Test
    public void accountTypeOfAnotherAppIsStoredAsTheErrorMessage() {
        ProjectApp app = (ProjectApp) RuntimeEnvironment.getApplication();
        // A fresh start under the test runner must not have produced an error yet.
        assertFalse(app.hasErrorMessage());

        String type = app.getString(Ffl2Resources.Strings.ffl2_lib_account_type);
        // The authenticator uses the app's own account type, but the package that owns it is
        // com.example.other.
        shadowOf(AccountManager.get(app)).addAuthenticator(new AuthenticatorDescription(type, "com.example.other", 0, 0, 0, 0));
        app.initComponents();

        assertTrue(app.hasErrorMessage());
        // The stored message is just the name of the package that owns the conflicting type.
        assertEquals("com.example.other", app.getErrorMessage());
    }
}
