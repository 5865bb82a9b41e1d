package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.AuthSession;
import unnamed.AuthenticationHandle;
import unnamed.PromptOptions;

/**
 * The handler a device passcode user verifier answers: the prompt options it hands over are kept for
 * the authenticator, which shows the device passcode prompt with them and listens through the
 * handle; a cancel ends the verification. Either answer opens the gate the authenticator waits on.
 */
public class CredentialPrompt extends ReadyGate implements AuthSession {
    private final AuthenticationHandle handle;
    private volatile PromptOptions promptOptions;
    private volatile boolean cancelled;

    public CredentialPrompt(AuthenticationHandle handle) {
        this.handle = Objects.requireNonNull(handle);
    }

    @Override
    public AuthenticationHandle listenForOsCredentials(PromptOptions promptOptions) {
        runWhenReady(new DeferredTask2(this, promptOptions));
        return handle;
    }

    @Override
    public void cancel() {
        runWhenReady(new StateRunnable(this));
    }

    public Optional<PromptOptions> devicePasscodePromptOptions() {
        return Optional.ofNullable(promptOptions);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public static void setPromptOptions(CredentialPrompt owner, PromptOptions promptOptions) {
        owner.promptOptions = Objects.requireNonNull(promptOptions);
    }

    public static void cancelSilently(CredentialPrompt owner) {
        owner.cancelled = true;
    }
}
