package app.auth;

import java.util.Optional;

import unnamed.AuthSessionApi;
import unnamed.AuthenticatorPolicy;
import unnamed.RecoverableError;

public abstract class AbstractAuthSession implements AuthSessionApi {
    public static RequestBuilder6 getDefault() {
        return new ClientBuilder3();
    }

    public abstract RecoverableError getError();

    public Optional<RecoverableError> lastRecoverableError() {
        return OptionalOf28.toOptional(getError());
    }

    @Override
    public abstract AuthenticatorPolicy authenticator();

    public abstract RequestBuilder6 getSspb();
}
