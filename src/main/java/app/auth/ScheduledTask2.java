package app.auth;

import unnamed.ClientResponse;

public final class ScheduledTask2 implements Runnable {
    private final FingerprintEnrollOperation operation;
    private final ClientResponse error;

    public ScheduledTask2(FingerprintEnrollOperation operation, ClientResponse error) {
        this.operation = operation;
        this.error = error;
    }

    @Override
    public void run() {
        FingerprintEnrollOperation.callReportFailure(operation, error);
    }
}
