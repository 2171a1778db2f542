package com.avast.android.wfinder.proto;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

/**
 * Runs a block in one SQLite transaction: committed when the block returns, rolled back when it
 * throws (the exception reaches the caller).
 */
public final class TransactionRunner {

    private TransactionRunner() {
    }

    public static <T> T runInTransaction(SQLiteDatabase db, Callable<T> callable) throws Exception {
        db.beginTransaction();
        try {
            T result = callable.call();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
