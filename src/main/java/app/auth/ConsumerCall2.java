/*
 * Passes one object to a raw Consumer through a static call and returns nothing.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCall2 {
  public static void accept(Consumer c, Object obj) {
    c.accept(obj);
  }
}
