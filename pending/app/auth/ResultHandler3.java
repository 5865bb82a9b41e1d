/*
 * Consumer that casts each accepted object to RootOfTrust and passes it, with the stored
 * TrustCallback, to TrustDispatcher.deliver; any other type throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.TrustCallback;

public final class ResultHandler3 implements Consumer {
    public final TrustCallback verifier;

    public ResultHandler3(TrustCallback verifier) {
        this.verifier = verifier;
    }

    @Override
    public final void accept(Object obj) {
        TrustDispatcher.deliver(verifier, (RootOfTrust) obj);
    }
}
