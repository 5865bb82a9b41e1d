/*
 * Supplies six collaborators. Each getter's name differs from the type it returns, so go by the
 * return types.
 */
package app.auth;

public interface ComponentProvider4 {
    KeyManager getCrypto();

    KeyStoreManager2 getExecutor();

    ContextualProvider getStorage();

    RegistrationRecordStore getLogger();

    KeyStoreCipher getHandler();

    DeviceInformationStore getClock();
}
