package app.auth;

import java.util.function.Predicate;

/**
 * Applies the raw predicate to the value and returns its result.
 */
public final class PredicateHelper {
   public static boolean test(Predicate predicate, Object value) {
      return predicate.test(value);
   }
}
