/*
 * Adapts an AuthenticatorSelectionFlow to the unnamed.AuthenticatorSelector interface.
 * selectAuthenticator packs the context and request into an argument array and passes it to
 * dispatch, whose matching case hands both to AuthenticatorSelectionFlow.runWrappedSelection with
 * the stored flow.
 */
package app.auth;

import unnamed.AuthenticatorRequest;
import unnamed.SelectorContext;

public final class AuthenticatorSelector implements unnamed.AuthenticatorSelector {
    public final AuthenticatorSelectionFlow flow;

    public AuthenticatorSelector(AuthenticatorSelectionFlow flow) {
        this.flow = flow;
    }

    private Object dispatch(int k, Object... args) {
        // The selector is taken modulo a value computed at run time; a remainder matching no case
        // falls through and returns null with no effect.
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2314:
                SelectorContext selectorContext = (SelectorContext)args[0];
                AuthenticatorRequest selectionRequest = (AuthenticatorRequest)args[1];
                AuthenticatorSelectionFlow.runWrappedSelection(this.flow, selectorContext, selectionRequest);
                return null;
        }
        return null;
    }

    @Override
    public final void selectAuthenticator(SelectorContext context, AuthenticatorRequest request) {
        dispatch(210826, new Object[] { context, request });
    }

    public Object dispatchPublic(int k, Object... args) {
        return dispatch(k, args);
    }
}
