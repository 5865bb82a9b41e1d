/*
 * Adapts a stored owner, name and callback into a single-argument function. apply hands its input
 * to a private dispatcher. When the selector's remainder matches, the dispatcher passes the three
 * fields and the input, cast to Void, to CredentialCommandProcessor.pinAction and returns that
 * result.
 */
package app.auth;

import unnamed.PinChangeTask;

public final class ChainedVoidFunction implements ThrowingFunction {

    public final TaskFactory2 owner;

    public final PinChangeTask callback;

    public final String name;

    private Object dispatch(int selector, Object... args) {
        // Any other remainder returns null without calling pinAction, so the result of apply
        // depends on this check.
        if (selector % (EntropySource.nextInt2() ^ 0x512BDA34) != 188) {
            return null;
        }
        Object input = args[0];
        // The cast to Void throws ClassCastException for any non-null object that is not a Void.
        return CredentialCommandProcessor.pinAction(this.owner, this.name, this.callback, (Void) input);
    }

    @Override
    public final Object apply(Object input) {
        return this.dispatch(202908, input);
    }

    public ChainedVoidFunction(TaskFactory2 owner, String name, PinChangeTask callback) {
        this.owner = owner;
        this.name = name;
        this.callback = callback;
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
