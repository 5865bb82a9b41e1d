package app.auth;

import unnamed.HttpRequest;

/** Sends a request of TaskDispatcher2 once the request queue lets it run (detach). */
final class DetachHandler implements Callback {
    private final TaskDispatcher2 dispatcher;
    private final HttpRequest request;

    DetachHandler(TaskDispatcher2 dispatcher, HttpRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void handle(RequestCallback2 cb) {
        TaskDispatcher2.handle(dispatcher, request, cb);
    }
}
