package app.auth;

import java.util.Optional;

import unnamed.HeaderMap;

/** An HTTP answer with an error status, as the SDK reports it to a request's callback. */
public interface HttpResponse extends RequestInfo {
    int statusCode();

    HeaderMap headers();

    String reason();

    String method();

    Optional<String> body();
}
