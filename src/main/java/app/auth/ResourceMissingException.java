package app.auth;

/** The server does not know the dispatch target of a device information change (HTTP 404). */
public class ResourceMissingException extends DispatchException {
    public ResourceMissingException(String message, RequestInfo response) {
        super(message, response);
    }
}
