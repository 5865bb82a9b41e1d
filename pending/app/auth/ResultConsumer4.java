/*
 * Consumer that binds a selection flow, its context and its callback, and forwards each accepted
 * value, cast to ErrorInfo4, to AuthenticatorSelectionFlow.onResult along with those three.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.SelectorCallback;
import unnamed.SelectorContext;

public final class ResultConsumer4 implements Consumer {
    public final SelectorContext context;
    public final AuthenticatorSelectionFlow owner;
    public final SelectorCallback callback;

    @Override
    public final void accept(Object object) {
        // A value that is not an ErrorInfo4 throws ClassCastException here, while null passes the
        // cast unchanged.
        AuthenticatorSelectionFlow.onResult(this.owner, this.context, this.callback, (ErrorInfo4)object);
    }

    public ResultConsumer4(AuthenticatorSelectionFlow authenticatorSelectionFlow, SelectorContext selectorContext, SelectorCallback selectorCallback) {
        this.owner = authenticatorSelectionFlow;
        this.context = selectorContext;
        this.callback = selectorCallback;
    }
}
