/*
 * Wraps a value in an already completed CompletableFuture through a static call.
 */
package app.auth;

import java.util.concurrent.CompletableFuture;

public final class FutureFactory {
    public static CompletableFuture completed(final Object value) {
        return CompletableFuture.completedFuture(value);
    }
}
