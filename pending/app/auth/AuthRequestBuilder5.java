package app.auth;

import java.util.Set;

import unnamed.AuthScope;

public abstract class AuthRequestBuilder5 {
    public abstract AuthRequestBuilder5 withScopes(final Set<AuthScope> scp);
    public abstract AuthRequestBuilder5 withEndpoint(final String ep);
    public abstract TypeAdapterHolder3 build();
}
