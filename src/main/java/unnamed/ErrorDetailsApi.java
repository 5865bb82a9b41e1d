package unnamed;

/**
 * An error's description and optional cause.
 */
public interface ErrorDetailsApi extends FailureDescription {
}
