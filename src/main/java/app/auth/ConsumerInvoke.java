/*
 * A static helper that hands one argument to Consumer.accept.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoke {
  public static void accept(Consumer consumer, Object argument) { consumer.accept(argument); }

}
