/*
 * Lazy provider of ProtectionMigration. It holds three ContextHolders, and on get it reads each
 * holder and passes the config, cipher and codec to a static factory that asks
 * ServiceFactory13.createProcessor for the migration and null-checks it. Instance and static calls
 * both go through keyed dispatch methods, whose case comes from the remainder of a fixed index
 * against a runtime key, and any unmatched remainder yields null.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

public final class ComponentProvider implements ValueSupplierApi {
    private final ContextHolder<ResourceHolder> config;
    private final ContextHolder<KeyStoreCipher> cipher;
    private final ContextHolder<TextCodec> codec;

    @Override
    public Object get() {
        return dispatch(96332);
    }

    private ComponentProvider(ContextHolder<ResourceHolder> config, ContextHolder<KeyStoreCipher> cipher, ContextHolder<TextCodec> codec) {
        this.config = config;
        this.cipher = cipher;
        this.codec = codec;
    }

    // the operation is picked by the index modulo a runtime key
    private Object dispatchCore(int i, Object ... args) {
       switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
           case 1:
                // The holders are read on each call, so every get builds from the values the
                // holders hold at that moment.
                return create(config.get(), cipher.get(), codec.get());
           case 764:
                return createTyped();
       }
        return null;
    }

    public ProtectionMigration createTyped() {
        return (ProtectionMigration) dispatch(254849);
    }

    public static ProtectionMigration create(ResourceHolder config, KeyStoreCipher cipher, TextCodec codec) {
        return (ProtectionMigration) invokeFactory(112948, config, cipher, codec);
    }

    public static Object invokeFactory(int i, Object ... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return new ComponentProvider((ContextHolder<ResourceHolder>) args[0], (ContextHolder<KeyStoreCipher>) args[1], (ContextHolder<TextCodec>) args[2]);
            case 4: {
                // The resolved config, cipher and codec are passed in the same order that create
                // received them.
                ProtectionMigration migration = ServiceFactory13.createProcessor((ResourceHolder) args[0], (KeyStoreCipher) args[1], (TextCodec) args[2]);
                NullChecks.checkNotNull(migration);
                return migration;
            }
        }
        return null;
    }

    /**
     * The constructor is private, so of is the public way to build this provider; it goes through
     * the same keyed factory as create.
     */
    public static ComponentProvider of(ContextHolder<ResourceHolder> config, ContextHolder<KeyStoreCipher> cipher, ContextHolder<TextCodec> codec) {
        return (ComponentProvider) invokeFactory(130323, config, cipher, codec);
    }

    public Object dispatch (int i, Object ... args){
        return dispatchCore(i, args);
    }


}
