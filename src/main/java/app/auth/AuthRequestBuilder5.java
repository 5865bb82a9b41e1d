/*
 * Abstract chainable builder: withScopes and withName return a builder for further calls, and
 * build yields a TypeAdapterHolder3.
 */
package app.auth;

import java.util.Set;

import unnamed.EventType;

public abstract class AuthRequestBuilder5 {
    public abstract AuthRequestBuilder5 withScopes(final Set<EventType> scp);
    public abstract AuthRequestBuilder5 withName(final String ep);
    public abstract Object invoke(int opcode, Object... args);
    public abstract TypeAdapterHolder3 build();
}
