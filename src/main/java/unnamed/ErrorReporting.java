package unnamed;

/** The SDK's error reporting kinds. */
public interface ErrorReporting {
    /** A failure with a description and an optional cause (AbstractFailure). */
    interface Failure extends FailureDetails {
    }
}
