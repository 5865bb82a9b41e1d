/*
 * A static wrapper that passes the argument to the consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker18 {
  public static void accept(Consumer self, Object arg) {
    self.accept(arg);
  }
}
