/*
 * A Consumer that captures an OobOperationsFetcher and four shared objects, then forwards each
 * accepted OobOperation, together with them, to a static method on OobOperationsFetcher.
 */
package app.auth;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import unnamed.OobOperation;

public final class ForEachCallback implements Consumer {
    public final OobOperationsFetcher owner;
    public final Set seen;
    public final Set pending;
    public final AtomicInteger counter;
    public final Consumer delegate;

    public ForEachCallback(OobOperationsFetcher owner,
                            Set seen,
                            Set pending,
                            AtomicInteger counter,
                            Consumer delegate) {
        this.owner = owner;
        this.seen = seen;
        this.pending = pending;
        this.counter = counter;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object arg) {
        // The same seen, pending, counter and delegate instances are passed on every call, so any
        // state they hold carries across items. An argument that is not an OobOperation fails the
        // cast with ClassCastException.
        OobOperationsFetcher.$r8$lambda$2GlUu6vNoJpPFFFAC1yUvhCdEOc(
                owner, seen, pending, counter, delegate, (OobOperation) arg);
    }
}
