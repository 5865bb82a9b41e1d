package app.auth;

/** Answer to one change of a device information update: sends the next change, or reverts on failure. */
final class RequestSuccessCallback implements RequestCallback2 {
    private final SyncRequestHandler handler;
    private final EntrySource storage;
    private final TargetConfig sourceRequest;

    RequestSuccessCallback(SyncRequestHandler handler, EntrySource storage, TargetConfig sourceRequest) {
        this.handler = handler;
        this.storage = storage;
        this.sourceRequest = sourceRequest;
    }

    @Override
    public void onHttpFailure(HttpResponse response) {
        SyncRequestHandler.invokeOnHttpRequestFailure(handler, storage, response);
    }

    @Override
    public void onNetworkFailure(ExceptionProvider failure) {
        SyncRequestHandler.invokeOnNetworkFailure(handler, storage, failure);
    }

    @Override
    public void onRequestSuccess(HttpResponse2 response) {
        SyncRequestHandler.invokeOnHttpRequestSuccess(handler, storage, sourceRequest, this);
    }
}
