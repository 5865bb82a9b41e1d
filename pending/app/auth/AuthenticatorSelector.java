package app.auth;

import unnamed.SelectionListener;
import unnamed.SelectionRequest;
import unnamed.SelectorContext;

public final class AuthenticatorSelector implements SelectionListener {
    public final AuthenticatorSelectionFlow flow;

    public AuthenticatorSelector(AuthenticatorSelectionFlow flow) {
        this.flow = flow;
    }

    private Object dispatch(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2314:
                SelectorContext selectorContext = (SelectorContext)args[0];
                SelectionRequest selectionRequest = (SelectionRequest)args[1];
                AuthenticatorSelectionFlow.enrollPasswordCallback(this.flow, selectorContext, selectionRequest);
                return null;
        }
        return null;
    }

    @Override
    public final void selectAuthenticator(SelectorContext context, SelectionRequest request) {
        dispatch(210826, new Object[] { context, request });
    }

    public Object dispatchPublic(int k, Object... args) {
        return dispatch(k, args);
    }
}
