/*
 * Static helper that completes a CompletableFuture with a value; it returns false if the future
 * was already completed.
 */
package app.auth;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {
    /**
     * Forwards to {@code CompletableFuture.complete(Object)}.
     */
    public static boolean complete(CompletableFuture future, Object value) {
        return future.complete(value);
    }
}
