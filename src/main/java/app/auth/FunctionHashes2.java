/*
 * Returns the hash code of the given function; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionHashes2 {
  public static int hashOf(Function instance) {
    return instance.hashCode();
  }
}
