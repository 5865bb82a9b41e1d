/*
 * Casts each argument to String and hands it to KeyDescription.parse. Any other type fails with
 * ClassCastException.
 */
package app.auth;

import java.util.function.Function;

/** Equivalent to str -> KeyDescription.parse(str) */
public final class StringMapper implements Function {
  @Override
  public final Object apply(Object obj) {
    return KeyDescription.parse((String) obj);
  }
}
