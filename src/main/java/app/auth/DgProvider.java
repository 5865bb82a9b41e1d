package app.auth;

import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

/**
 * Factory for {@link TimeoutProvider} instances.
 */
public final class DgProvider implements ValueSupplierApi<TimeoutProvider> {

    /**
     * The source DG for delegation.
     */
    private final ContextHolder<ServerConfig> source;

    /**
     * Returns an instance of a DG value holder class with a specific source for
     * delegation.
     *
     * @param source The DG source to delegate to.
     */
    private DgProvider(final ContextHolder<ServerConfig> source) {
        this.source = source;
    }

    /**
     * Returns an instance of a {@link TimeoutProvider} wrapping the {@link ServerConfig} DG.
     *
     * @param dg                    The DG to wrap with a {@link TimeoutProvider}.
     * @return An instance of the {@link TimeoutProvider}.
     */
    public static TimeoutProvider wrap(final ServerConfig dg) {
        return new TimeoutProvider(dg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TimeoutProvider get() {
        return wrap(this.source.get());
    }

    /**
     * Returns a wrapped instance of a {@link TimeoutProvider} this object
     * delegates to.
     *
     * @return The delegate instance.
     */
    public TimeoutProvider getProvider() {
        return wrap(this.source.get());
    }

    /**
     * Returns an instance of this holder class with a specific source for delegation.
     *
     * @param source The DG source to delegate to.
     * @return An instance of this holder class.
     */
    public static DgProvider of(
                                final ContextHolder<ServerConfig> source) {
        return new DgProvider(source);
    }
}
