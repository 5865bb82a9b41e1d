package unnamed;

/** A prompt that the user can cancel: its title, the cancel button's text and an optional subtitle. */
public interface CancellablePromptInfo {
    String title();

    String cancelButtonText();

    String subtitle();

    interface Builder {
        Builder title(String title);

        Builder cancelButtonText(String cancelButtonText);

        CancellablePromptInfo build();
    }
}
