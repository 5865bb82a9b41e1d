package app.auth;

import unnamed.Account;
import unnamed.AccountChooser;
import unnamed.AuthException;
import unnamed.SelectionParams;

public final class AccountSelector3 implements AccountChooser {
    public final AccountChooser delegate;

    public AccountSelector3(final AccountChooser delegate) {
        this.delegate = delegate;
    }

    @java.lang.Override
    public final void selectAccount(final Account account, final SelectionParams params) throws AuthException.InternalException.InternalErrorException {
        delegate.selectAccount(account, params);
    }
}
