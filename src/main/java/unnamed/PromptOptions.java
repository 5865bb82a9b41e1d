package unnamed;

/**
 * The options of the operating system's prompt (biometric or device passcode) that a user verifier
 * hands over with its answer; the authenticator shows the prompt with them.
 */
public interface PromptOptions {
}
