/*
 * Runnable holding a ValueHolder4 whose dispatcher, on case 2295, calls refresh on it; run and
 * invoke both go through that dispatcher.
 */
package app.auth;

public final class ShutdownTask2 implements Runnable {
    public final ValueHolder4 holder;

    public ShutdownTask2(ValueHolder4 valueHolder4) {
        this.holder = valueHolder4;
    }

    private Object doShutdown(int selector, Object... args) {
        // Any other selector result returns null and leaves the holder untouched.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                this.holder.refresh();
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        doShutdown(231079);
    }

    public Object invoke(int selector, Object... args) {
        return doShutdown(selector, args);
    }
}
