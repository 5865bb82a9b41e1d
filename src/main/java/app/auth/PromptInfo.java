package app.auth;

import unnamed.BasicPromptInfo;
import unnamed.CancellablePromptInfo;

/** The texts a prompt shows, built by {@link AbstractPromptBuilder}. */
public abstract class PromptInfo implements CancellablePromptInfo, BasicPromptInfo {
    @Override
    public abstract String title();

    @Override
    public abstract String cancelButtonText();

    @Override
    public abstract String subtitle();

    public abstract Object dispatch(int i, Object... args);
}
