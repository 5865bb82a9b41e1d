package unnamed;

import java.io.IOException;

/**
 * An {@link IOException} that carries a {@link RuntimeException} as its cause.
 */
public final class WrappedIoException extends IOException {
  public final RuntimeException exception;

  public WrappedIoException(String message, RuntimeException exception) {
    super(message);
    this.exception = exception;
  }

  /**
   * Overridden so the cause is the wrapped exception, although super received only the message.
   */
  @Override
  public Throwable getCause() {
    return exception;
  }
}
