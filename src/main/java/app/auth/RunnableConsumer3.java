/*
 * Consumer that casts each accepted object to Runnable and runs it.
 */
package app.auth;

import java.util.function.Consumer;

public final class RunnableConsumer3 implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Runnable) obj).run();
    }
}
