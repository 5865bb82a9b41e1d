/*
 * An AccountSelector that forwards each selectAccount call, with the same arguments, to the
 * delegate fixed at construction and adds no behaviour of its own.
 */
package app.auth;

import unnamed.PolicyContext;
import unnamed.AccountSelector;
import unnamed.AuthException;
import unnamed.SelectionCallback;

public final class AccountSelector3 implements AccountSelector {
    public final AccountSelector delegate;

    public AccountSelector3(final AccountSelector delegate) {
        this.delegate = delegate;
    }

    @java.lang.Override
    public final void selectAccount(final PolicyContext account, final SelectionCallback params) {
        delegate.selectAccount(account, params);
    }
}
