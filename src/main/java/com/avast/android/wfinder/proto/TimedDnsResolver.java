/*
 * OkHttp DNS resolver that limits each lookup to a timeout by running the system resolver on a
 * background thread and waiting on its Future. A timeout, an interruption or a resolver failure is
 * always reported as UnknownHostException, so the caller sees an unresolvable host instead of
 * waiting indefinitely.
 */
package com.avast.android.wfinder.proto;

import com.squareup.okhttp.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedDnsResolver implements Dns {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so a lookup stuck past its
     * timeout does not block new lookups.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final long timeout;
    private final TimeUnit timeUnit;

    public TimedDnsResolver(long timeout, TimeUnit timeUnit) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }

        Callable<List<InetAddress>> callable = new Callable<List<InetAddress>>() {
            @Override
            public List<InetAddress> call() throws Exception {
                return resolve();
            }

            public List<InetAddress> resolve() throws UnknownHostException {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            }
        };

        Future<List<InetAddress>> future = executor.submit(callable);
        try {
            return future.get(timeout, timeUnit);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            throw new UnknownHostException("Broken dns service");
        } finally {
            // Runs on every path. After a successful get the task is already complete and cancel
            // has no effect. After a timeout it requests an interrupt of the worker thread.
            future.cancel(true);
        }
    }
}
