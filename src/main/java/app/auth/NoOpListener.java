/*
 * Singleton TagSource; getInstance always returns the one instance made at class initialization,
 * and the private constructor blocks others.
 */
package app.auth;

import unnamed.Sources;

public class NoOpListener implements Sources.TagSource {
    private static final Sources.TagSource INSTANCE = new NoOpListener();

    private NoOpListener() {
    }

    public static Sources.TagSource getInstance() {
        return INSTANCE;
    }
}
