/*
 * Forwards each FailureResult it receives to the BiometricRegistration it was built with.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.FailureResult;

public final class EventConsumer3 implements Consumer<FailureResult> {

    public final BiometricRegistration owner;

    public EventConsumer3(BiometricRegistration owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(FailureResult ofd) {
        // The owner is passed explicitly because the handling method is static and takes the
        // registration as its first argument.
        BiometricRegistration.accessOnStartOutOfBandResult(owner, ofd);
    }
}
