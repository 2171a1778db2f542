/*
 * Wraps a Callable in beginTransaction/endTransaction; only a normal return marks the transaction
 * successful.
 */
package com.avast.android.wfinder.proto;

import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Runs a block in one SQLite transaction: committed when the block returns, rolled back when it
 * throws (the exception reaches the caller; a checked one other than SQLException wrapped in one).
 */
public final class TransactionRunner {

    private TransactionRunner() {
    }

    public static <T> T runInTransaction(SQLiteDatabase db, Callable<T> callable) throws SQLException {
        db.beginTransaction();
        try {
            T result = callable.call();
            db.setTransactionSuccessful();
            return result;
        } catch (SQLException | RuntimeException e) {
            // SQLException and unchecked exceptions pass through unchanged; any other checked one
            // is wrapped.
            throw e;
        } catch (Exception e) {
            throw new SQLException(e);
        } finally {
            // Runs on every path, committing if setTransactionSuccessful was reached and rolling
            // back otherwise.
            db.endTransaction();
        }
    }
}
