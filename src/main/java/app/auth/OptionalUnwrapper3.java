package app.auth;

import java.util.Optional;

/**
 * @see Optional#get()
 */
public final class OptionalUnwrapper3 {

  public static Object unwrap(Optional obj) {
    return obj.get();
  }
}
