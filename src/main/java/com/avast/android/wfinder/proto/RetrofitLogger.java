/*
 * Routes each Retrofit log message to its own logger tagged "Retrofit", at debug level.
 */
package com.avast.android.wfinder.proto;

import retrofit.RestAdapter;

public class RetrofitLogger implements RestAdapter.Log {
    private final Logger3 logger;

    public RetrofitLogger() {
        this.logger = new Logger3("Retrofit");
    }

    @Override
    public void log(String message) {
        logger.debug(message);
    }
}
