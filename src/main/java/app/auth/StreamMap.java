package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Delegates to {@link Stream#map(Function)}.
 */
public final class StreamMap {

    /**
     * Invokes {@code stream.map(mapper)}.
     *
     * @param stream the receiver stream
     * @param mapper the mapping function
     * @param <T>    input element type
     * @param <R>    output element type
     * @return the mapped stream
     */
    public static <T, R> Stream<R> map(final Stream<? extends T> stream, final Function<? super T, ? extends R> mapper) {
        return stream.map(mapper);
    }
}
