package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future whose completion can trigger callbacks run on a chosen executor.
 */
public interface CallbackFuture<V> extends Future<V> {
    /**
     * Register a listener to be called when the future completes.
     * 
     * @param runnable runnable with no parameter
     * @param executor executor to run the runnable in
     */
    void addListener(Runnable runnable, Executor executor);
}
