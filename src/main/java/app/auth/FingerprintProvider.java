/*
 * Supplies a KeyStoreManager2 built around the FileStore held by a ContextHolder. Instances come
 * only from fromSupplier, and get, provide and wrap form one path from holder to manager, creating
 * a new manager on each call.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class FingerprintProvider implements ValueSupplierApi<KeyStoreManager2> {

    private final ContextHolder<FileStore> source;

    private FingerprintProvider(ContextHolder<FileStore> contextHolders) {
        source = contextHolders;
    }

    public static FingerprintProvider fromSupplier(ContextHolder<FileStore> contextHolder) {
        return new FingerprintProvider(contextHolder);
    }

    @Override
    public KeyStoreManager2 get() {
        return provide();
    }

    public static KeyStoreManager2 wrap(FileStore storage) {
        return new KeyStoreManager2(storage);
    }

    public KeyStoreManager2 provide() {
        // The holder is read on each call, so the next manager picks up a changed FileStore.
        return wrap(source.get());
    }
}
