/*
 * Runnable that completes an AuthOperation with its stored FidoUafException through UafProcessor.
 * run and invoke (remainder 2295) make the same call.
 */
package app.auth;

public final class CallbackTask3 implements Runnable {
  public final AuthOperation authOperation;
  public final FidoUafException fidoUafException;

  public CallbackTask3(
      final AuthOperation authOperation, final FidoUafException fidoUafException) {
    this.authOperation = authOperation;
    this.fidoUafException = fidoUafException;
  }

  @Override
  public final void run() {
    UafProcessor.completeAuthenticationWithError(authOperation, fidoUafException);
  }

  public Object invoke(int invokeId, Object... args) {
    switch (invokeId % (DispatchKey.seed() ^ 0x512bda34)) {
      case 2295:
        UafProcessor.completeAuthenticationWithError(authOperation, fidoUafException);
        return null;
      // Any other remainder does nothing and returns null.
      default:
        return null;
    }
  }
}
