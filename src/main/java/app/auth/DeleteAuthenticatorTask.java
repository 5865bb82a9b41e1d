package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class DeleteAuthenticatorTask implements Runnable {
    private final DeviceCredentialsSyncer syncer;
    private final String username;
    private final String keyId;
    private final RegistrationOptions httpConfig;
    private final Runnable callback;
    private final Consumer onError;
    private final EntrySource extensionProvider;

    public DeleteAuthenticatorTask(DeviceCredentialsSyncer syncer, String username, String keyId, RegistrationOptions httpConfig,
                                   Runnable callback, Consumer onError, EntrySource extensionProvider) {
        this.syncer = syncer;
        this.username = username;
        this.keyId = keyId;
        this.httpConfig = httpConfig;
        this.callback = callback;
        this.onError = onError;
        this.extensionProvider = extensionProvider;
    }

    @Override
    public void run() {
        syncer.deleteAuthenticatorCallback(username, keyId, httpConfig, callback, onError, extensionProvider);
    }
}
