/*
 * Maps each stream element lazily through the function and returns the new stream.
 */
package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamMapper5 {
  public static Stream map(Stream input, Function fn) {
    return input.map(fn);
  }
}
