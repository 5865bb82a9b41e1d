/*
 * Adapts AuthenticatorRegistry.resolveScheme into a Function over BiometricSupport inputs.
 */
package app.auth;

import java.util.function.Function;

public final class LambdaAdapter implements Function {
    @Override
    public final Object apply(Object obj) {
        return AuthenticatorRegistry.resolveScheme((BiometricSupport) obj);
    }
}
