/*
 * Stand-in for the FFL2 account authenticator, which no registry serves: it owns the app's account
 * type (R.string.ffl2_lib_account_type), so AccountStorage can add its account and keep user data
 * on it. Adding an account through the system creates the first account; tokens and credentials
 * are not kept, so requests for them are refused.
 */
package com.avast.android.ffl2.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import com.avast.android.wfinder.R;

public class Ffl2Authenticator extends AbstractAccountAuthenticator {

    private final Context mContext;

    public Ffl2Authenticator(Context context) {
        super(context);
        mContext = context;
    }

    private static Bundle error(int code, String message) {
        Bundle result = new Bundle();
        result.putInt(AccountManager.KEY_ERROR_CODE, code);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, message);
        return result;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
            String[] requiredFeatures, Bundle options) {
        String name = mContext.getString(R.string.ffl2_lib_first_account_name);
        Account account = new Account(name, accountType);
        AccountManager manager = AccountManager.get(mContext);
        if (manager.getAccountsByType(accountType).length == 0 && !manager.addAccountExplicitly(account, null, null)) {
            return error(AccountManager.ERROR_CODE_BAD_REQUEST, mContext.getString(R.string.error_account_creation));
        }
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "No properties");
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "No credentials");
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
            Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "No auth tokens");
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
            Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "No credentials");
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, features == null || features.length == 0);
        return result;
    }
}
