/*
 * Function that casts its argument to BiometricSupport and returns getErrorCode; any other type
 * throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class ErrorCodeFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((BiometricSupport) obj).getErrorCode();
    }
}
