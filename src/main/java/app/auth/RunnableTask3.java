package app.auth;

public final class RunnableTask3 implements Runnable {
    public final RetryingCommand target;

    public RunnableTask3(RetryingCommand retryingCommand) {
        this.target = retryingCommand;
    }

    private Object handle(int selector, Object... args) {
        int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (sel != 2295) {
            return null;
        }
        this.target.reset();
        return null;
    }

    @Override
    public final void run() {
        handle(248455);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
