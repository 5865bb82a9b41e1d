package unnamed;

/** Failures of the SDK's public API. */
public interface FailureApi {
    /** A failure with a description and an optional cause. */
    interface Failure extends DescribedError {
    }
}
