/*
 * Wraps Comparator.comparingInt, giving a raw comparator that orders objects by an int key.
 */
package app.auth;

import java.util.Comparator;
import java.util.function.ToIntFunction;

public final class ComparatorFactory2 {
  public static Comparator comparingInt(ToIntFunction f) {
    return Comparator.comparingInt(f);
  }
}
