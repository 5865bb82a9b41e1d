/*
 * BiConsumer that takes a revocation-list result and a throwable and forwards both to
 * KeyAttestationValidator.scheduleCrlValidation. With them it passes its captured validator,
 * pending list and attestation callback.
 */
package app.auth;

import java.util.List;
import java.util.function.BiConsumer;

import unnamed.RevocationList;

public final class ErrorConsumer3 implements BiConsumer {

    public final KeyAttestationValidator owner;
    public final List pending;
    public final KeyAttestation callback;

    public ErrorConsumer3(KeyAttestationValidator owner, List pending, KeyAttestation callback) {
        this.owner = owner;
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result, Object error) {
        // Casts happen before the call, so a result that is not a RevocationList throws here.
        KeyAttestationValidator.scheduleCrlValidation(owner, pending, callback, (RevocationList) result, (Throwable) error);
    }
}
