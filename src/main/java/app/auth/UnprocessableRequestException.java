package app.auth;

/** The server could not process a device information change (HTTP 422). */
public class UnprocessableRequestException extends DispatchException {
    public UnprocessableRequestException(String message, RequestInfo response) {
        super(message, response);
    }
}
