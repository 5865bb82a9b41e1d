/*
 * Supplies KeyStore instances. The DEFAULT_STORE type gets one lazily created, cached store; any
 * other type is delegated to the wrapped KeyStoreManager2. Creation runs under this object's
 * monitor so concurrent callers share one instance. Security or I/O failures are logged and
 * rethrown as CardException with KEY_STORE_UNAVAILABLE.
 */
package app.auth;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public class KeyStoreProvider {
    private static String LOG_TAG = RuntimeProbe.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffe61c));

    private final KeyStoreManager2 provider;
    /**
     * Cached default store. It is read and written only inside synchronized(this) and stays null
     * until first created.
     */
    private KeyStore keyStore;

    public KeyStoreProvider(KeyStoreManager2 provider) {
        this.provider = provider;
    }

    private synchronized KeyStore loadKeyStore() throws CardException {
        return (KeyStore) handle(20276);
    }

    public KeyStore getKeyStore(KeyType2 type) throws CardException {
        return (KeyStore) handle(37649, type);
    }

    public Object dispatch(final int id, final Object ... args) throws CardException {
        return handle(id, args);
    }

    private Object handle(final int id, final Object ... args) throws CardException {
        switch (id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case 1:
            // This is a reference comparison: only the exact DEFAULT_STORE value selects the
            // cached store. Null or any other value goes to the provider.
            if ((KeyType2) args[0] == KeyType2.DEFAULT_STORE) {
                return loadKeyStore();
            }
            return provider.getKeyStore();
        case 4: {
            KeyStore store;
            synchronized (this) {
                if (keyStore == null) {
                    try {
                        keyStore = KeyStore.getInstance(KeyType2.DEFAULT_STORE.getName());
                        // load(null, null) initializes the store without reading a stream or using
                        // a password; a KeyStore must be loaded before use.
                        keyStore.load(null, null);
                    } catch (GeneralSecurityException | IOException e) {
                        AppLogger.warnWithThrowable(LOG_TAG, e);
                        throw new CardException(Command.KEY_STORE_UNAVAILABLE, e);
                    }
                }
                // Copied to a local while still holding the lock, so the returned reference is the
                // one seen under synchronization.
                store = keyStore;
            }
            return store;
        }
        }
        return null;
    }

}
