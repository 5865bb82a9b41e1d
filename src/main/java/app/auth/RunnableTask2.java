package app.auth;

public final class RunnableTask2 implements Runnable {

    public final FingerprintAuthCallback task;

    public RunnableTask2(FingerprintAuthCallback parent) {
        this.task = parent;
    }

    private Object dispatchRun( int selector, Object... args ) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                FingerprintAuthCallback.stop(task);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatchRun(178951);
    }

    public Object invoke(int method, Object... args) {
        return dispatchRun(method, args);
    }
}
