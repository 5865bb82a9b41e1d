/*
 * Runnable that captures an enrollment client, a name, an EnrollRequest, a callback and a Consumer
 * at construction. When run, it may hand all of them to
 * FidoUafEnrollmentClient.enrollPinRequestWithCallback. The fields are public and final, so the
 * captured references stay fixed for the task's life.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.EnrollRequest;

public final class ActionRunnable implements Runnable {

    public final FidoUafEnrollmentClient owner;
    public final String name;
    public final EnrollRequest config;
    public final Runnable callback;
    public final Consumer consumer;

    public ActionRunnable(FidoUafEnrollmentClient owner, String name, EnrollRequest config, Runnable callback, Consumer consumer) {
        this.owner = owner;
        this.name = name;
        this.config = config;
        this.callback = callback;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        dispatch(126823);
    }

    private Object dispatch(int code, Object... args) {
        // Only a remainder of 2295 performs the enrollment call; every other remainder makes run
        // return without calling it.
        if (code % (0x512bda34 ^ EntropySource.nextInt2()) != 2295) {
            return null;
        }
        FidoUafEnrollmentClient.enrollPinRequestWithCallback(owner, name, config, callback, consumer);
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
