/*
 * Wraps a FingerprintEnrollOperation and a ClientResponse so that running it can pass both to
 * FingerprintEnrollOperation.callReportError. Both fields are set once in the constructor and are
 * public and final.
 */
package app.auth;

import unnamed.ClientResponse;

/**
 * This is a Runnable which performs
 * {@link FingerprintEnrollOperation#callReportError(FingerprintEnrollOperation, ClientResponse)}
 * when it is executed.
 */
public final class TaskRunnable4 implements Runnable {
    public final FingerprintEnrollOperation owner;
    public final ClientResponse task;

    public TaskRunnable4(
        FingerprintEnrollOperation owner,
        ClientResponse task
    ) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        runTask(54423);
    }

    private Object runTask(int selector, Object... args) {
        // The divisor is EntropySource.nextInt() xor a constant, read on each call. A remainder
        // other than 2295 returns null and reports nothing.
        return switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
            case 2295 -> {
                FingerprintEnrollOperation.callReportError(owner, task);
                yield null;
            }
            default -> null;
        };
    }

    public Object dispatch(int selector, Object... args) {
        return runTask(selector, args);
    }
}
