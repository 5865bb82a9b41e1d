package app.auth;

import java.util.concurrent.CompletableFuture;

public final class FutureUtil {
    public static boolean completeExceptionally(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }
}
