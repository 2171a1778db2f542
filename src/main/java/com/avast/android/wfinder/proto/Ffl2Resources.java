/*
 * Gives the app's string resource IDs names inside this package, so AccountStorage reads the
 * account type and name through them.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.R;

public final class Ffl2Resources {

    public static final class Strings {

        public static final int ffl2_lib_account_name = R.string.ffl2_lib_account_name;
        public static final int ffl2_lib_first_account_name = R.string.ffl2_lib_first_account_name;
        public static final int ffl2_lib_account_type = R.string.ffl2_lib_account_type;
        public static final int error_account_creation = R.string.error_account_creation;

    }

}
