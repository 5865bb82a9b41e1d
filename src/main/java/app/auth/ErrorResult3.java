/*
 * Value-style API error holding a description, an error code and an optional exception. Every
 * accessor, equals, hashCode and toString goes through one keyed dispatcher that selects a branch
 * by the key's remainder. Equality and hashing cover all three fields, so two errors with the same
 * text, code and exception are interchangeable.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.Config;
import unnamed.Appender;

final class ErrorResult3 extends ApiError {
  private final String description;
  private final Config code;
  /**
   * May be null. equals, hashCode and toString all handle a missing exception.
   */
  private final Exception exception;

  private ErrorResult3(String description, Config code, Exception exception) {
    this.description = description;
    this.code = code;
    this.exception = exception;
  }

  // Entry point for callers outside this class that cannot reach the private constructor.
  public ErrorResult3(
      String description, Config code, Exception exception, ErrorResultAccessTag accessTag) {
    this(description, code, exception);
  }

  /**
   * Each remainder selects one operation, and unknown remainders return null. The boxed results
   * are unboxed by the public callers, so a null reaching equals() or hashCode() there would throw
   * a NullPointerException.
   */
  private Object dispatchImpl(int key, Object... args) {
    int segment = key % (KeySalt.value() ^ 0x512bda34);
    if (segment != 2) {
      if (segment != 528) {
        if (segment != 636) {
          if (segment != 640) {
            if (segment != 1352) {
              if (segment != 2562) {
                return null;
              }
              // Builds the text form by interleaving decoded label pieces with the description,
              // the code and the exception, in that order.
              StringBuilder builder = new StringBuilder();
              String mask = (String) "";
              short maskSeed = (short) (KeyStream.getIntValue() ^ 0xffffe1f7);
              int[] maskCodepoints = new int[50];
              CharCursor maskCursor = new CharCursor(mask);
              int maskIndex = 0;
              // Each code point of the label is run through CodePointType, mixed with the seed and
              // its position, and stored. Only the first maskIndex slots are appended afterwards.
              while (maskCursor.hasNext()) {
                int ch = maskCursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                int transformed =
                    type.encode(ByteMixer.mix(maskSeed, maskSeed, maskSeed, maskIndex, type.width(ch)));
                maskCodepoints[maskIndex++] = transformed;
              }
              Appender.appendCodePoints(maskCodepoints, 0, maskIndex, builder);
              builder.append(this.description);
              String salt = (String) "";
              short cursorOffset = (short) (SeedSource.nextInt3() ^ 0x4a67);
              short cursorSeed = (short) (SeedSource.nextInt3() ^ 0x38a2);
              int[] saltCodepoints = new int[12];
              CharCursor saltCursor = new CharCursor(salt);
              int saltIndex = 0;
              while (saltCursor.hasNext()) {
                int ch = saltCursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                // KeyTable is indexed modulo its length, so the position wraps around however long
                // the label is.
                int cursorValue = KeyTable.table[saltIndex % KeyTable.table.length];
                int transformed =
                    type.encode((type.width(ch)) - (cursorValue ^ ((cursorOffset + cursorSeed * saltIndex))));
                saltCodepoints[saltIndex++] = transformed;
              }
              Appender.appendCodePoints(saltCodepoints, 0, saltIndex, builder);
              builder
                  .append(this.code)
                  .append(
                      ReflectionUtils2.decodeString(
                          "", (short) (MersenneTwister.nextInt() ^ 0xfffffc8a)))
                  .append(this.exception)
                  .append(
                      ReflectionHelper2.decodeString(
                          "", (short) (SeedSource.nextInt3() ^ 0x3701)));
              return builder.toString();
            }
            // The fields are combined by alternately XOR-ing and multiplying by 1000003. A null
            // exception contributes 0, so an error without a cause still hashes consistently with
            // equals.
            int description = (this.description.hashCode() ^ 1000003) * 1000003;
            description ^= this.code.hashCode();
            description *= 1000003;
            Exception cause = this.exception;
            description ^= cause == null ? 0 : cause.hashCode();
            return description;
          }
          return this.code;
        }
        // The comparison accepts any ApiError and reads the other side through its accessors, so
        // it can match errors from other implementations. It stops at the first field that
        // differs.
        Object argument = args[0];
        boolean equalsResult = true;
        if (argument == this) {
          return equalsResult;
        }
        if (!(argument instanceof ApiError)) {
          return false;
        }
        ApiError other = (ApiError) argument;
        equalsResult = this.description.equals(other.description());
        if (!equalsResult) {
          return false;
        }
        equalsResult = this.code.equals(other.errorCode());
        if (!equalsResult) {
          return false;
        }
        Exception cause = this.exception;
        // This is a null-safe comparison: two missing exceptions count as equal, and a missing
        // exception never equals a present one.
        if (cause == null ? other.getFailure() == null : cause.equals(other.getFailure())) {
          equalsResult = true;
        } else {
          equalsResult = false;
        }
        return equalsResult;
      }
      return this.description;
    }
    return this.exception;
  }

  @Override
  public String description() {
    return (String) dispatchImpl(72928, new Object[0]);
  }

  @Override
  public Exception getFailure() {
    return (Exception) dispatchImpl(156386, new Object[0]);
  }

  @Override
  public Config errorCode() {
    return (Config) dispatchImpl(44080, new Object[0]);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) dispatchImpl(261276, new Object[] {other});
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchImpl(10040, new Object[0]);
  }

  @Override
  public String toString() {
    return (String) dispatchImpl(153154, new Object[0]);
  }

  @Override
  public Object invoke(int key, Object... args) {
    return dispatchImpl(key, args);
  }
}
