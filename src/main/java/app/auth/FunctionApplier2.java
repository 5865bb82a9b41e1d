/*
 * Applies a raw Function to an input and returns its result unchanged.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionApplier2 {
  
  public static Object apply(Function function, Object input) {
    return function.apply(input);
  }
  
}
