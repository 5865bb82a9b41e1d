/*
 * A static helper that combines two predicates with Predicate.and, which short-circuits on the
 * first false.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateAnd3 {
  public static Predicate and(Predicate target, Predicate other) {
    return target.and(other);
  }

}
