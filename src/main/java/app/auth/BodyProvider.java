package app.auth;

import java.net.HttpURLConnection;
import java.util.Optional;

public abstract class BodyProvider implements HttpResponse {

  // Selects the operation from the remainder of the id.
  public static Object dispatchStatic(int id, Object... args) {
    if (id % (EntropySource.nextInt2() ^ 0x512bda34) != 5) {
      return null;
    }
    return new RequestBuilder29();
  }

  public static RequestBuilder51 create() {
    return (RequestBuilder51) dispatchStatic(179557);
  }

  public abstract String getBodyText();

  /** Whether a 401 answer says that the bearer token was refused (RFC 6750 error "invalid_token"). */
  public static boolean isInvalidAccessToken(int statusCode, unnamed.HeaderMap headers) {
    if (statusCode != HttpURLConnection.HTTP_UNAUTHORIZED || headers == null) {
      return false;
    }
    for (java.util.Map.Entry<String, java.util.List<String>> header : headers.values().entrySet()) {
      if ("WWW-Authenticate".equalsIgnoreCase(header.getKey())) {
        for (String value : header.getValue()) {
          if (value != null && value.contains("invalid_token")) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Returns the value of {@link #getBodyText()} as an {@code Optional}.
   *
   * @return an {@code Optional} with the body value
   */
  @Override
  public Optional<String> body() {
    return NullableOptionalC.ofNullable(getBodyText());
  }

  public abstract Object dispatch(int id, Object... args);
}
