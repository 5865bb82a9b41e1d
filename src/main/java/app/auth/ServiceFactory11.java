/*
 * Builds LegacyRecordMigrator objects from seven providers. An instance holds one ContextHolder
 * per dependency, and get or createInstance reads each holder and passes the seven values to
 * create. The static of and create calls go through dispatchStatic, which constructs either this
 * factory or a LegacyRecordMigrator from the argument array in that fixed order. Every call path
 * picks its case by the remainder of a fixed number against the EntropySource divisor, and an
 * unmatched remainder yields null.
 */
package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

public final class ServiceFactory11 implements ValueSupplierApi {

    private final ContextHolder<RegistrationRecordStore> firstProvider;

    private final ContextHolder<app.auth.ContextHolder> secondProvider;

    private final ContextHolder<KeyCipherProvider> thirdProvider;

    private final ContextHolder<TextCodec> fourthProvider;

    private final ContextHolder<ServerConfig> fifthProvider;

    private final ContextHolder<SignatureVerifier3> sixthProvider;

    private final ContextHolder<Context> contextProvider;

    /**
     * The constructor is private, so instances come only from of, through dispatchStatic.
     */
    private ServiceFactory11(
            ContextHolder<RegistrationRecordStore> firstProvider,
            ContextHolder<app.auth.ContextHolder> secondProvider,
            ContextHolder<KeyCipherProvider> thirdProvider,
            ContextHolder<TextCodec> fourthProvider,
            ContextHolder<ServerConfig> fifthProvider,
            ContextHolder<SignatureVerifier3> sixthProvider,
            ContextHolder<Context> contextProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a migrator directly from seven already resolved services, without going through
     * holders.
     */
    public static LegacyRecordMigrator create(
            RegistrationRecordStore firstService,
            app.auth.ContextHolder secondService,
            KeyCipherProvider thirdService,
            TextCodec fourthService,
            ServerConfig fifthService,
            SignatureVerifier3 sixthService,
            Context contextService) {
        return (LegacyRecordMigrator) dispatchStatic(153492, firstService, secondService, thirdService, fourthService, fifthService, sixthService, contextService);
    }

    public static ServiceFactory11 of(
            ContextHolder<RegistrationRecordStore> firstProvider,
            ContextHolder<app.auth.ContextHolder> secondProvider,
            ContextHolder<KeyCipherProvider> thirdProvider,
            ContextHolder<TextCodec> fourthProvider,
            ContextHolder<ServerConfig> fifthProvider,
            ContextHolder<SignatureVerifier3> sixthProvider,
            ContextHolder<Context> contextProvider) {
        return (ServiceFactory11) dispatchStatic(283811, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, contextProvider);
    }

    @Override
    public Object get() {
        return dispatch(136876);
    }

    /**
     * Resolves all seven holders and builds a new migrator each time this path runs; nothing is
     * cached.
     */
    public LegacyRecordMigrator createInstance() {
        return (LegacyRecordMigrator) dispatch(205617);
    }

    public Object invoke(int switchNumber, Object... args) {
        return dispatch(switchNumber, args);
    }

    // The operation is chosen by switchNumber modulo a divisor derived from EntropySource.
    private Object dispatch(int switchNumber, Object... args) {
        // Remainders of positive numbers are non-negative in Java, and a divisor of zero would
        // throw ArithmeticException.
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 764:
                return createInstance();
            case 1:
                // Each provider's get runs again on every call, so each migrator receives whatever
                // the holders return at that moment, in the same order as the constructor's
                // parameters.
                return create(
                        firstProvider.get(),
                        secondProvider.get(),
                        thirdProvider.get(),
                        fourthProvider.get(),
                        fifthProvider.get(),
                        sixthProvider.get(),
                        contextProvider.get()
                );
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 3:
                // args must hold the seven holders in constructor order; a wrong type at any index
                // throws ClassCastException, and missing entries throw
                // ArrayIndexOutOfBoundsException.
                return new app.auth.ServiceFactory11(
                        (ContextHolder<RegistrationRecordStore>) args[0],
                        (ContextHolder<app.auth.ContextHolder>) args[1],
                        (ContextHolder<KeyCipherProvider>) args[2],
                        (ContextHolder<TextCodec>) args[3],
                        (ContextHolder<ServerConfig>) args[4],
                        (ContextHolder<SignatureVerifier3>) args[5],
                        (ContextHolder<Context>) args[6]
                );
            case 4:
                // The migrator follows the same positional rule: the seven services must be in
                // create's parameter order, from the record store through to the Android Context.
                return new LegacyRecordMigrator(
                        (RegistrationRecordStore) args[0],
                        (app.auth.ContextHolder) args[1],
                        (KeyCipherProvider) args[2],
                        (TextCodec) args[3],
                        (ServerConfig) args[4],
                        (SignatureVerifier3) args[5],
                        (Context) args[6]
                );
            default:
                return null;
        }
    }
}
