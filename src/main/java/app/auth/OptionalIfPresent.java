/*
 * Runs the consumer on the Optional's value only when one is present.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalIfPresent {
  public static void ifPresent(Optional self, Consumer arg) {
    self.ifPresent(arg);
  }
}
