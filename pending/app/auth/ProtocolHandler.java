package app.auth;

import java.util.function.Consumer;

import unnamed.EnrollRequest;
import unnamed.SelectorContext;

public final class ProtocolHandler implements Consumer {
    public final EnrollRequest target;
    public final SelectorContext source;
    public final AuthenticatorSelectionFlow owner;

    public ProtocolHandler(AuthenticatorSelectionFlow owner, SelectorContext source, EnrollRequest target) {
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        AuthenticatorSelectionFlow.enrollWithError(owner, source, target, (ErrorInfo4) obj);
    }
}
