package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class CallbackRunnable2 implements Runnable {

    public final DeviceCredentialsSyncer binding;
    public final String createdAt;
    public final RegistrationOptions session;
    public final Runnable callback;
    public final Consumer onThrowable;
    public final EntrySource allowedAuthenticators;

    public CallbackRunnable2(DeviceCredentialsSyncer binding, String createdAt,
                             RegistrationOptions session, Runnable callback, Consumer onThrowable,
                             EntrySource allowedAuthenticators) {
        this.binding = binding;
        this.createdAt = createdAt;
        this.session = session;
        this.callback = callback;
        this.onThrowable = onThrowable;
        this.allowedAuthenticators = allowedAuthenticators;
    }

    @Override
    public final void run() {
        this.binding.deleteAllAuthenticatorsCallback(this.createdAt, this.session, this.callback,
                this.onThrowable, this.allowedAuthenticators);
    }
}
