/*
 * Wraps another PasswordEnroller and forwards policy lookups, enrollment and credential
 * confirmation to it. It also keeps the adapter it hands to the delegate, so the entered password
 * can be read back afterwards. enrollPassword must run before getPassword, which otherwise returns
 * null.
 */
package app.auth;

import unnamed.PasswordEnroller;
import unnamed.PasswordListener;
import unnamed.PasswordPolicy;
import unnamed.PasswordRequest;

class PasswordEnrollmentDelegate implements PasswordEnroller {
    private final PasswordEnroller delegate;
    /**
     * Replaced on each enrollPassword call, so getPassword reads only from the most recent
     * enrollment.
     */
    private PasswordCallbackAdapter passwordCallback;

    public PasswordEnrollmentDelegate(PasswordEnroller delegate) {
        this.delegate = delegate;
    }

    @Override
    public PasswordPolicy passwordPolicy() {
        return (PasswordPolicy) this.dispatch(277128);
    }

    @Override
    public void enrollPassword(PasswordRequest request, PasswordListener callback) {
        this.dispatch(284434, request, callback);
    }

    @Override
    public void onValidCredentialsProvided() {
        this.dispatch(219170);
    }

    public char[] getPassword() {
        return (char[]) this.dispatch(251953);
    }

    /**
     * Each case only assigns result, so an unmatched id, or a password read with no adapter yet,
     * returns null.
     */
    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            case 1:
                PasswordCallbackAdapter adapter = this.passwordCallback;
                if (adapter != null) {
                    result = adapter.getPasswordChars();
                }
                break;
            case 626:
                PasswordRequest request = (PasswordRequest) args[0];
                PasswordListener callback = (PasswordListener) args[1];
                // The listener is wrapped before delegation, so the password characters can later
                // be read from this adapter.
                PasswordCallbackAdapter newAdapter = this.passwordCallback = new PasswordCallbackAdapter(callback);
                this.delegate.enrollPassword(request, newAdapter);
                break;
            case 1970:
                this.delegate.onValidCredentialsProvided();
                break;
            case 2008:
                result = this.delegate.passwordPolicy();
        }

        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
