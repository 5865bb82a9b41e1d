/*
 * Runnable that, when run, calls PasswordEntry.finishStatic with the held entry through a private
 * dispatch. If the selector's remainder matches no case, run does nothing.
 */
package app.auth;

public final class ServerReleaseTask implements Runnable {
    public final PasswordEntry holder;

    public ServerReleaseTask(PasswordEntry holder) {
        this.holder = holder;
    }

    private Object dispatch(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2295:
                PasswordEntry.finishStatic(this.holder);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(210807, new Object[0]);
    }

    public Object dispatchPublic(int k, Object... args) {
        return dispatch(k, args);
    }
}
