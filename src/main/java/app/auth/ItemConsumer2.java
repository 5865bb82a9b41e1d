package app.auth;

import java.util.function.Consumer;

/** Starts the request for the current dispatch target when its retry task fires. */
final class ItemConsumer2 implements Consumer<RetryTask> {
    private final DispatchCallback callback;

    ItemConsumer2(DispatchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(RetryTask task) {
        DispatchCallback.dispatchStartRequest(callback, task);
    }
}
