package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

/** Runs one attempt of a cookie login when its retry task fires. */
public final class EventConsumer6 implements Consumer<RetryTask> {
    private final LoginCallback callback;
    private final RegistrationOptions options;

    public EventConsumer6(LoginCallback callback, RegistrationOptions options) {
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void accept(RetryTask task) {
        CookieRetriever.startTask(callback, options, task);
    }
}
