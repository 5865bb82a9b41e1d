/*
 * An abstract ErrorHandler of ErrorResult5 whose wrap and dispatch both go through dispatchError.
 * Remainder 14 calls the superclass wrap, and every other remainder goes to the superclass
 * dispatch.
 */
package app.auth;

public abstract class ErrorAwareResult extends ErrorHandler<ErrorResult5> {

    private Object dispatchError(int what, Object... optionalArgs) {
        int key = what % (RandomSeedDispatcher.seed() ^ 0x512bda34);
        switch (key) {
            case 14:
                return super.wrap((Exception) optionalArgs[0]);
            default:
                return super.dispatch(key, optionalArgs);
        }
    }

    @Override
    public ErrorHandler wrap(Exception exc) {
        return (ErrorHandler) dispatchError(243278, exc);
    }

    @Override
    public Object dispatch(int m, Object... args) { return dispatchError(m, args); }
}
