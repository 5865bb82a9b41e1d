/*
 * Same unwrap as orElseThrow, but the unchecked cast to a RuntimeException supplier removes the
 * checked throws clause.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalsKt2 {
  public static Object getOrThrow(Optional optional, Supplier supplier) {
    return ((Optional<?>) optional).orElseThrow((Supplier<RuntimeException>) supplier);
  }
}
