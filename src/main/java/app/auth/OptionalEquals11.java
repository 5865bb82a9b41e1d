package app.auth;

import java.util.Optional;

/**
 * A utility class for comparing Optional objects.
 */
public final class OptionalEquals11 {

  /**
   * Compares two Optional objects for equality.
   *
   * @param optionalObj The Optional object to compare against.
   * @param obj The object to be compared to the Optional object.
   * @return true if the two Optional objects are equal, false otherwise.
   */
  public static boolean equalsOptional(Optional optionalObj, Object obj) {
    return optionalObj.equals(obj);
  }

}
