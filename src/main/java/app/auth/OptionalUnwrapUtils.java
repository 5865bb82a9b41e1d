package app.auth;

import java.util.Optional;

/**
 * Returns Optional.get, which throws NoSuchElementException when the Optional is empty.
 */
public final class OptionalUnwrapUtils
{
   public static Object unwrap(Optional optional) {
      return optional.get();
   }
}
