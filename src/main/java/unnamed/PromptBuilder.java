package unnamed;

/** A failure with a description and an optional cause, made through its Builder. */
public interface PromptBuilder extends FailureDetail {

    /** Collects the description and cause of a PromptBuilder. */
    interface Builder {
        Builder description(String description);

        Builder cause(Exception cause);

        PromptBuilder build();
    }
}
