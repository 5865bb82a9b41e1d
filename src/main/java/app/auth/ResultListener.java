/*
 * Callback that keeps an owner and an HttpRequest; on handle it passes a fixed key to
 * handleResult, whose one real branch forwards the owner, request and received RequestCallback2 to
 * TaskDispatcher2.handle.
 */
package app.auth;

import unnamed.HttpRequest;

public final class ResultListener implements Callback {
    public final HttpRequest listener;
    public final TaskDispatcher2 owner;

    public ResultListener(TaskDispatcher2 owner, HttpRequest listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private Object handleResult(int i, Object[] objArr) {
        // Any remainder other than the handled one returns null with no side effects.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2872:
                RequestCallback2 callback = (RequestCallback2) objArr[0];
                TaskDispatcher2.handle(this.owner, this.listener, callback);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }

    @Override // app.auth.Callback
    public final void handle(RequestCallback2 callback) {
        handleResult(199800, new Object[]{callback});
    }
}
