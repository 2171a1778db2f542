/*
 * Checked exception whose message and accessor both hold the package name of the conflicting
 * authenticator found by AccountChecker.
 */
package com.avast.android.ffl2.account;

public class AccountException extends Exception {
    private final String conflictingPackage;

    public AccountException(String conflictingPackage) {
        super(conflictingPackage);
        this.conflictingPackage = conflictingPackage;
    }

    public String getConflictingPackage() {
        return conflictingPackage;
    }
}
