/*
 * Supplier that keeps a Config and on each get returns FidoResponses.forStatus applied to it, so
 * that work waits until a value is requested.
 */
package app.auth;

import java.util.function.Supplier;

import unnamed.Config;

public final class SourceSupplier implements Supplier {
    public final Config config;

    public SourceSupplier(Config config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return FidoResponses.forStatus(this.config);
    }
}
