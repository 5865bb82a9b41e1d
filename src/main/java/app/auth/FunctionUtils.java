/*
 * Compares a Function with another object using the function's own equals, and a null function
 * throws NullPointerException.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionUtils {
  public static boolean functionEquals(Function function, Object other) {
    return function.equals(other);
  }
}
