package unnamed;

/**
 * Failures reported in a response.
 */
public interface FailureResponse {
    interface Details extends FailureView, LockoutSnapshot {
    }
}
