/*
 * A Consumer that casts each value to AsmError and passes it, with the stored
 * BiometricRegistration, to BiometricRegistration.accessOnEnrollmentResult.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AsmError;

public final class ConsumerAdapter4 implements Consumer {
    public final BiometricRegistration owner;

    public ConsumerAdapter4(final BiometricRegistration owner) {
        this.owner = owner;
    }

    @java.lang.Override
    public final void accept(final Object obj) {
        BiometricRegistration.accessOnEnrollmentResult(owner, ((AsmError) (obj)));
    }
}
