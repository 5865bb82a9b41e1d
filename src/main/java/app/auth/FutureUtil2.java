package app.auth;

import java.util.concurrent.CompletableFuture;

public final class FutureUtil2 {
    public static <T> boolean completeExceptionally(CompletableFuture<T> future, Throwable ex) {
        return future.completeExceptionally(ex);
    }
}
