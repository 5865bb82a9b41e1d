package app.auth;

import java.util.OptionalInt;

/**
 * A utility class for generating hash codes of optional ints.
 */
public final class OptionalIntHash {

  /**
   * Returns the hash code of the wrapped integer, or 0 if the optional is empty.
   *
   * @param optionalInt the optional integer to generate the hash code of.
   * @return the hash code of the wrapped integer, or 0 if the optional is empty.
   */
  public static int hashCodeOf(OptionalInt optionalInt) {
    return optionalInt.hashCode();
  }

}
