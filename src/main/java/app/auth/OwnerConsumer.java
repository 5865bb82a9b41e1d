/*
 * Adapts a generic Consumer callback to the static out-of-band start on BiometricRegistration. It
 * binds the owner once at construction and supplies it with each item.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.OutOfBandPayloadSource;

/**
 * Consumer that forwards each accepted request to BiometricRegistration.accessStartOutOfBand.
 */
public final class OwnerConsumer implements Consumer {
    public final BiometricRegistration owner;

    public OwnerConsumer(BiometricRegistration owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object job) {
        // The item is cast to OutOfBandPayloadSource, so passing anything else throws a
        // ClassCastException before the registration call is made.
        BiometricRegistration.accessStartOutOfBand(this.owner, (OutOfBandPayloadSource) job);
    }

}
