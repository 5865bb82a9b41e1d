package unnamed;

/**
 * The HTTP side of a server error.
 */
public interface HttpErrorInfo extends HttpError {
}
