package app.auth;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

/**
 * @see CompletableFuture#whenComplete(BiConsumer)
 */
public final class FutureUtils {

  @SuppressWarnings("unchecked")
  public static CompletableFuture whenComplete(CompletableFuture obj0, BiConsumer obj1) {
    return obj0.whenComplete(obj1);
  }
}
