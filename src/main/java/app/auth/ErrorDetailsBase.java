package app.auth;

import unnamed.ErrorDetails;

/** An authentication failure raised on the device. */
public abstract class ErrorDetailsBase extends AuthenticationFailure implements ErrorDetails {
}
