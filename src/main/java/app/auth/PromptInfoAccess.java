package app.auth;

/** Marks the constructor of {@link PromptInfoData} that its builder calls. */
final class PromptInfoAccess {
    private PromptInfoAccess() {
    }
}
