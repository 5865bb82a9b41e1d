/*
 * Adapts AuthRequestHandler to the TransformFunction interface. It holds a provider, an endpoint
 * and settings fixed at construction, and on each transform call passes them, along with that
 * call's two arguments, to one static handler method.
 */
package app.auth;

import unnamed.BatchRequest;

public final class AuthRequestFactory implements TransformFunction {
    public final AuthRequestHandler provider;
    public final String endpoint;
    public final BatchRequest settings;

    public AuthRequestFactory(
            final AuthRequestHandler provider,
            final String endpoint,
            final BatchRequest settings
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
