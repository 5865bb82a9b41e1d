/*
 * Adapts a Consumer to AuthOperation by casting each accepted value to RegistrationPolicy and
 * passing it to onOperationSucceeded; a value of any other type throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationPolicy;

public final class OperationSuccessListener implements Consumer {
  public final AuthOperation callback;

  public OperationSuccessListener(AuthOperation callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object x) {
    callback.onOperationSucceeded((RegistrationPolicy) x);
  }
}
