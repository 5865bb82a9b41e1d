package unnamed;

/**
 * A server's answer with an error status.
 */
public interface HttpStatusError extends HttpError {
}
