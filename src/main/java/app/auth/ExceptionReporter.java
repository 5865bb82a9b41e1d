/*
 * Wraps a deferred call that hands a message and a runtime exception to
 * KeyAttestationValidator.notifyRuntimeError for the stored owner, so the report can run later
 * wherever a Runnable is accepted. run() and dispatch both go through dispatchInternal, which acts
 * only when the command modulo a divisor from DispatchKey.value() equals 2295 and otherwise
 * returns null without acting.
 */
package app.auth;

public final class ExceptionReporter implements Runnable {
    public final KeyAttestationValidator owner;
    public final String message;
    public final RuntimeException error;

    public ExceptionReporter(KeyAttestationValidator owner, String message, RuntimeException error) {
        this.owner = owner;
        this.message = message;
        this.error = error;
    }

    @Override
    public final void run() {
        dispatchInternal(89175);
    }

    public Object dispatch(int command, Object... arguments) {
        return dispatchInternal(command, arguments);
    }

    // Routes a command code to the member selected by the runtime dispatch key.
    private Object dispatchInternal(int command, Object... arguments) {
        if (command % (DispatchKey.value() ^ 0x512bda34) != 2295) {
            return null;
        }

        // owner, message and error are passed exactly as they were given to the constructor, and
        // none is checked for null here.
        KeyAttestationValidator.notifyRuntimeError(owner, message, error);
        return null;
    }


}
