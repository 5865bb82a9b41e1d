package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * This class aids in mapping stream elements to another data type.
 */
public final class StreamMapper3 {

  /**
   * Applies the mapper to each element of the stream.
   *
   * @param stream stream to iterate on
   * @param mapper to be applied to each element
   * @return the stream with applied mapping
   */
  public static <T, R> Stream<R> map(Stream<T> stream, Function<? super T, ? extends R> mapper) {
    return stream.map(mapper);
  }
}
