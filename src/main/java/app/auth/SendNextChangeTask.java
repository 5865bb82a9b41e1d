package app.auth;

import java.util.function.Consumer;

/** Sends the next change of a device information update when its retry task fires. */
final class SendNextChangeTask implements Consumer<RetryTask> {
    private final SyncRequestHandler handler;
    private final EntrySource storage;
    private final RequestCallback2 callback;

    SendNextChangeTask(SyncRequestHandler handler, EntrySource storage, RequestCallback2 callback) {
        this.handler = handler;
        this.storage = storage;
        this.callback = callback;
    }

    @Override
    public void accept(RetryTask retryTask) {
        SyncRequestHandler.invokeSendRequest(handler, storage, callback, retryTask);
    }
}
