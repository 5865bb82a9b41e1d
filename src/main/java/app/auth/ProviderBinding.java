/*
 * Builds KeysetMigrator instances from two ContextHolder sources, a key store manager and a
 * registration record store. of captures the holders without reading them. Both instance and
 * static paths pass fixed ids to a dispatcher. Each dispatcher picks a case from the remainder of
 * that id against a value derived from EntropySource, and ids matching no case give null.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ProviderBinding implements ValueSupplierApi {
    /**
     * Read only when a KeysetMigrator is built, not when this binding is created.
     */
    private final ContextHolder<KeyStoreManager> firstProvider;
    private final ContextHolder<RegistrationRecordStore> secondProvider;

    /**
     * Private, so outside code obtains instances through of, which reaches this constructor via
     * dispatchStatic.
     */
    private ProviderBinding(ContextHolder<KeyStoreManager> firstProvider, ContextHolder<RegistrationRecordStore> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderBinding of(ContextHolder<KeyStoreManager> serverDataStore, ContextHolder<RegistrationRecordStore> registrationRecordStore) {
        return (ProviderBinding) dispatchStatic(205619, serverDataStore, registrationRecordStore);
    }

    @Override
    public Object get() {
        return this.handle(73164);
    }

    public Object invoke(int id, Object... args) {
        return this.handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // Reads both holders at the moment of the call and hands the results to the static
                // create, so later changes in what the holders return are picked up.
                return create(this.firstProvider.get(), this.secondProvider.get());
            case 764:
                // Re-enters handle through createValue with that method's own id, so the outcome
                // depends on which case that id selects.
                return this.createValue();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                // Expects args in the order first provider, then second, matching the parameter
                // order of of.
                ContextHolder<KeyStoreManager> firstProvider = (ContextHolder<KeyStoreManager>) args[0];
                ContextHolder<RegistrationRecordStore> secondProvider = (ContextHolder<RegistrationRecordStore>) args[1];
                return new ProviderBinding(firstProvider, secondProvider);
            case 4:
                KeyStoreManager serverDataStore = (KeyStoreManager) args[0];
                RegistrationRecordStore registrationRecordStore = (RegistrationRecordStore) args[1];

                // Builds a new KeysetMigrator each time this case is reached, so separate calls
                // never share an instance.
                return new KeysetMigrator(serverDataStore, registrationRecordStore);
            default:
                return null;
        }
    }

    public KeysetMigrator createValue() {
        return (KeysetMigrator) this.handle(147697);
    }

    public static KeysetMigrator create(KeyStoreManager serverDataStore, RegistrationRecordStore registrationRecordStore) {
        return (KeysetMigrator) dispatchStatic(141908, serverDataStore, registrationRecordStore);
    }
}
