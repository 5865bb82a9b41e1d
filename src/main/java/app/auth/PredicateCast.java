/*
 * Casts any object to a raw Predicate; a non-Predicate throws ClassCastException, and null passes
 * through.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateCast {
  public static Predicate cast(Object o) {
    return (Predicate) o;
  }
}
