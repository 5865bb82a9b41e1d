/*
 * Holds the credential handle for an OS authentication prompt, together with the latest prompt
 * options and a cancellation flag. listenForOsCredentials and cancel pass their state changes
 * through ReadyGate.runWhenReady. The static helpers and the dispatch entry points write the same
 * volatile fields directly. Both dispatch methods reduce an integer selector modulo a value
 * computed at runtime and use the remainder to pick an operation.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.AuthSession;
import unnamed.AuthenticationHandle;
import unnamed.PromptOptions;

public class BiometricAuthSession extends ReadyGate implements AuthSession {

    /**
     * Set once in the constructor, which rejects null, and returned unchanged by every listen
     * call.
     */
    private final AuthenticationHandle credentialSource;
    /**
     * Volatile because deferred tasks and direct setters may write it while other threads read it;
     * it is null until options are first set.
     */
    private volatile PromptOptions promptOptions;
    private volatile boolean cancelled;

    public BiometricAuthSession(AuthenticationHandle credentialSource) {
        this.credentialSource = Objects.requireNonNull(credentialSource);
    }

    @Override
    public AuthenticationHandle listenForOsCredentials(PromptOptions promptOptions) {
        // The handle is returned at once, so when runWhenReady defers the task,
        // biometricPromptOptions may not yet reflect these options.
        runWhenReady(() -> setPromptOptions(promptOptions));
        return credentialSource;
    }

    private void setPromptOptions(PromptOptions promptOptions) {
        this.promptOptions = promptOptions;
    }

    /**
     * Only raises the cancelled flag; the stored prompt options are kept.
     */
    private void resetRequest() {
        cancelled = true;
    }

    public Optional<PromptOptions> biometricPromptOptions() {
        return NullableOptional7.wrap(promptOptions);
    }

    @Override
    public void cancel() {
        // Goes through the gate, unlike clearRequest and dispatch remainder 9, which set the flag
        // immediately.
        runWhenReady(() -> cancelled = true);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public static void updatePromptOptions(BiometricAuthSession instance, PromptOptions promptOptions) {
        instance.setPromptOptions(promptOptions);
    }

    public static void clearRequest(BiometricAuthSession instance) {
        instance.resetRequest();
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Remainder 3 stores args[1] as the options of args[0], and remainder 4 cancels args[0];
        // every other remainder returns null. A negative selector can give a negative remainder
        // under Java's %.
        int index = selector % (RuntimeKey.value() ^ 0x512bda34);
        if (index != 3) {
            if (index != 4) {
                return null;
            }
            ((BiometricAuthSession) args[0]).resetRequest();
            return null;
        }
        ((BiometricAuthSession) args[0]).setPromptOptions((PromptOptions) args[1]);
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        int index = selector % (RuntimeKey.value() ^ 0x512bda34);
        // Remainder 1594 schedules a ConnectionTask with args[0] and returns the handle, 9 cancels
        // at once, 302 schedules a CallbackRunnable4, 2 reports the flag and 10 sets options
        // immediately. Other remainders go to ReadyGate.dispatch with the remainder, not the
        // original selector.
        switch (index) {
            case 1594: {
        PromptOptions promptOptions = (PromptOptions) args[0];
        runWhenReady(new ConnectionTask(this, promptOptions));
        return this.credentialSource;
            }
            case 9: {
                this.cancelled = true;
                return null;
            }
            case 302: {
                runWhenReady(new CallbackRunnable4(this));
                return null;
            }
            case 2: return this.cancelled;
            case 10: {
                this.promptOptions = (PromptOptions) args[0];
                return null;
            }
        }
        return super.dispatch(index, args);
    }
}
