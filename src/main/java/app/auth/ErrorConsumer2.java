/*
 * Consumer adapter that casts each accepted object to AuthenticationBuilder and passes it, with
 * the stored BiometricRegistration, to accessExecuteOutOfBandRegistration. Other types throw
 * ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticationBuilder;

public final class ErrorConsumer2 implements Consumer {

    public final BiometricRegistration resultHandler;

    public ErrorConsumer2(BiometricRegistration biometricRegistration) {
        this.resultHandler = biometricRegistration;
    }

    @Override
    public final void accept(Object obj) {
        BiometricRegistration.accessExecuteOutOfBandRegistration(
                this.resultHandler, (AuthenticationBuilder) obj);
    }
}
