/*
 * HttpResultListener form of CallbackDispatcher; the constructor passes all three arguments to
 * super.
 */
package app.auth;

final class DelegatingTask2 extends CallbackDispatcher implements HttpResultListener {
  DelegatingTask2(final RequestCallback2 onSuccess, final Runnable onFinally, final ConstructorToken token) {
    super(onSuccess, onFinally, token);
  }
}
