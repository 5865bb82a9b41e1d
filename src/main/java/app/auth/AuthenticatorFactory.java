/*
 * Abstract bridge type whose create wraps a FidoUafException in an ExceptionWithCause, passing the
 * cause through CauseOptional.ofNullable; an unmatched code makes dispatchStatic, and so create,
 * return null.
 */
package app.auth;

public abstract class AuthenticatorFactory implements BridgeInterface {
  public static AuthenticatorFactory create(FidoUafException cause) {
    return (AuthenticatorFactory) dispatchStatic(14482, cause);
  }

  // Selects the factory by the code modulo a runtime key.
  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (Main.next() ^ 0x512bda34)) {
      case 2:{
        FidoUafException cause = (FidoUafException) args[0];
        return new ExceptionWithCause(CauseOptional.ofNullable(cause));
      }
    }
    return null;
  }
}
