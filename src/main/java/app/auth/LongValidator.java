/*
 * A LongPredicate that returns IntegrityChecker4.isNonZero for each value it tests.
 */
package app.auth;

import java.util.function.LongPredicate;

public final class LongValidator implements LongPredicate {
  @Override
  public final boolean test(final long value) {
    return IntegrityChecker4.isNonZero(value);
  }
}
