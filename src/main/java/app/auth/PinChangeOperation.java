package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.PinChangeCallback;

/**
 * {@link PinChangeCallback} 'IO'.
 */
class PinChangeOperation extends ReadyGate implements PinChangeCallback {

    private char[] oldPinChars;
    private char[] newPinChars;
    private boolean done;

    public PinChangeOperation() {
    }

    public static void applyPins(final PinChangeOperation operation, final char[] oldPinChars, final char[] newPinChars) {
        dispatchStatic(57924, operation, oldPinChars, newPinChars);
    }

    public static void complete(final PinChangeOperation operation) {
        dispatchStatic(211413, operation);
    }

    public static Object dispatchStatic(final int selector, final Object... args) {
        final int branch = selector % (DispatchKey.value() ^ 0x512bda34);
        if (branch != 4) {
            if (branch != 5) {
                return null;
            }
            ((PinChangeOperation) args[0]).markDone();
            return null;
        }
        ((PinChangeOperation) args[0]).storePins((char[]) args[1], (char[]) args[2]);
        return null;
    }

    // Routes a call by its selector modulo the dispatch key.
    private Object route(final int selector, final Object... args) {
        final int branch = selector % (DispatchKey.value() ^ 0x512bda34);
        if (branch != 1) {
            if (branch != 302) {
                if (branch != 2042) {
                    if (branch != 10) {
                        if (branch != 11) {
                            return super.dispatch(branch, args);
                        }
                        final char[] oldPin = (char[]) args[0];
                        final char[] newPin = (char[]) args[1];
                        Objects.requireNonNull(oldPin);
                        this.oldPinChars = oldPin;
                        Objects.requireNonNull(newPin);
                        this.newPinChars = newPin;
                        return null;
                    }
                    done = true;
                    return null;
                }
                final char[] oldPin = (char[]) args[0];
                final char[] newPin = (char[]) args[1];
                synchronized (this) {
                    runWhenReady(new ClearCredentialsTask(this, oldPin, newPin));
                }
                return null;
            }
            synchronized (this) {
                runWhenReady(new PinChangeCancelTask(this));
            }
            return null;
        }
        final boolean result;
        synchronized (this) {
            result = done;
        }
        return result;
    }

    private void storePins(final char[] oldPinChars, final char[] newPinChars) {
        route(72411, oldPinChars, newPinChars);
    }

    private void markDone() {
        route(52138);
    }

    @Override
    public synchronized void cancel() {
        route(153790);
    }

    public Optional<char[]> newPin() {
        Optional optional;
        synchronized (this) {
            synchronized (this) {
                optional = OptionalWrapper29.wrap(newPinChars);
            }
        }
        return optional;
    }

    public Optional<char[]> oldPin() {
        Optional optional;
        synchronized (this) {
            synchronized (this) {
                optional = OptionalUtil7.ofNullable(oldPinChars);
            }
        }
        return optional;
    }

    @Override
    public synchronized void pins(final char[] oldPinChars, final char[] newPinChars) {
        route(170010, oldPinChars, newPinChars);
    }

    @Override
    public Object dispatch(final int selector, final Object... args) {
        return route(selector, args);
    }

    public synchronized boolean isMarked() {
        return (Boolean) route(191137);
    }

}
