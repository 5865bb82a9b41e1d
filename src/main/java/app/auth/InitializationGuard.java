package app.auth;

import android.content.Context;

/**
 * Runs when a protection check fails during the client initialization: the SDK's data and FIDO UAF
 * keys are deleted, as after a failed check during an operation.
 */
final class InitializationGuard {
    private final Context context;

    InitializationGuard(Context context) {
        this.context = context;
    }

    void verify() {
        new FidoUafResetter(context).reset();
    }
}
