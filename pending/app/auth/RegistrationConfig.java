/*
 * Declares an abstract fluent configuration. Setters for authenticator and credential sets return
 * the config so calls can be chained, build yields an OperationsResult, and dispatch takes an
 * integer code plus arguments.
 */
package app.auth;

import java.util.Set;

import unnamed.AuthenticatorType;
import unnamed.CredentialType;

public abstract class RegistrationConfig {

    public abstract RegistrationConfig setAuthenticators(Set<AuthenticatorType> authenticators);

    public abstract RegistrationConfig setCredentials(Set<CredentialType> credentials);

    public abstract OperationsResult build();

    public abstract Object dispatch(int code, Object... args);
}
