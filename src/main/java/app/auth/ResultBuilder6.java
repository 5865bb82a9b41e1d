package app.auth;

import java.util.Set;

import unnamed.ErrorApi;
import unnamed.AuthenticatorMismatch;

public abstract class ResultBuilder6 {
    public abstract ResultBuilder6 setFirst(Set<ErrorApi> first);

    public abstract ResultBuilder6 setSecond(Set<AuthenticatorMismatch> second);

    public abstract ValidationResult build();

    public abstract Object dispatch(int id, Object... args);
}
