/*
 * Supplies a KeyCommandBuilder built from two holders. create only stores the holders. Each get()
 * reads the current value of both holders and builds a new builder through createPair. Nothing is
 * cached, so later changes in the holders show up on the next call.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ProviderPairFactory implements
        ValueSupplierApi<KeyCommandBuilder> {

    private final ContextHolder<Argon2Hasher> firstProvider;

    private final ContextHolder<Base64Codec> secondProvider;

    private ProviderPairFactory(
            ContextHolder<Argon2Hasher> p1,
            ContextHolder<Base64Codec> p2) {
        firstProvider = p1;
        secondProvider = p2;
    }

    /**
     * Returns a factory for the pair.
     *
     * @param p1 the first provider
     * @param p2 the second provider
     *
     * @return the factory
     */
    public static ProviderPairFactory create(
            ContextHolder<Argon2Hasher> p1,
            ContextHolder<Base64Codec> p2) {
        return new ProviderPairFactory(p1, p2);
    }

    public static KeyCommandBuilder createPair(
            Argon2Hasher p1,
            Base64Codec p2) {
        return new KeyCommandBuilder(p1, p2);
    }

    @Override
    public KeyCommandBuilder get() {
        return getPair();
    }

    public KeyCommandBuilder getPair() {
        // Java evaluates arguments left to right, so the first holder is read before the second on
        // every call.
        return createPair(firstProvider.get(),
                secondProvider.get());
    }

}
