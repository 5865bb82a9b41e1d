package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

/**
 * Factory for {@link SignatureProvider} instances.
 */
public final class AuthProvider implements ValueSupplierApi<SignatureProvider> {

    /**
     * The source AM for delegation.
     */
    private final ContextHolder<KeyStoreManager> source;

    /**
     * Returns an instance of a AM value holder class with a specific source for
     * delegation.
     *
     * @param source                The AM source to delegate to.
     */
    private AuthProvider(final ContextHolder<KeyStoreManager> source) {
        this.source = source;
    }

    /**
     * Returns an instance of a {@link SignatureProvider} representing the {@link KeyStoreManager} AM.
     *
     * @param keyStoreManager               The AM to represent with a {@link SignatureProvider}.
     * @return An instance of the {@link SignatureProvider}.
     */
    public static SignatureProvider of(final KeyStoreManager keyStoreManager) {
        return new SignatureProvider(keyStoreManager);
    }

    /**
     * {@inheritDoc}
     */
    @Override

    public SignatureProvider get() {
        return of(this.source.get());

    }

    /**
     * Returns a new {@link SignatureProvider} built from the source AM.
     *
     * @return A new {@link SignatureProvider}.
     */

    public SignatureProvider newCommand() {
        return of(this.source.get());

    }

    /**
     * Returns an instance of this holder class with a specific source for delegation.
     *
     * @param source                The AM source to delegate to.
     * @return An instance of this holder class.
     */
    public static AuthProvider of(
                                  final ContextHolder<KeyStoreManager> source) {
        return new AuthProvider(source);
    }
}
