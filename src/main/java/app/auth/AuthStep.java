/*
 * Abstract base whose subclasses supply the fluent callback and options setters, a state accessor
 * and an opcode dispatch; invoke only forwards to dispatch.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.ProtectionStatus;

public abstract class AuthStep {

    public abstract AuthStep withCallback(AuthenticatorPolicy v);

    public abstract Object dispatch(int opcode, Object... rest);

    public abstract AuthStep withOptions(ProtectionStatus options);

    public abstract AuthenticatorState2 getState();

    public Object invoke(int opcode, Object... rest) {
        return dispatch(opcode, rest);
    }
}
