package app.auth;

import java.util.Optional;

import unnamed.HeaderMap;

/** A successful HTTP answer as the SDK hands it to a request's callback. */
public interface HttpResponse2 {
    int statusCode();

    HeaderMap headers();

    Optional<String> body();
}
