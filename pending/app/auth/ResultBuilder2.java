package app.auth;

import unnamed.SessionState;

/** Builder of a {@link TransportFactory}: the session state and the signed payload. */
public abstract class ResultBuilder2 {
    public abstract ResultBuilder2 setSession(SignedPayload payload);

    public abstract ResultBuilder2 setResponseCode(SessionState session);

    public abstract TransportFactory build();

    public abstract Object dispatch(int what, Object... args);
}
