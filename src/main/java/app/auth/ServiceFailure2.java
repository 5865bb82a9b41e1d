/*
 * An AppError holding a final message, a Config code and a cause that may be null. Every accessor,
 * along with equals, hashCode and toString, sends a fixed hint to dispatch, where the hint modulo
 * a runtime key picks the bucket. equals and hashCode are built from the same three values.
 * Unmatched buckets return null.
 */
package app.auth;

import unnamed.Config;
import unnamed.Appender;

final class ServiceFailure2 extends AppError {
  private final String message;

  private final Config code;

  private final Exception cause;

  private ServiceFailure2(String message, Config code, Exception cause) {
    this.message = message;
    this.code = code;
    this.cause = cause;
  }

  /**
   * Delegates the first three arguments to the private constructor. The marker only serves to give
   * this constructor a distinct signature.
   */
  public ServiceFailure2(String message, Config code, Exception cause, EmptyMarker19 marker) {
    this(message, code, cause);
  }

  private Object dispatch(int hint, Object... args) {
    // The operation is chosen by the hint modulo a runtime key.
    int bucket = hint % (ConstantProvider.nextInt2() ^ 0x512bda34);
    if (bucket == 2) {
      return cause;
    } else if (bucket == 528) {
      return message;
    } else if (bucket == 640) {
      return code;
    } else if (bucket == 1352) {
      // Starts from 1, and for each of message, code and cause in turn multiplies by 1000003 and
      // XORs in that value's hash. A null cause contributes 0, but a null message or code throws
      // NullPointerException.
      int result = 1;
      result = (result * 1000003) ^ message.hashCode();
      result = (result * 1000003) ^ code.hashCode();
      return result * 1000003 ^ (cause != null ? cause.hashCode() : 0);
    } else if (bucket == 2562) {
      // Appends decoded text and fields in this order: prefix, message, a literal, code, a
      // code-point label, cause and a closing text. StringBuilder appends a null cause as null.
      StringBuilder result = new StringBuilder();
      short key = (short) (ConstantsC.nextInt() ^ 0xffffbcdb);
      short step = (short) (ConstantsC.nextInt() ^ 0xffffe786);
      int[] prefix = new int[46];
      int count = 0;
      CharCursor cursor = new CharCursor("");
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CodePointType mode = CodePointType.of(codePoint);
        int mix = key ^ count * step;
        prefix[count] = mode.encode(mode.width(codePoint) + mix);
        count++;
      }
      Appender.appendCodePoints(prefix, 0, count, result);
      result.append(message);
      result.append(ClassNameLookupB.decodeLiteral("", (short) (KeyProviderE.nextInt3() ^ 0x4edb)));
      result.append(code);
      short causeKey = (short) (RandomGenerator.seedInt() ^ 0x7595);
      short causeStep = (short) (RandomGenerator.seedInt() ^ 0x4e48);
      int[] causeLabel = new int[16];
      int causeCount = 0;
      CharCursor causeCursor = new CharCursor("");
      while (causeCursor.hasNext()) {
        int codePoint = causeCursor.nextChar();
        CodePointType mode = CodePointType.of(codePoint);
        int mix = causeKey ^ causeCount * causeStep;
        // This loop subtracts the mix, whereas the prefix loop above adds it.
        causeLabel[causeCount] = mode.encode(mode.width(codePoint) - mix);
        causeCount++;
      }
      Appender.appendCodePoints(causeLabel, 0, causeCount, result);
      result.append(cause);
      result.append(ChunkReader.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x5ea5)));
      return result.toString();
    } else if (bucket == 636) {
      // The same instance is equal to itself. Any other object must be an AppError whose
      // description and errorCode equal this message and code. Its getFailure must equal cause,
      // with two null values counting as equal.
      return args[0] == this ? true : (args[0] instanceof AppError) && message.equals(((AppError)args[0]).description()) && code.equals(((AppError)args[0]).errorCode()) && (cause == null ? ((AppError)args[0]).getFailure() == null : cause.equals(((AppError)args[0]).getFailure()));
    }
    return null;
  }

  @Override
  public String description() {
    return (String)dispatch(87408);
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean)dispatch(183084, obj);
  }

  @Override
  public Config errorCode() {
    return (Config)dispatch(159920);
  }

  @Override
  public int hashCode() {
    return (Integer)dispatch(33208);
  }

  @Override
  public String toString() {
    return (String)dispatch(22834);
  }

  @Override
  public Exception getFailure() {
    return (Exception)dispatch(66610);
  }

  @Override
  public Object invoke(int hint, Object... args) {
    return this.dispatch(hint, args);
  }

}
