package unnamed;

import java.net.URI;
import java.util.Optional;

/**
 * What a server answered to a failed request.
 */
public interface HttpError extends HttpErrorResponse {
    int statusCode();

    URI requestUrl();

    Optional<String> body();

    HeaderMap headers();

    String method();
}
