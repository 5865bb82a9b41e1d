/*
 * Holds the HTTP status codes treated as retryable (500, 503 and 504) in an unmodifiable list.
 * isRetryableStatus checks membership through dispatchStatic.
 */
package app.auth;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class RetryableStatus {

  /**
   * Wrapped unmodifiable, so add or remove calls on this shared static list throw
   * UnsupportedOperationException.
   */
  public static final Collection<Integer> RETRYABLE_STATUS_CODES =
      Collections.unmodifiableList(Arrays.asList(HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_UNAVAILABLE, HttpURLConnection.HTTP_GATEWAY_TIMEOUT));

  private RetryableStatus() {
  }

  public static boolean isRetryableStatus(int statusCode) {
    return (boolean) dispatchStatic(162179, statusCode);
  }

  public static Object dispatchStatic(int opId, Object... opArgs) {
    switch (opId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
        // Unboxes the argument before the contains call; a null or non-Integer argument fails the
        // cast.
        return RETRYABLE_STATUS_CODES.contains((int) ((Integer) opArgs[0]));
      default:
        return null;
    }
  }
}
