package app.auth;

import java.util.Optional;

import unnamed.RegistrationInput;
import unnamed.ServiceError;

/** The server refused the request's authorization (HTTP 401 with an invalid access token). */
final class HttpFailure7 implements ServiceError.Details {
    private final String description;
    private final HttpResponse response;

    private HttpFailure7(String description, HttpResponse response) {
        this.description = description;
        this.response = response;
    }

    static HttpFailure7 create(String description, HttpResponse response) {
        return new HttpFailure7(description, response);
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional cause() {
        return Optional.empty();
    }

    @Override
    public RegistrationInput server() {
        return response.server();
    }

    @Override
    public Optional httpError() {
        return Optional.of(response);
    }

    @Override
    public String toString() {
        return "HttpFailure7{description=" + description + ", status=" + response.statusCode() + "}";
    }
}
