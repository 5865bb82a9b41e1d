/*
 * Removes every element the predicate accepts and reports whether the set changed.
 */
package app.auth;

import java.util.Set;
import java.util.function.Predicate;

public final class SetUtils {
  public static boolean removeMatching(Set instance, Predicate predicate) {
    return instance.removeIf(predicate);
  }
}
