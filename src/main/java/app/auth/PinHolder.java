/*
 * Holds a PIN array and a verified flag on top of ReadyGate. Each entry point passes a fixed id to
 * dispatch or dispatch26, which reduce it modulo a value derived from EntropySource.nextInt2() to
 * select an operation. Results that match no case go to ReadyGate.dispatch. Verify and cancel do
 * not act directly; they queue a VerifyPinTask or PinHolderCancelTask through runWhenReady while
 * holding the lock.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.PinResponder;

public class PinHolder extends ReadyGate implements PinResponder {

    private char[] pin;
    private boolean verified;

    public synchronized boolean isVerified() {
        return (Boolean) dispatch(243265);
    }

    public static void dispatchVerify(PinHolder pinHolder, char[] pin) {
        dispatch26(49235, pinHolder, pin);
    }

    public static void dispatchCancel(PinHolder pinHolder) {
        dispatch26(78196, pinHolder);
    }

    private void setPin(char[] pin) {
        dispatch(49242, new Object[]{pin});
    }

    @Override
    public synchronized void verifyPin(char[] inputPin) {
        dispatch(106918, inputPin);
    }

    @Override
    public synchronized void cancel() {
        dispatch(153790);
    }

    public Optional<char[]> pinToVerify() {
        Optional optional;
        synchronized(this) {
            // Wraps the array with OptionalWraps.wrap under the lock, so a concurrent synchronized
            // write cannot replace it mid-read.
            optional = OptionalWraps.wrap(this.pin);
        }

        return optional;
    }

    private void clearInternal() {
        dispatch(141913);
    }

    public static Object dispatch26(int id, Object... args) {
        // Static counterpart: only results 3 and 4 act, on args[0] as a PinHolder, and any other
        // result returns null.
        int op = id % (EntropySource.nextInt2() ^ 0x512bda34);
        if(op == 3) {
            ((PinHolder) args[0]).setPin((char[]) args[1]);
            return null;
        }
        if(op == 4) {
            ((PinHolder) args[0]).clearInternal();
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        int op = id % (EntropySource.nextInt2() ^ 0x512bda34);
        switch(op) {
            case 1: {
                boolean result;
                synchronized(this) {
                    result = verified;
                }
                return result;
            }
            case 302:
                synchronized(this) {
                    runWhenReady(new PinHolderCancelTask(this));
                }
                return null;
            case 2662: {
                char[] cs = (char[]) args[0];
                synchronized(this) {
                    runWhenReady(new VerifyPinTask(this, cs));
                }
                return null;
            }
            case 9:
                verified = true;
                return null;
            case 10: {
                char[] cs = (char[]) args[0];
                // A null PIN throws NullPointerException before the field changes.
                Objects.requireNonNull(cs);
                pin = cs;
                return null;
            }
            default:
                // Forwards the reduced op rather than the original id.
                return super.dispatch(op, args);
        }
    }

    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }

}
