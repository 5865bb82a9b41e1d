package app.auth;

final class DelegatingTask2 extends CallbackDispatcher implements HttpResultListener {
  private DelegatingTask2(final RequestCallback2 onSuccess, final Runnable onFinally) {
    super(onSuccess, onFinally);
  }
}
