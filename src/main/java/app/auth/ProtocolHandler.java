/*
 * Consumer that captures a selection flow, its selector context and the authenticator request.
 * Each accepted ErrorInfo4 is passed with all three to
 * AuthenticatorSelectionFlow.onPasswordEnrollmentError; an argument of another type throws
 * ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticatorRequest;
import unnamed.SelectorContext;

public final class ProtocolHandler implements Consumer {
    public final AuthenticatorRequest target;
    public final SelectorContext source;
    public final AuthenticatorSelectionFlow owner;

    public ProtocolHandler(AuthenticatorSelectionFlow owner, SelectorContext source, AuthenticatorRequest target) {
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        AuthenticatorSelectionFlow.onPasswordEnrollmentError(owner, source, target, (ErrorInfo4) obj);
    }
}
