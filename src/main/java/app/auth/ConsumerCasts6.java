/*
 * Unchecked cast of any object to a raw Consumer; other types throw ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCasts6 {
  public static Consumer asConsumer(Object fn) {
    return (Consumer) fn;
  }
}
