package app.auth;

import unnamed.BiometricPromptInfo;

/** Builder of a {@link TransportFactory}: the biometric prompt options and the signed payload. */
public abstract class ResultBuilder2 {
    public abstract ResultBuilder2 setSession(SignedPayload payload);

    public abstract ResultBuilder2 setResponseCode(BiometricPromptInfo session);

    public abstract TransportFactory build();

    public abstract Object dispatch(int what, Object... args);
}
