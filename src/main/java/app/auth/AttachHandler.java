package app.auth;

import unnamed.HttpRequest;

/** Sends a request of TaskDispatcher2 once the request queue lets it run (attach). */
final class AttachHandler implements Callback {
    private final TaskDispatcher2 dispatcher;
    private final HttpRequest request;

    AttachHandler(TaskDispatcher2 dispatcher, HttpRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void handle(RequestCallback2 cb) {
        TaskDispatcher2.dispatchEvent(dispatcher, request, cb);
    }
}
