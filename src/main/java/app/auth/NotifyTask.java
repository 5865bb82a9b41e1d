/*
 * Runnable that captures a KeyAttestationValidator, a result list, a KeyAttestation, a
 * RevocationList and a Throwable. When run, it passes all five unchanged to
 * KeyAttestationValidator.handleValidation.
 */
package app.auth;

import java.util.List;

import unnamed.RevocationList;

public final class NotifyTask implements Runnable {
    public final KeyAttestationValidator callback;
    public final List results;
    public final KeyAttestation session;
    public final RevocationList context;
    public final Throwable error;

    public NotifyTask(KeyAttestationValidator callback, List results, KeyAttestation session, RevocationList context, Throwable error) {
        this.callback = callback;
        this.results = results;
        this.session = session;
        this.context = context;
        this.error = error;
    }

    private Object dispatch(int opcode, Object... args) {
        // Only remainder 2295 calls handleValidation. Any other reduced opcode skips it, so run
        // returns silently.
        if (opcode % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        KeyAttestationValidator.handleValidation(this.callback, this.results, this.session, this.context, this.error);
        return null;
    }

    @Override
    public final void run() {
        dispatch(265831, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
