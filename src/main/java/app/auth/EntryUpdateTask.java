package app.auth;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class EntryUpdateTask implements Runnable {
    private final DeviceCredentialsSyncer syncer;
    private final Iterator iterator;
    private final TargetConfig deviceInfo;
    private final RegistrationOptions httpConfig;
    private final EntrySource extensionProvider;
    private final Consumer failureConsumer;
    private final Runnable callback;

    public EntryUpdateTask(DeviceCredentialsSyncer syncer, Iterator iterator, TargetConfig deviceInfo, RegistrationOptions httpConfig,
                           EntrySource extensionProvider, Consumer failureConsumer, Runnable callback) {
        this.syncer = syncer;
        this.iterator = iterator;
        this.deviceInfo = deviceInfo;
        this.httpConfig = httpConfig;
        this.extensionProvider = extensionProvider;
        this.failureConsumer = failureConsumer;
        this.callback = callback;
    }

    @Override
    public void run() {
        DeviceCredentialsSyncer.$r8$lambda$cKCC8A2fjRIsWWIONz2oOatdTDA(syncer, iterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, callback);
    }
}
