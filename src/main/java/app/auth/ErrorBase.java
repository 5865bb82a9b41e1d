/*
 * Abstract error detail that subclasses complete with a description, an error code and invoke. The
 * static factory goes through dispatch like the instance members elsewhere.
 */
package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;

public abstract class ErrorBase extends Outcome implements ClientResponse.ErrorDetails {
    public static AbstractDispatchAdapter create() {
        return (AbstractDispatchAdapter) dispatch(263541, new Object[0]);
    }

    @Override
    public abstract String description();

    @Override
    public abstract Config errorCode();

    @Override
    public abstract Object invoke(int i, Object... args);

    /**
     * The code is reduced modulo the runtime value. Only a remainder of 5 builds a PendingResult2,
     * so create returns null for any other remainder.
     */
    public static Object dispatch(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 1361828404)) {
            case 5:
                return new PendingResult2();
            default:
                return null;
        }
    }
}
