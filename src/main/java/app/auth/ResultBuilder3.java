package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.Config;

/**
 * Fluent builder for constructing an {@link ErrorDetail6} instance.
 *
 * <p>This builder allows setting the message, configuration, and optional cause
 * before constructing the final result using builder-style methods.
 */
final class ResultBuilder3
    extends ServiceBase {

  private String message;
  private Config config;
  private Exception cause;

  public ResultBuilder3() {}

  /**
   * Sets the descriptive error message for the result.
   *
   * @param message the error message to attach to the result, must not be {@code null}
   * @return this builder instance
   */
  @Override
  public ServiceBase setMessage(String message) {
    if (message != null) {
      this.message = message;
      return this;
    }
    NullProperty.report(EncodedText.decode("", (short) (MaskSeed.value() ^ 0x36fb),
        (short) (MaskSeed.value() ^ 0x7a23)));
    return null;
  }

  /**
   * Sets the associated application configuration.
   *
   * @param config the configuration instance to include in the result, must not be {@code null}
   * @return this builder instance
   */
  @Override
  public ServiceBase setConfig(Config config) {
    if (config != null) {
      this.config = config;
      return this;
    }
    NullProperty.report(ShiftedText.decode("", (short) (DispatchKey.value() ^ 0xffffa13c),
        (short) (DispatchKey.value() ^ 0xffffa05f)));
    return null;
  }

  /**
   * Sets the optional cause of failure.
   *
   * @param cause the exception that caused the failure (may be {@code null})
   * @return this builder instance
   */
  @Override
  public ServiceBase setCause(Exception cause) {
    this.cause = cause;
    return this;
  }

  /**
   * Builds a {@link ErrorDetail6} instance using the provided message and
   * configuration, and optional cause. Reports the missing values if the
   * message or the configuration has not been set.
   *
   * @return a new {@link ErrorDetail6} instance
   */
  @Override
  public AppFailure build() {
    if (message != null && config != null) {
      return new ErrorDetail6(message, config, cause);
    }
    StringBuilder builder = new StringBuilder();
    if (message == null) {
      builder.append(ScrambledText.decode("", (short) (KeyStream.getIntValue() ^ 0x7b14)));
    }
    if (config == null) {
      short shift = (short) (ScrambleSeed.value() ^ 0xffff900e);
      short step = (short) (ScrambleSeed.value() ^ 0xffffe9af);
      // decode the text code point by code point
      int[] codePoints = new int[10];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharMapper mapper = CharMapper.of(codePoint);
        codePoints[count] = CharDecoder.combine(shift, count, mapper.width(codePoint), step, mapper);
        count++;
      }
      Appender.appendCodePoints(codePoints, 0, count, builder);
    }
    MissingProperties.report(MaskedText.decode("",
        (short) (RandomGenerator.seedInt() ^ 0x7b29), (short) (RandomGenerator.seedInt() ^ 0x6207)), builder);
    return null;
  }
}
