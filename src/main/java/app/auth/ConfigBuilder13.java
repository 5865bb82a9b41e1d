/*
 * Abstract builder contract for AuthenticatorInfo: setters for name, enabled and flag values,
 * enrollment policy and registration options return the builder for chaining, and dispatch
 * forwards coded calls.
 */
package app.auth;

import unnamed.Enrollment;
import unnamed.Registration;

public abstract class ConfigBuilder13 {
    public abstract AuthenticatorInfo build();
    public abstract ConfigBuilder13 withEnabled(boolean enabled);
    public abstract Object dispatch(int code, Object... args);
    public abstract ConfigBuilder13 withName(String name);
    public abstract ConfigBuilder13 withPolicy(Enrollment policy);
    public abstract ConfigBuilder13 withFlag(boolean flag);
    public abstract ConfigBuilder13 withOptions(Registration options);
}
