package app.auth;

import unnamed.Outcome;

public abstract class ErrorBuilder4 implements Outcome.Failure.Builder {

    // selects the branch from the selector and the runtime key
    private Object dispatch(int selector, Object... args) {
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

    public Outcome.Failure build() {
        return (Outcome.Failure) dispatch(237738);
    }

    public Outcome.Failure.Builder cause(Exception error) {
        return (Outcome.Failure.Builder) dispatch(113254, error);
    }

    public Outcome.Failure.Builder description(String description) {
        return (Outcome.Failure.Builder) dispatch(151114, description);
    }

    public abstract ErrorBuilder4 withKey(String key);

    public abstract FailureInfo5 createResult();

    public abstract ErrorBuilder4 wrapError(Exception error);

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ErrorBuilder4 causedBy(Exception error) {
        return (ErrorBuilder4) dispatch(144802, error);
    }
}
