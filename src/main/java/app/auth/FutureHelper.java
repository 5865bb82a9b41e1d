/*
 * Static pass-through to CompletableFuture.completeExceptionally, which reports whether this call
 * completed the future.
 */
package app.auth;

import java.util.concurrent.CompletableFuture;

public final class FutureHelper {
    public
    static boolean completeExceptionally(CompletableFuture future, Throwable throwable) {
        return future.completeExceptionally(throwable);
    }
}
