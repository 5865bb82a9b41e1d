/*
 * Runnable that captures a DeregisterRequest, a name, an EntrySource and a callback. When run, it
 * may pass them unchanged to DeregisterRequest.deregisterAuthenticatorFor.
 */
package app.auth;

public final class ScheduledRunnable implements Runnable {

    public final DeregisterRequest owner;
    public final String name;
    public final EntrySource config;
    public final Runnable callback;

    public ScheduledRunnable(DeregisterRequest owner, String name, EntrySource config, Runnable callback) {
        this.owner = owner;
        this.name = name;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        dispatch(225287);
    }

    private Object dispatch(int code, Object... args) {
        // The deregistration call happens only for remainder 2295; every other remainder returns
        // null without calling it.
        if (code % (0x512bda34 ^ EntropySource.nextInt2()) != 2295) {
            return null;
        }
        DeregisterRequest.deregisterAuthenticatorFor(owner, name, config, callback);
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
