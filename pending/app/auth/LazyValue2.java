/*
 * Supplier that captures a client, a key and a request and defers
 * FidoUafEnrollmentClient.computeValue until get is called; each get runs the computation again
 * with the same three values.
 */
package app.auth;

import java.util.function.Supplier;

import unnamed.PasswordRequest;

public final class LazyValue2 implements Supplier {

  public final FidoUafEnrollmentClient client;

  public final String key;

  @Override
  public final Object get() {
    return FidoUafEnrollmentClient.computeValue(this.client, this.key, this.request);
  }

  public final PasswordRequest request;

  public LazyValue2(final FidoUafEnrollmentClient client, final String key, final PasswordRequest request) {
    this.client = client;
    this.key = key;
    this.request = request;
  }
}
