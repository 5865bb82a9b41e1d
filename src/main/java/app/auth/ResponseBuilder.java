/*
 * Declares an abstract builder that takes lists of AuthenticatorMetadata and ValueSet2, returns
 * itself for chaining and produces an AdapterProvider from build.
 */
package app.auth;

import java.util.List;

public abstract class ResponseBuilder {

    public abstract ResponseBuilder withHeaders(final List<AuthenticatorMetadata> headers);

    public abstract AdapterProvider build();

    public abstract ResponseBuilder withParams(final List<ValueSet2> params);

    public abstract Object invoke(int opId, Object ... args);
}
