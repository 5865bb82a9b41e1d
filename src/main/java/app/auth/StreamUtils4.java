/*
 * Runs an action on each stream element via Stream.forEach, a terminal operation after which the
 * stream cannot be reused.
 */
package app.auth;

import java.util.function.Consumer;
import java.util.stream.Stream;

public final class StreamUtils4
{
   public static void forEach(Stream stream, Consumer action) {
      stream.forEach(action);
   }
}
