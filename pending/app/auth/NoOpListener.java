package app.auth;

import unnamed.Tagging;

public class NoOpListener implements Tagging.TagSource {
    private static final Tagging.TagSource INSTANCE = new NoOpListener();

    private NoOpListener() {
    }

    public static Tagging.TagSource getInstance() {
        return INSTANCE;
    }
}
