/*
 * Runnable that captures an enrollment operation and a client response. When run, it passes both
 * to FingerprintEnrollOperation.callReportError, so the error report can be handed to a thread or
 * executor.
 */
package app.auth;

import unnamed.ClientResponse;

public final class ReportTask3 implements Runnable {

    public final FingerprintEnrollOperation reporter;
    public final ClientResponse error;

    public ReportTask3(FingerprintEnrollOperation reporter, ClientResponse error) {
        this.reporter = reporter;
        this.error = error;
    }

    @Override
    public final void run() {
        dispatch(222391);
    }

    private Object dispatch(int salt, Object... args) {
        int selector = salt % (KeyProviderE.nextInt3() ^ 0x512bda34);
        // Only selector 2295 reports the error; any other value makes run do nothing.
        if (selector != 2295) {
            return null;
        }
        FingerprintEnrollOperation.callReportError(this.reporter, this.error);
        return null;
    }

    public Object dispatch2(int salt, Object... args) {
        return dispatch(salt, args);
    }
}
