package app.auth;

import unnamed.Config;

/** A UAF protocol step failed on the authenticator side; keeps the authenticator's result. */
public class ProtocolFailure extends FidoUafException {
    private final AttestationInfo result;

    public ProtocolFailure(Config status, AttestationInfo result, Throwable cause) {
        super(status, cause);
        this.result = result;
    }

    public AttestationInfo getResult() {
        return result;
    }
}
