/*
 * Captures the arguments for a deregistration call and replays them when run, so the call can be
 * handed to any executor as a Runnable. The fields are set once in the constructor and passed on
 * unchanged, in the same order, to UserDeregistrar.lambdaDeregister.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class DispatchRunnable2 implements Runnable {
    public final UserDeregistrar target;
    public final String tag;
    public final String label;
    public final RegistrationOptions token;
    public final Runnable onRun;
    public final Consumer onAccept;
    public final EntrySource listener;

    public DispatchRunnable2(UserDeregistrar registrar, String str, String str2, RegistrationOptions registrationOptions, Runnable runnable, Consumer consumer, EntrySource cameraX509HashSource) {
        this.target = registrar;
        this.tag = str;
        this.label = str2;
        this.token = registrationOptions;
        this.onRun = runnable;
        this.onAccept = consumer;
        this.listener = cameraX509HashSource;
    }

    @Override
    public final void run() {
        // The call happens at run time rather than at construction, so whatever thread runs this
        // Runnable performs the deregistration.
        this.target.lambdaDeregister(this.tag, this.label, this.token, this.onRun, this.onAccept, this.listener);
    }
}
