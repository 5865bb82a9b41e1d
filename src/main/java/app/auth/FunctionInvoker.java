/*
 * Static helper that applies a given Function to one value and returns the result.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionInvoker {
   public static Object invoke(Function function, Object value) {
      return function.apply(value);
   }
}
