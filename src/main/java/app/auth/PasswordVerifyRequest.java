/*
 * Holds one password request guarded by the object's own monitor. Static helpers and the public
 * methods forward fixed selectors to dispatchStatic or handle, which pick a case by the remainder
 * of the selector against a runtime value. Storing keeps a non-null array, and one case sets the
 * cancelled flag. Verifying and cancelling are queued through ReadyGate.runWhenReady as
 * CacheFillTask or CancelTask rather than run inline. Remainders that handle has no case for fall
 * through to ReadyGate's dispatch. passwordToVerify reads the stored array under the same monitor.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.PasswordChallenge;

public class PasswordVerifyRequest extends ReadyGate implements PasswordChallenge {
    /**
     * Null until a password is stored; passwordToVerify reads it under the monitor.
     */
    private char[] password;
    /**
     * Set by one handle case and read under the monitor by another.
     */
    private boolean cancelled;

    public static void assignPassword(PasswordVerifyRequest request, char[] password) {
        dispatchStatic(81091, request, password);
    }

    public static void finish(PasswordVerifyRequest request) {
        dispatchStatic(231684, request);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 3: {
                PasswordVerifyRequest request = (PasswordVerifyRequest) args[0];
                char[] password = (char[]) args[1];
                request.storePassword(password);
                break;
            }
            case 4: {
                PasswordVerifyRequest request = (PasswordVerifyRequest) args[0];
                request.markAsDone();
                break;
            }
        }
        return null;
    }

    private Object handle(int selector, Object... args) {
        int index = selector % (0x512bda34 ^ EntropySource.nextInt2());
        switch (index) {
            case 1: {
                synchronized (PasswordVerifyRequest.this) {
                    // Reads the flag under the same monitor that the synchronized public methods
                    // hold.
                    return cancelled;
                }
            }
            case 2660: {
                char[] password = (char[]) args[0];
                synchronized (PasswordVerifyRequest.this) {
                    // Verification is deferred: the task carries this request and the given array
                    // and runs once ReadyGate allows it.
                    runWhenReady(new CacheFillTask(PasswordVerifyRequest.this, password));
                }
                break;
            }
            case 302: {
                synchronized (PasswordVerifyRequest.this) {
                    // Cancelling is also queued, so it runs in the order ReadyGate releases tasks.
                    runWhenReady(new CancelTask(PasswordVerifyRequest.this));
                }
                break;
            }
            case 9: {
                cancelled = true;
                break;
            }
            case 10: {
                char[] password = (char[]) args[0];
                // A null password throws NullPointerException and leaves the field unchanged.
                PasswordVerifyRequest.this.password = Objects.requireNonNull(password);
                break;
            }
            default: {
                // Selectors and arguments pass through unchanged, so ReadyGate resolves its own
                // cases.
                return super.dispatch(index, args);
            }
        }
        return null;
    }

    private void storePassword(char[] password) {
        handle(251962, password);
    }

    private void markAsDone() {
        handle(240377);
    }

    @Override
    public synchronized void cancel() {
        handle(287006);
    }

    public synchronized boolean isDone() {
        return (boolean) handle(231681);
    }

    public Optional<char[]> passwordToVerify() {
        synchronized (PasswordVerifyRequest.this) {
            // Wraps the stored array through NullableOptional19 while holding the monitor.
            return NullableOptional19.ofNullable(PasswordVerifyRequest.this.password);
        }
    }

    @Override
    public synchronized void verifyPassword(char[] providedPwd) {
        handle(237236, providedPwd);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
