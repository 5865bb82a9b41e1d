/*
 * Abstract failure builder that maps the OperationOutcome.Failure.Builder methods onto subclass
 * hooks through a remainder-selected dispatch. build reaches createResult, cause reaches causedBy,
 * and description reaches withKey.
 */
package app.auth;

import unnamed.OperationOutcome;

public abstract class ErrorBuilder4 implements OperationOutcome.Failure.Builder {

    // selects the branch from the selector and the runtime key
    private Object dispatch(int selector, Object... args) {
        // With a divisor of 2896, the selectors map as follows: 237738 gives 266, 113254 gives
        // 310, 151114 gives 522 and 144802 gives 2.
        switch (selector % (DispatchKeySource.nextKey() ^ 0x512bda34)) {
            case 2:
                return wrapError((Exception) args[0]);
            case 266:
                return createResult();
            case 310:
                return causedBy((Exception) args[0]);
            case 522:
                return withKey((String) args[0]);
            default:
                return null;
        }
    }

    public OperationOutcome.Failure build() {
        return (OperationOutcome.Failure) dispatch(237738);
    }

    public OperationOutcome.Failure.Builder cause(Exception error) {
        // cause goes to causedBy, and causedBy dispatches again with remainder 2, so cause finally
        // calls wrapError.
        return (OperationOutcome.Failure.Builder) dispatch(113254, error);
    }

    public OperationOutcome.Failure.Builder description(String description) {
        return (OperationOutcome.Failure.Builder) dispatch(151114, description);
    }

    public abstract ErrorBuilder4 withKey(String key);

    public abstract FailureInfo5 createResult();

    public abstract ErrorBuilder4 wrapError(Exception error);

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * Forwards to the abstract wrapError through remainder 2 (50 × 2896 = 144800).
     */
    public ErrorBuilder4 causedBy(Exception error) {
        return (ErrorBuilder4) dispatch(144802, error);
    }
}
