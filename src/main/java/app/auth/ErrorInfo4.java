/*
 * Error view that exposes an optional FidoUafException cause; its static factories delegate to
 * AuthenticatorFactory, ErrorFactory and ValueBase2.
 */
package app.auth;

import java.util.Optional;

public interface ErrorInfo4 {
  static BridgeInterface fromCause(FidoUafException error) {
    return AuthenticatorFactory.create(error);
  }

  static CommandMarker create2() {
    return ErrorFactory.create();
  }

  static ErrorInfo4 fromError(FidoUafException error) {
    return ValueBase2.create(error);
  }

  Optional<FidoUafException> cause();
}
