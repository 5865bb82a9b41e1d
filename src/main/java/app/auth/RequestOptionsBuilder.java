package app.auth;

import unnamed.Enrollment;

/**
 * Builder of an {@link ExecutionContext} (implemented by ConfigBuilder17). The with* names are the
 * ones AuthenticatorStateCollector uses for the same properties.
 */
public abstract class RequestOptionsBuilder {
    public abstract Object dispatch(int selector, Object... args);

    public abstract RequestOptionsBuilder setTimeout(int authenticatorIndex);

    public abstract RequestOptionsBuilder setRequireUserVerification(boolean enabled);

    public abstract RequestOptionsBuilder setTarget(TokenInfo metadata);

    public abstract RequestOptionsBuilder setAuthenticatorSelection(AccountRegistry registrations);

    public abstract RequestOptionsBuilder setExtensions(Enrollment userEnrollment);

    public abstract RequestOptionsBuilder setRequireResidentKey(boolean supportedByHardware);

    public abstract RequestOptionsBuilder setStrict(boolean supportedByOs);

    public abstract ExecutionContext build();

    public RequestOptionsBuilder withRetryCount(int authenticatorIndex) {
        return setTimeout(authenticatorIndex);
    }

    public RequestOptionsBuilder withLimit(boolean enabled) {
        return setRequireUserVerification(enabled);
    }

    public RequestOptionsBuilder withKeyStore(TokenInfo metadata) {
        return setTarget(metadata);
    }

    public RequestOptionsBuilder withEnrollments(AccountRegistry registrations) {
        return setAuthenticatorSelection(registrations);
    }

    public RequestOptionsBuilder withUserEnrollment(Enrollment userEnrollment) {
        return setExtensions(userEnrollment);
    }

    public RequestOptionsBuilder withHardwareSupport(boolean supportedByHardware) {
        return setRequireResidentKey(supportedByHardware);
    }

    public RequestOptionsBuilder withOsSupport(boolean supportedByOs) {
        return setStrict(supportedByOs);
    }
}
