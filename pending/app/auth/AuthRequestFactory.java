package app.auth;

import unnamed.RequestSettings;

public final class AuthRequestFactory implements TransformFunction {
    public final AuthRequestHandler provider;
    public final String endpoint;
    public final RequestSettings settings;

    public AuthRequestFactory(
            final AuthRequestHandler provider,
            final String endpoint,
            final RequestSettings settings
    ) {
        this.provider = provider;
        this.endpoint = endpoint;
        this.settings = settings;
    }

    @Override
    public final AuthResult2 transform(
            final BiometricSupport result,
            final DerNode cfg
    ) {
        return AuthRequestHandler.processPasswordEnrollmentStatic(provider, endpoint, settings, result, cfg);
    }
}
