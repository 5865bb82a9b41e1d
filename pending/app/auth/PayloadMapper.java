/*
 * Adapts pin enrollment into a function: each apply passes the owner, name and source fixed at
 * construction, plus its input, to CredentialCommandProcessor.pinEnrollAction.
 */
package app.auth;

import unnamed.PinSpec;

public final class PayloadMapper implements ThrowingFunction {

    public final TaskFactory2 owner;
    public final String name;
    public final PinSpec source;

    public PayloadMapper(TaskFactory2 owner, String name, PinSpec source) {
        this.owner = owner;
        this.name = name;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        // The input is cast to Void, so a null argument passes and any non-null argument throws
        // ClassCastException.
        return CredentialCommandProcessor.pinEnrollAction(owner, name, source, (Void) o);
    }
}
