/*
 * Consumer that runs each accepted object as a Runnable; any other type causes ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class RunnableConsumer2 implements Consumer {

    @Override
    public void accept(final Object runnable) {
        ((Runnable) runnable).run();
    }
}
