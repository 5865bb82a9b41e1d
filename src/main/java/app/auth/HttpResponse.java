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

    default String reasonPhrase() {
        return reason();
    }

    default String getReasonPhrase() {
        return reason();
    }

    default String getReason() {
        return reason();
    }

    default String message() {
        return reason();
    }

    default String getMessage() {
        return reason();
    }

    /** The body of the error answer, or null when it had none. */
    default String errorBody() {
        return body().orElse(null);
    }

    /** The request this answer is for: method and URL. */
    default String describe() {
        return method() + " " + requestUrl();
    }
}
