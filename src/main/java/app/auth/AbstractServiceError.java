/*
 * Abstract client response with a description and an error code. createAdapter() goes through
 * dispatchStatic with a fixed selector.
 */
package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;

/**
 * Abstract error with a description and an error code.
 */

public abstract class AbstractServiceError extends Outcome implements ClientResponse {
    @Override
    public abstract Object invoke(int intConst, Object... args);

    public static BaseAdapter createAdapter() {
        return (BaseAdapter) dispatchStatic(243269);
    }

    public static Object dispatchStatic(int intConst, Object... args) {
        // Only a remainder of 5 yields a new PendingResult. Every other selector gives null, and
        // createAdapter() then returns null.
        if (intConst % (KeyBuildingProcessor.getIntValue() ^ 0x512bda34) != 5) {
            return null;
        }
        return new PendingResult();
    }

    @Override
    public abstract String description();

    @Override
    public abstract Config errorCode();
}
