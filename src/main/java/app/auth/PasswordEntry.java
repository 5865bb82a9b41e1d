/*
 * Password callback holding an old password, a new password and a completed flag, with reads
 * guarded by the instance lock. Public and static entry points go through dispatchStatic and
 * dispatchPrivate, which pick a branch from the selector's remainder. The branches store both
 * arrays after null checks, set the flag, schedule an ArrayClearTask or ServerReleaseTask through
 * ReadyGate.runWhenReady, or report the flag. Remainders this class does not handle go to the
 * superclass's invoke.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.PasswordCallback;

class PasswordEntry extends ReadyGate implements PasswordCallback {

    /**
     * Null until stored. The arrays are kept exactly as given, not copied, so later changes by the
     * caller show through here.
     */
    private char[] newChars;
    private char[] oldChars;
    /**
     * Set by the remainder-10 branch and read under the instance lock by the remainder-1 branch.
     */
    private boolean completed;

    public PasswordEntry() {}

    public static void storePasswordsStatic(PasswordEntry passwordEntry, char[] cArr, char[] cArr2) {
        dispatchStatic(57925, passwordEntry, cArr, cArr2);
    }

    public static void finishStatic(PasswordEntry passwordEntry) {
        dispatchStatic(31860, passwordEntry);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        int type = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
        // Remainder 4 finishes, 5 stores the passwords, and any other remainder returns null.
        if (type != 4) {
            if (type != 5) {
                return null;
            }
            PasswordEntry passwordEntry = (PasswordEntry) args[0];
            char[] chars1 = (char[]) args[1];
            char[] chars2 = (char[]) args[2];
            passwordEntry.storePasswords(chars1, chars2);
            return null;
        }
        ((PasswordEntry) args[0]).finish();
        return null;
    }

    private void storePasswords(char[] cArr, char[] cArr2) {
        dispatchPrivate(214315, cArr, cArr2);
    }

    private Object dispatchPrivate(int selector, Object... args) {
        boolean z;
        int mod = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (mod == 1) {
            synchronized (this) {
                // The flag is read under the lock so a value set on another thread is visible
                // here.
                z = completed;
            }
            return z;
        } else if (mod != 302) {
            if (mod != 2011) {
                if (mod == 10) {
                    completed = true;
                    return null;
                } else if (mod != 11) {
                    // Remainders not handled here are passed to ReadyGate's invoke.
                    return super.invoke(mod, args);
                } else {
                    char[] oldPw = (char[]) args[0];
                    char[] newPw = (char[]) args[1];
                    // Either null argument throws NullPointerException. If only newPw is null,
                    // oldChars has already been replaced before the throw.
                    Objects.requireNonNull(oldPw);
                    oldChars = oldPw;
                    Objects.requireNonNull(newPw);
                    newChars = newPw;
                    return null;
                }
            } else {
                char[] oldPw = (char[]) args[0];
                char[] newPw = (char[]) args[1];
                synchronized (this) {
                    // Hands both arrays and this entry to a task that runs through runWhenReady,
                    // under the instance lock.
                    runWhenReady(new ArrayClearTask(this, oldPw, newPw));
                }
                return null;
            }
        } else {
            synchronized (this) {
                runWhenReady(new ServerReleaseTask(this));
            }
            return null;
        }
    }

    private void finish() {
        dispatchPrivate(260650);
    }

    public synchronized void cancel() {
        dispatchPrivate(272526);
    }

    public Optional<char[]> newPassword() {
        synchronized (this) {
            // Java monitors are reentrant, so taking this object's lock again on the same thread
            // does not block.
            synchronized (this) {
                return OptionalOfNullableKt2.ofNullable(newChars);
            }
        }
    }

    public Optional<char[]> oldPassword() {
        synchronized (this) {
            synchronized (this) {
                return NullableOptional27.ofNullable(oldChars);
            }
        }
    }

    public synchronized void passwords(char[] cArr, char[] cArr2) {
        dispatchPrivate(198939, cArr, cArr2);
    }

    public synchronized boolean isCompleted() {
        // Unboxes the dispatch result. If null comes back, unboxing throws NullPointerException.
        return (Boolean) dispatchPrivate(43441);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
