/*
 * Tracks an OS credential request for one AuthenticationHandle, with started and cancelled flags
 * readable from any thread. Instance methods pass integer codes to handle, and the static helpers
 * pass them to dispatchStatic. listenForOsCredentials hands a ServiceTask to the inherited
 * runWhenReady, and cancel hands it a CleanupTask. Other cases set or read the flags. Codes handle
 * does not match are forwarded, already reduced, to ReadyGate's dispatch.
 */
package app.auth;

import java.util.Objects;

import unnamed.AuthenticationHandle;
import unnamed.OsCredentialRequest;

public class OsCredentialCanceller
extends ReadyGate
implements OsCredentialRequest {
    private final AuthenticationHandle listener;
    /**
     * Volatile, so a write on one thread is seen by readers on others without locking. Both flags
     * start false, and no code here resets them.
     */
    private volatile boolean started;
    private volatile boolean cancelled;

    public OsCredentialCanceller(AuthenticationHandle listener) {
        // Rejects a null listener up front, so every path that returns it returns a non-null
        // handle.
        Objects.requireNonNull(listener);
        this.listener = listener;
    }

    private void markCancelled() {
        this.handle(139017);
    }

    private void markStarted() {
        this.handle(83994);
    }

    @Override
    public AuthenticationHandle listenForOsCredentials() {
        return (AuthenticationHandle)this.handle(117433);
    }

    public boolean isCancelled() {
        return (Boolean)this.handle(107153);
    }

    public boolean isStarted() {
        return (Boolean)this.handle(110050);
    }

    @Override
    public void cancel() {
        this.handle(226190);
    }

    private Object handle(int n, Object ... objectArray) {
        int key = n % (DispatchSeed.value() ^ 0x512bda34);
        switch (key) {
            case 2: {
                return this.cancelled;
            }
            case 1: {
                return this.started;
            }
            case 1593: {
                // Queues a ServiceTask bound to this instance through ReadyGate, then returns the
                // constructor's listener.
                this.runWhenReady(new ServiceTask(this));
                return this.listener;
            }
            case 302: {
                // Cancellation is also routed through runWhenReady rather than setting the flag
                // directly.
                this.runWhenReady(new CleanupTask(this));
                return null;
            }
            case 10: {
                this.cancelled = true;
                return null;
            }
            case 9: {
                this.started = true;
                return null;
            }
        }
        return super.dispatch(key, objectArray);
    }

    public static void notifyCancel(OsCredentialCanceller osCredentialCanceller) {
        OsCredentialCanceller.dispatchStatic(40547, osCredentialCanceller);
    }

    /**
     * Static counterpart of handle. The two matched cases cast the first argument to
     * OsCredentialCanceller and set its started or cancelled flag through the private setters.
     * Unmatched codes do nothing and return null.
     */
    public static Object dispatchStatic(int n, Object ... objectArray) {
        switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
            case 4: {
                OsCredentialCanceller osCredentialCanceller = (OsCredentialCanceller)objectArray[0];
                osCredentialCanceller.markStarted();
                return null;
            }
            case 3: {
                OsCredentialCanceller osCredentialCanceller = (OsCredentialCanceller)objectArray[0];
                osCredentialCanceller.markCancelled();
                return null;
            }
        }
        return null;
    }

    public static void startListeningFor(OsCredentialCanceller osCredentialCanceller) {
        OsCredentialCanceller.dispatchStatic(153492, osCredentialCanceller);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
