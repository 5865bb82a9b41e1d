/*
 * Holds a FingerprintAuthCallback, an AttestationInfo and a StringBuilder, and passes them to
 * FingerprintAuthCallback.logFailure when run. As in PipelineTask, execute acts only when its
 * argument modulo the EntropySource-derived value equals 2295, and it returns null either way.
 */
package app.auth;

public final class ReportTask implements Runnable {
    public final FingerprintAuthCallback writer;
    public final AttestationInfo session;
    public final StringBuilder buffer;

    public ReportTask(FingerprintAuthCallback listener, AttestationInfo cryptoObject, StringBuilder builder) {
        writer = listener;
        session = cryptoObject;
        buffer = builder;
    }

    private Object execute(int i, Object... os) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        FingerprintAuthCallback.logFailure(writer, session, buffer);
        return null;
    }

    @Override
    public final void run() {
        execute(245559);
    }

    public Object dispatch(int i, Object... os) {
        return execute(i, os);
    }
}
