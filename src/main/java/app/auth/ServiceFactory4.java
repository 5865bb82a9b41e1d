/*
 * Holds six ContextHolder providers and can build a SignCommandHandler from the values they
 * supply. The static of and create methods go through dispatchStatic, and get, createService and
 * invoke go through dispatch. Both take the opcode's remainder against a runtime value from
 * EntropySource XOR a constant and switch on it. One instance case reads every holder in
 * constructor order and passes the values to create. Another case reaches a build by calling
 * createService, which re-enters dispatch.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Factory for creating {@link SignCommandHandler} instances.
 */
public final class ServiceFactory4 implements ValueSupplierApi {

    /**
     * The holders are queried when a handler is built, not when this factory is constructed.
     */
    private final ContextHolder<KeyManager> tokenProvider;
    private final ContextHolder<Base64Codec> clockProvider;
    private final ContextHolder<Argon2Hasher> storeProvider;
    private final ContextHolder<ErrorHandler2> keyProvider;
    private final ContextHolder<AttestationSigner> configProvider;
    private final ContextHolder<Registrar> listenerProvider;

    /**
     * Private; the only shown caller is the construction case of dispatchStatic.
     */
    private ServiceFactory4(
            final ContextHolder<KeyManager> tokenProvider,
            final ContextHolder<Base64Codec> clockProvider,
            final ContextHolder<Argon2Hasher> storeProvider,
            final ContextHolder<ErrorHandler2> keyProvider,
            final ContextHolder<AttestationSigner> configProvider,
            final ContextHolder<Registrar> listenerProvider) {
        this.tokenProvider = tokenProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.keyProvider = keyProvider;
        this.configProvider = configProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Creates a new instance.
     */
    public static ServiceFactory4 of(
            final ContextHolder<KeyManager> tokenProvider,
            final ContextHolder<Base64Codec> clockProvider,
            final ContextHolder<Argon2Hasher> storeProvider,
            final ContextHolder<ErrorHandler2> keyProvider,
            final ContextHolder<AttestationSigner> configProvider,
            final ContextHolder<Registrar> listenerProvider) {
        // The six holders go in by position, and dispatchStatic casts args[0] to args[5] in that
        // same order, so both orders must match.
        return (ServiceFactory4) dispatchStatic(3, tokenProvider, clockProvider, storeProvider, keyProvider, configProvider, listenerProvider);
    }

    public static SignCommandHandler create(
            final KeyManager authenticator,
            final Base64Codec tokenEncoder,
            final Argon2Hasher accountManager,
            final ErrorHandler2 keyManager,
            final AttestationSigner authConfig,
            final Registrar tokenListener) {
        return (SignCommandHandler) dispatchStatic(31860, authenticator, tokenEncoder, accountManager, keyManager, authConfig, tokenListener);
    }

    @Override
    public Object get() {
        return dispatch(162940);
    }

    /**
     * The generic casts are unchecked because of erasure, so a holder of the wrong type only fails
     * later, when its value is used. Any unmatched opcode returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        final int selector = opcode % (app.auth.EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 3:
                return new ServiceFactory4(
                    (ContextHolder<KeyManager>) args[0],
                        (ContextHolder<Base64Codec>) args[1],
                        (ContextHolder<Argon2Hasher>) args[2],
                        (ContextHolder<ErrorHandler2>) args[3],
                        (ContextHolder<AttestationSigner>) args[4],
                        (ContextHolder<Registrar>) args[5]
                );
            case 4:
                // Each call makes a new SignCommandHandler; nothing is cached.
                return new SignCommandHandler(
                        (KeyManager) args[0],
                        (Base64Codec) args[1],
                        (Argon2Hasher) args[2],
                        (ErrorHandler2) args[3],
                        (AttestationSigner) args[4],
                        (Registrar) args[5]
                );
        }
        return null;
    }

    /**
     * Exposes the instance dispatch to outside callers with an arbitrary opcode.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public SignCommandHandler createService() {
        return (SignCommandHandler) dispatch(275121);
    }

    private Object dispatch(int opcode, Object... args) {
        int branch = opcode % (app.auth.EntropySource.nextInt2() ^ 0x512bda34);
        switch (branch) {
            // Calls get on each holder in order: token, clock, store, key, config and listener.
            // The results are passed to create, so every build uses the holders' current values.
            case 1:
                return create(
                        tokenProvider.get(),
                        clockProvider.get(),
                        storeProvider.get(),
                        keyProvider.get(),
                        configProvider.get(),
                        listenerProvider.get()
                );
            // Re-enters dispatch through createService, so the outcome is whatever that method's
            // opcode selects.
            case 764: {
                return createService();
            }
        }
        return null;
    }
}
