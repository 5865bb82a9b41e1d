/*
 * Applies a raw Function to one value and returns its result untyped.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionApplier4 {
   public static Object apply(Function function, Object value) {
      return function.apply(value);
   }
}
