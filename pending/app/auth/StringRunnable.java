/*
 * Runnable that stores an AuthOperation2 and a key alias. Its run method sends a fixed id to
 * dispatch, whose one working case passes both fields to AuthOperation2.applyUsername.
 */
package app.auth;

public final class StringRunnable implements Runnable {
    public final AuthOperation2 manager;
    public final String keyAlias;

    public StringRunnable(AuthOperation2 authOperation, String keyAlias) {
        this.manager = authOperation;
        this.keyAlias = keyAlias;
    }

    private Object dispatch(int i, Object... objArr) {
        // The case number is the id modulo a key read from EntropySource on each call. Any result
        // other than 2295 does nothing and returns null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                AuthOperation2.applyUsername(manager, keyAlias);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(106551);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
