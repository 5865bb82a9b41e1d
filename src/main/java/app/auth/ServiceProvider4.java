/*
 * Lazy provider of JoseOperations built from six ContextHolders: EC parameters, a text codec, two
 * key store managers, a cipher and a registrar. get and createTyped pass fixed indexes to
 * dispatchCore, and the static of and create pass theirs to invokeFactory. Each of these picks a
 * case from the remainder against a runtime key from EntropySource.nextInt2 and returns null when
 * no case matches. One factory case builds the provider from holders, and the other builds
 * JoseOperations directly from resolved values.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ServiceProvider4 implements ValueSupplierApi {
    private final ContextHolder<TextCodec> codec;
    private final ContextHolder<KeyStoreCipher> cipher;
    private final ContextHolder<KeyStoreManager> keyStoreManager;
    private final ContextHolder<Registrar> registrar;
    private final ContextHolder<EcParameterProvider> ecParams;
    private final ContextHolder<KeyStoreManager2> keyStore;

    @Override
    public Object get(){
        return this.dispatch(223756, new Object[0]);
    }

    /**
     * The parameter order differs from the field order, and of and invokeFactory must pass holders
     * in this order: EC parameters, codec, keyStoreManager, cipher, keyStore, registrar.
     */
    private ServiceProvider4(
            ContextHolder<EcParameterProvider> ecParams,
            ContextHolder<TextCodec> codec,
            ContextHolder<KeyStoreManager> keyStoreManager,
            ContextHolder<KeyStoreCipher> cipher,
            ContextHolder<KeyStoreManager2> keyStore,
            ContextHolder<Registrar> registrar) {
        this.ecParams = ecParams;
        this.codec = codec;
        this.keyStoreManager = keyStoreManager;
        this.cipher = cipher;
        this.keyStore = keyStore;
        this.registrar = registrar;
    }

    // the operation is picked by the index modulo a runtime key
    private Object dispatchCore(int i, Object ... args) {
       switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
           case 1:
                // Each holder is read at call time, and the values are passed in the order that
                // the JoseOperations constructor takes them.
                return this.create(this.ecParams.get(), this.codec.get(), this.keyStoreManager.get(),
                    this.cipher.get(), this.keyStore.get(), this.registrar.get());
           case 764:
                return this.createTyped();
       }
        return null;
    }

    public JoseOperations createTyped() {
        return (JoseOperations) this.dispatch(37649, new Object[0]);
    }

    /**
     * The first parameter is typed Object but is cast to EcParameterProvider in invokeFactory, so
     * a value of any other type fails there with ClassCastException.
     */
    public static JoseOperations create(Object p1, TextCodec p2, KeyStoreManager p3, KeyStoreCipher p4, KeyStoreManager2 p5, Registrar p6) {
        return (JoseOperations) invokeFactory(133220, p1, p2, p3, p4, p5, p6);
    }

    public static Object invokeFactory(int i, Object ... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return new ServiceProvider4((ContextHolder<EcParameterProvider>) args[0], (ContextHolder<TextCodec>) args[1], (ContextHolder<KeyStoreManager>) args[2], (ContextHolder<KeyStoreCipher>) args[3], (ContextHolder<KeyStoreManager2>) args[4], (ContextHolder<Registrar>) args[5]);
            case 4:
                // All six values are cast to their concrete types here, so the argument order must
                // match the constructor exactly.
                return new JoseOperations((EcParameterProvider) args[0], (TextCodec) args[1], (KeyStoreManager) args[2], (KeyStoreCipher) args[3], (KeyStoreManager2) args[4], (Registrar) args[5]);
        }
        return null;
    }

    public static ServiceProvider4 of(ContextHolder<EcParameterProvider> p1, ContextHolder<TextCodec> p2, ContextHolder<KeyStoreManager> p3, ContextHolder<KeyStoreCipher> p4, ContextHolder<KeyStoreManager2> p5, ContextHolder<Registrar> p6) {
        return (ServiceProvider4) invokeFactory(220099, p1, p2, p3, p4, p5, p6);
    }

    public Object dispatch (int i, Object ... args){
        return dispatchCore(i, args);
    }


}
