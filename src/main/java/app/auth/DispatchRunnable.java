/*
 * Runnable whose dispatch case 2295 passes the stored holder and info to OutcomeHolder.setResult.
 * run and invoke send selectors that dispatch reduces modulo a value from EntropySource; any other
 * remainder does nothing and returns null.
 */
package app.auth;

public final class DispatchRunnable implements Runnable {
    public final OutcomeHolder holder;
    public final AttestationInfo info;

    public DispatchRunnable(OutcomeHolder holder, AttestationInfo info) {
        this.holder = holder;
        this.info = info;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                OutcomeHolder.setResult(this.holder, this.info);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.dispatch(8087);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
