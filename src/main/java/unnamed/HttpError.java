package unnamed;

/**
 * What a server answered to a failed request.
 */
public interface HttpError {
}
