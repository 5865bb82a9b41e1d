/*
 * Consumer that casts each accepted value to KeyConfig and passes it, with the bound KeyStore, to
 * FidoUafResetter.deleteKey.
 */
package app.auth;

import java.security.KeyStore;
import java.util.function.Consumer;

public final class KeyStoreConsumer implements Consumer {
    public final KeyStore store;

    public KeyStoreConsumer(KeyStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object value) {
        FidoUafResetter.deleteKey(store, (KeyConfig) value);
    }
}
