/*
 * Runnable that captures a consumer and two sets and, when run, hands all three to
 * DeviceBackendChecker through a guarded dispatch method.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

public final class DispatchTask4 implements Runnable {

    public final Consumer action;
    public final Set watchers;
    public final Set listeners;

    public DispatchTask4(Consumer consumer, Set set, Set set2) {
        this.action = consumer;
        this.watchers = set;
        this.listeners = set2;
    }

    /**
     * Acts only when code modulo the divisor derived from EntropySource leaves 2295, and any other
     * code returns null with no side effect; even on a match it returns null, so callers never get
     * a result back.
     */
    private Object runDispatch(int code, Object... args) {
        if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        DeviceBackendChecker.$r8$lambda$rdXBWXMgBl0G9ZqDux605U6tOCk(this.action, this.watchers, this.listeners);
        return null;
    }

    @Override
    public final void run() {
        runDispatch(170263);
    }

    public Object dispatch(int code, Object... args) {
        return runDispatch(code, args);
    }
}
