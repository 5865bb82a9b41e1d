/*
 * Runnable that captures an AuthenticatorSelectionFlow, a Consumer and a ClientResponse. When run,
 * it hands them in that order to a static AuthenticatorSelectionController helper through a
 * selector-guarded dispatch.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public final class GuardedRunnable implements Runnable {
    public final AuthenticatorSelectionFlow owner;
    public final Consumer callback;
    public final ClientResponse handle;

    public GuardedRunnable(final AuthenticatorSelectionFlow param_owner,
                         final Consumer param_backupStartLink,
                         final ClientResponse param_options) {
        this.owner = param_owner;
        this.callback = param_backupStartLink;
        this.handle = param_options;
    }

    // runs only when the selector matches the runtime key
    private Object dispatch(int selector, Object... args) {
        // With a divisor of 2896, run's selector 210807 leaves remainder 2295 (72 × 2896 =
        // 208512), which reaches the call. Any other remainder does nothing.
        if (selector % (DispatchKeySource.nextKey() ^ 0x512bda34) != 2295) {
            return null;
        }
        AuthenticatorSelectionController.$r8$lambda$_kmmr4alKwega_RNz2oV_mYjxjw(this.owner, this.callback, this.handle);
        return null;
    }

    @Override
    public final void run() {
        dispatch(210807);
    }

    /**
     * Lets callers pass their own selector through the same guard. Every path returns null.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
