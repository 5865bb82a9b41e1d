/*
 * Runnable that, when run, passes its PasswordPolicy, char array and ValueHolder4 to
 * CredentialValidator2.enrollmentStep through a dispatch switch. Any other code does nothing.
 */
package app.auth;

import unnamed.PasswordPolicy;



public final class WriteTask implements Runnable {

    public final PasswordPolicy writer;
    /**
     * The array reference is stored without copying, so any change the caller makes before run is
     * seen by the task.
     */
    public final char[] chars;
    public final ValueHolder4 result;

    public WriteTask(PasswordPolicy writer, char[] chars, ValueHolder4 result) {
        this.writer = writer;
        this.chars = chars;
        this.result = result;
    }

    @Override
    public final void run() {
        dispatch(80487);
    }

    private Object dispatch(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 2295: {
                CredentialValidator2.enrollmentStep(writer, chars, result);
                break;
            }
        }
        return null;
    }

    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }
}
