/*
 * Returns the consumer's own hashCode; a null consumer raises NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHashes {
  public static int hashOf(final Consumer consumer) {
    return consumer.hashCode();
  }
}
