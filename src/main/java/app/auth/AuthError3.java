/*
 * Abstract error view with a description and an optional cause; create passes both to
 * handleCreate, whose one case wraps them in an ExceptionDetail with the cause passed through
 * NullableOptional18.ofNullable, and any other remainder yields null.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorView;

public abstract class AuthError3 implements ErrorView, unnamed.ErrorReport {
  public static AuthError3 create(String description, FidoUafException cause) {
    return (AuthError3) handleCreate(26066, description, cause);
  }

  // Selects the factory by the code modulo a runtime key.
  public static Object handleCreate(int code, Object... args) {
    switch (code % (Main.next() ^ 0x512bda34)) {
      case 2:{
        String description = (String) args[0];
        FidoUafException cause = (FidoUafException) args[1];
        return new ExceptionDetail(description, NullableOptional18.ofNullable(cause));
      }
    }
    return null;
  }

  @Override
  public abstract String description();

  @Override
  public abstract Optional cause();
}
