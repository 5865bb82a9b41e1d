package unnamed;

import java.io.IOException;

/**
 * An {@link IOException} with a message or a cause.
 */
public final class StreamException extends IOException {

  /** Constructs a new {@link StreamException} with the specified {@code message}. */
  public StreamException(String message) {
    super(message);
  }

  /** Constructs a new {@link StreamException} with the specified {@code cause}. */
  public StreamException(Throwable cause) {
    // IOException sets the message to cause.toString(), or null when the cause is null.
    super(cause);
  }

}
