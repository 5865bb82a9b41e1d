/*
 * Combines two predicates with short-circuit AND through Predicate.and.
 */
package app.auth;

import java.util.function.Predicate;

public final class Predicates {
  public static Predicate and(Predicate predicate, Predicate other) {
    return predicate.and(other);
  }
}
