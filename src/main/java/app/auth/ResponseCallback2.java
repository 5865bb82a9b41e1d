/*
 * A Consumer that casts each accepted value to AuthenticationResult and passes it, with the stored
 * BiometricRegistration, to accessOnAuthenticationResult.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticationResult;

public final class ResponseCallback2 implements Consumer {
    public final BiometricRegistration callback;

    public ResponseCallback2(BiometricRegistration callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        BiometricRegistration.accessOnAuthenticationResult(this.callback, (AuthenticationResult) o);
    }
}
