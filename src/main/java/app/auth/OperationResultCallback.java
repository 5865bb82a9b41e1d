/*
 * Both outcomes end in dispatcher.invokeOnOperationSucceeded with the consumer from
 * listener.onSuccess(). A failure therefore reaches the listener only as NoOpAuthenticator, while
 * the IOException itself goes just to the log.
 */
package app.auth;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import unnamed.CookieEntry;
import unnamed.RegistrationPolicy;

/**
 * Passes the result of an operation on to the listener's success handler.
 * A failed operation is logged and reported as an empty result.
 */
class OperationResultCallback implements OperationCallback {

    final AbstractAuthCallback listener;
    final AsmAuthenticationProcessor dispatcher;

    public OperationResultCallback(AsmAuthenticationProcessor dispatcher, AbstractAuthCallback listener) {
        this.listener = listener;
        this.dispatcher = dispatcher;
    }

    private Object handle(int what, Object... args) {
        // Only remainder 1885 does anything; every other code returns null with no effect. For
        // failures to reach the listener, the code sent by onOperationFailed must map to this
        // remainder.
        if (what % (RandomSeedDispatcher.seed() ^ 0x512bda34) != 1885) {
            return null;
        }
        IOException exception = (IOException) args[0];
        String msg = AsmAuthenticationProcessor.getRequestId();
        // The log message is the request id. The argument is a decoded prefix joined with the
        // exception's toString.
        LogWriter.warnWithThrowable(msg, exception, new Object[] {
                ReflectiveInvoker15.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x7705)) + exception});
        Consumer<RegistrationPolicy> consumer = listener.onSuccess();
        int emptyId = RegistrationPolicy.Empty.id;
        dispatcher.invokeOnOperationSucceeded(consumer, NoOpAuthenticator.getInstance());
        return null;
    }

    @Override
    public void onOperationFailed(IOException exception) {
        handle(48221, exception);
    }

    @Override
    public void onOperationSucceeded(List<CookieEntry> headers) {
        RegistrationPolicy result;
        // A null list throws NullPointerException here. An empty list gives the shared
        // NoOpAuthenticator instance, and a non-empty one is wrapped by CookieList.of.
        if (headers.isEmpty()) {
            int emptyId = RegistrationPolicy.Empty.id;
            result = NoOpAuthenticator.getInstance();
        } else {
            int listId = RegistrationPolicy.WithCookies.id;
            result = CookieList.of(headers);
        }
        dispatcher.invokeOnOperationSucceeded(listener.onSuccess(), result);
    }

    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
