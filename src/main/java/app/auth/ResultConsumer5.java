/*
 * Captures the arguments of an HTTP failure, and on accept passes them, with the given Boolean, to
 * the owner's handleHttpFailure.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationInput;

public final class ResultConsumer5 implements Consumer {
  public final DeviceCredentialsCallback owner;
  public final String first;
  public final String second;
  public final RegistrationInput context;
  public final int code;
  public final HttpResponse response;
  public final Consumer callback;

  public ResultConsumer5(DeviceCredentialsCallback owner, String first, String second, RegistrationInput context, int code,
      HttpResponse response, Consumer callback) {
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.context = context;
    this.code = code;
    this.response = response;
    this.callback = callback;
  }

  @Override
  public void accept(Object obj) {
    // A non-Boolean argument throws ClassCastException; null passes through as a null Boolean.
    owner.handleHttpFailure(first, second, context, code, response, callback, (Boolean) obj);
  }
}
