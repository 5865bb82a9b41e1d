package app.auth;

import java.util.function.Consumer;

public final class ConsumerStringTask implements Runnable {
    public final Consumer action;
    public final String name;
    public final ExceptionProvider source;

    public ConsumerStringTask(Consumer consumer, String str, ExceptionProvider exceptionProvider) {
        this.action = consumer;
        this.name = str;
        this.source = exceptionProvider;
    }

    private Object handle(int selector, Object... args) {
        int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (sel != 2295) {
            return null;
        }
        ResponseCallbackHandler.handleResponse(this.action, this.name, this.source);
        return null;
    }

    @Override
    public final void run() {
        handle(245559);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
