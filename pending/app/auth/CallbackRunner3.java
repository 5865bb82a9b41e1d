/*
 * Runs OobOperationsFetcher.runRequest with the owner, task and consumer captured at construction,
 * routing run() through dispatch so the call happens only when run's number reaches that case.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

/**
 * Runnable that passes its captured values to {@link OobOperationsFetcher#runRequest}.
 */
public final class CallbackRunner3 implements Runnable {

    public final OobOperationsFetcher owner;

    public final RegistrationOptions task;

    public final Consumer consumer;

    public CallbackRunner3(OobOperationsFetcher owner, RegistrationOptions task, Consumer consumer) {
        this.owner = owner;
        this.task = task;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        dispatch(54423);
    }

    public Object invoke(int switchNumber, Object... args) {
        return dispatch(switchNumber, args);
    }

    private Object dispatch(int switchNumber, Object... args) {
        // The case is picked by the remainder of switchNumber divided by EntropySource.nextInt2()
        // xored with a constant; case 2295 falls through to default after the call, so null is
        // returned either way.
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 2295:
                OobOperationsFetcher.runRequest(owner, task, consumer);
            default:
                return null;
        }
    }
}
