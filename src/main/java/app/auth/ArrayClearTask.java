/*
 * Runnable that holds a password entry and two char arrays. When run, it sends a fixed code
 * through dispatch2, whose case 2295 passes all three to PasswordEntry.storePasswordsStatic.
 */
package app.auth;

public final class ArrayClearTask implements Runnable {
    public final PasswordEntry target;
    public final char[] firstArray;
    public final char[] secondArray;

    public ArrayClearTask(PasswordEntry target, char[] arrayOne, char[] arrayTwo) {
        this.target = target;
        this.firstArray = arrayOne;
        this.secondArray = arrayTwo;
    }

    private Object dispatch2(int i, Object... objArr) {
        // The case is the remainder of i against a value derived from EntropySource.nextInt2().
        switch(i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                // With no break, control falls into default after storing, so null is returned
                // either way.
                PasswordEntry.storePasswordsStatic(this.target, this.firstArray, this.secondArray);
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.dispatch2(86279);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.dispatch2(i, objArr);
    }
}
