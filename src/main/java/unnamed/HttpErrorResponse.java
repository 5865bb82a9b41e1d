package unnamed;

/**
 * A server's error answer, kept with the error that reports it.
 */
public interface HttpErrorResponse {
}
