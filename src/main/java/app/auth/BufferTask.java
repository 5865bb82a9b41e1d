/*
 * Runnable that, when run, passes a PIN validator, a char buffer and a ValueHolder4 listener to
 * CredentialValidator.validateChangeStatic. run sends a fixed code to runTask, and that code's
 * remainder over a ConstantProvider value picks the case. Any code that matches no case does
 * nothing and returns null.
 */
package app.auth;

import unnamed.PinValidator;

public final class BufferTask
implements Runnable {
    public final PinValidator target;
    public final char[] buffer;
    public final ValueHolder4 listener;

    @Override
    public final void run() {
        this.runTask(103655, new Object[0]);
    }

    public BufferTask(PinValidator credentialTarget, char[] cArray, ValueHolder4 valueHolder4) {
        this.target = credentialTarget;
        this.buffer = cArray;
        this.listener = valueHolder4;
    }

    // Routes an operation code to its implementation.
    private Object runTask(int arg, Object ... objectArray) {
        int n = arg % (ConstantProvider.nextInt2() ^ 0x512BDA34);
        switch (n) {
            case 2295: {
                CredentialValidator.validateChangeStatic(this.target, this.buffer, this.listener);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int arg, Object ... objectArray) {
        return this.runTask(arg, objectArray);
    }
}
