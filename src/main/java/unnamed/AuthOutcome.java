package unnamed;

/** Outcomes of an authentication. */
public interface AuthOutcome {

    /** The authentication failed: description and, if known, cause. */
    interface Failure extends OperationError {
    }
}
