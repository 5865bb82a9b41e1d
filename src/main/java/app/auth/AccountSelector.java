/*
 * Selects an account by passing the stored name, with the request and callback, to
 * AuthenticationFlow.applyUsername when the remainder of the selector is 2313. Both selectAccount
 * and dispatch go through dispatchSelect, and any other remainder does nothing and returns null.
 */
package app.auth;

import unnamed.SelectionCallback;
import unnamed.PolicyContext;

public final class AccountSelector implements unnamed.AccountSelector {
    /**
     * Set once in the constructor and passed unchanged on every selection.
     */
    public final String accountName;

    public AccountSelector(String accountName) {
        this.accountName = accountName;
    }

    private Object dispatchSelect(int selector, Object... args) {
        switch (selector % (SelectorSalt.value() ^ 0x512bda34)) {
            case 2313:
                AuthenticationFlow.applyUsername(this.accountName, (PolicyContext) args[0], (SelectionCallback) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override // unnamed.unnamed.AccountSelector
    public final void selectAccount(PolicyContext request, SelectionCallback callback) {
        dispatchSelect(196345, request, callback);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchSelect(selector, args);
    }
}
