package app.auth;

import unnamed.Config;
import unnamed.StatusCode;

/** A server answered a deregistration with a status other than success. */
public class StatusError extends FidoUafException {
    public StatusError(StatusCode statusCode) {
        super(String.valueOf(statusCode), Config.STATUS_REJECTED);
    }
}
