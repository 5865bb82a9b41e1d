package unnamed;

/** A prompt's texts: its title and an optional subtitle. */
public interface BasicPromptInfo {
    String title();

    String subtitle();

    interface Builder {
        Builder title_2(String title);

        BasicPromptInfo build_2();
    }
}
