/*
 * Runnable that, when run, hands a captured password to its PasswordVerifyRequest through the
 * static assignPassword.
 */
package app.auth;

public final class CacheFillTask implements Runnable {
    public final PasswordVerifyRequest owner;

    /**
     * The array is held by reference, so any changes the caller makes to it are seen when the task
     * runs.
     */
    public final char[] password;

    public CacheFillTask(PasswordVerifyRequest passwordVerifyRequest, char[] password) {
        this.owner = passwordVerifyRequest;
        this.password = password;
    }

    // Selects the operation from the remainder of the selector.
    private Object dispatch(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                PasswordVerifyRequest.assignPassword(this.owner, this.password);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only a remainder of 2295 reaches assignPassword; any other remainder makes run do
        // nothing.
        dispatch(138407, new Object[0]);
    }

    public Object invoke(int _method, Object... _params) {
        return dispatch(_method, _params);
    }
}
