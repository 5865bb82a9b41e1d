/*
 * Consumer that casts each accepted value to String and passes it to
 * LoggingInterceptor.logMessage.
 */
package app.auth;

import java.util.function.Consumer;

public final class StringConsumer implements Consumer {

    @Override
    public final void accept(Object arg) {
        LoggingInterceptor.logMessage((String) arg);
    }
}
