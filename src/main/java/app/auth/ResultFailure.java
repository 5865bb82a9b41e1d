/*
 * An abstract failure report that exposes a description and an optional cause. The static create
 * builds an ErrorDetail5 from a description and a FidoUafException wrapped by NonNullOptional.of.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureDetails;

public abstract class ResultFailure implements FailureDetails, unnamed.ErrorReport {

    public static ResultFailure create(String description, FidoUafException cause) {
        return (ResultFailure) dispatchStatic(5795, description, cause);
    }

    /**
     * Only remainder 3 builds a result. Any other remainder returns null, which create casts and
     * returns as null.
     */
    public static Object dispatchStatic(int functionId, Object... args) {
        Object a, b;
        switch (functionId % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 3:
                a = args[0];
                b = args[1];
                return new ErrorDetail5((String) a, NonNullOptional.of((FidoUafException) b));
        }
        return null;
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
