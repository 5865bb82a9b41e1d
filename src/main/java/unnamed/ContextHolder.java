package unnamed;

import java.util.function.Supplier;

/** Hands out an instance of T on each {@link #get()}: the provider that the SDK's factories take. */
public interface ContextHolder<T> extends Supplier<T> {
}
