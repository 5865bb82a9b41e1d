/*
 * Builds RegistrationRecordStore objects from four ContextHolder providers and exposes them
 * through ValueSupplierApi. The static of constructs the factory, and newInstance constructs a
 * store. Both go through the static dispatch, which casts its varargs by position. get and
 * createStore go through dispatchGet, whose case 1 reads each holder and passes the results to
 * newInstance. Each dispatcher reduces its code modulo a value from EntropySource and returns null
 * for a remainder that matches no case.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ProviderFactory4 implements ValueSupplierApi {

    /**
     * These four holders are read in declaration order whenever a store is created. Their get
     * results become the four RegistrationRecordStore constructor arguments, in the same order.
     */
    private final ContextHolder<KeyStoreCipher> sessionProvider;
    private final ContextHolder<Argon2Hasher> configProvider;
    private final ContextHolder<app.auth.ContextHolder> clientProvider;
    private final ContextHolder<TextCodec> redeemProvider;

    private ProviderFactory4(ContextHolder<KeyStoreCipher> sessionProvider, ContextHolder<Argon2Hasher> configProvider, ContextHolder<app.auth.ContextHolder> clientProvider, ContextHolder<TextCodec> redeemProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.redeemProvider = redeemProvider;
    }

    public static RegistrationRecordStore newInstance(KeyStoreCipher sessionPersistence, Argon2Hasher credentialDistribution, app.auth.ContextHolder keyDistribution, TextCodec codecRegistry) {
        return (RegistrationRecordStore) dispatch(63716, sessionPersistence, credentialDistribution, keyDistribution, codecRegistry);
    }

    public static Object dispatch(int state0, Object... args) {

        // Case 3 builds the factory from holders, and case 4 builds a store from resolved objects.
        // Any other remainder returns null, so the casting callers of and newInstance then return
        // null.
        int state = state0 % (EntropySource.nextInt2()^0x512bda34);
        switch (state)
        {

            case 3:
                // args must hold the four holders in exactly this order. A shorter array throws
                // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
                ContextHolder<KeyStoreCipher> key0 = (ContextHolder<KeyStoreCipher>) args[0];
                ContextHolder<Argon2Hasher> key1 = (ContextHolder<Argon2Hasher>) args[1];
                ContextHolder<app.auth.ContextHolder> key2 = (ContextHolder<app.auth.ContextHolder>) args[2];
                ContextHolder<TextCodec> key3 = (ContextHolder<TextCodec>) args[3];


                return new ProviderFactory4(key0,key1,key2,key3);
            case 4:
                // Uses the same positional contract as case 3, but takes the objects the holders
                // supply rather than the holders themselves.
                KeyStoreCipher arg7 = (KeyStoreCipher) args[0];
                Argon2Hasher arg8 = (Argon2Hasher) args[1];
                app.auth.ContextHolder arg9 = (app.auth.ContextHolder) args[2];
                TextCodec arg10 = (TextCodec) args[3];

                return new RegistrationRecordStore(arg7,arg8,arg9,arg10);
            default: break;
        }
        return null;
    }

    private Object dispatchGet(int state0, Object... args) {

        int state = state0 % (EntropySource.nextInt2()^0x512bda34);
        switch (state)
        {

            case 1:
                // Every holder's get runs before the store is built, so each store receives
                // whatever the holders supply at the moment of this call.
                return newInstance(sessionProvider.get(), configProvider.get(), clientProvider.get(), redeemProvider.get());
            case 764:
                return createStore();

            default: break;
        }
        return null;
    }

    public static ProviderFactory4 of(ContextHolder<KeyStoreCipher> sessionPers, ContextHolder<Argon2Hasher> credProvider, ContextHolder<app.auth.ContextHolder> keyProvider, ContextHolder<TextCodec> codecProvider) {
        return (ProviderFactory4) dispatch(278019, sessionPers, credProvider, keyProvider, codecProvider);
    }

    @Override
    public Object get() {
        return dispatchGet(44204);
    }

    public RegistrationRecordStore createStore() {
        return (RegistrationRecordStore) dispatchGet(95569);
    }

    public Object dispatchOp(int state0, Object... args) {
        return dispatchGet(state0,args);
    }
}
