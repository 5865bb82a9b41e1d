/*
 * Raises a nimbusds JOSEException from code that declares no checked exceptions, by rethrowing it
 * through an unchecked generic cast.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

public final class JoseExceptions {

  public static void throwJoseException(String message) {
    try {
      throw new JOSEException(message);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the exception propagates unchanged and this method never
    // returns.
    throw (T) thrown;
  }

}
