/*
 * Parses the input string to an Integer; non-numeric text throws NumberFormatException.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerParser implements Function {
  @Override
  public final Object apply(Object o) {
      return Integer.valueOf((String) o);
  }
}
