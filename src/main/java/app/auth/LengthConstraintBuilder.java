/*
 * Collects the minimum and maximum PIN lengths and then produces a length range from them. Two
 * flag bits record which bounds have been set, and the build step refuses to produce a range until
 * both are present. Each setter updates its bound, sets its bit and returns this builder for
 * chaining. All calls go through one keyed dispatcher, and remainders it does not handle are
 * passed to the superclass.
 */
package app.auth;

import unnamed.CodePointSink;
import unnamed.PinValidator;

final class LengthConstraintBuilder extends LengthBuilder {
  private int minValue;
  private int maxValue;
  /**
   * Bit 1 marks the maximum as set and bit 2 marks the minimum, so the value 3 means both bounds
   * are present.
   */
  private byte setFlags;

  private Object buildImpl(int key, Object... args) {
    int segment = key % (KeySalt.value() ^ 0x512bda34);
    if (segment != 1) {
      if (segment != 1627) {
        if (segment != 1641) {
          if (segment != 3) {
            if (segment != 4) {
              // Remainders not handled here are given to LengthBuilder's own dispatcher, which
              // lets the superclass keep its own branches.
              return super.dispatch(segment, args);
            }
            int maxLength = (Integer) args[0];
            this.maxValue = maxLength;
            this.setFlags = (byte) (this.setFlags | 1);
            return this;
          }
          int minLength = (Integer) args[0];
          this.minValue = minLength;
          byte flags = this.setFlags;
          flags = (byte) (flags | 2);
          this.setFlags = flags;
          return this;
        }
        // This branch reuses withMaxLength, so its result carries the same bound and flag update
        // as that method.
        int length = (Integer) args[0];
        LengthBuilder result = withMaxLength(length);
        return result;
      }
      // This branch reuses withMinLength in the same way, so the flag bookkeeping stays in one
      // place.
      int minLength = (Integer) args[0];
      LengthBuilder result = withMinLength(minLength);
      return result;
    }
    byte currentFlags = this.setFlags;
    int required = 3;
    // Building needs both bits. For example, if only the minimum was set, the flags equal 2, not
    // 3. The first check finds bit 1 clear and appends its message, the second check finds bit 2
    // set, and the call returns null instead of a range.
    if (currentFlags != required) {
      StringBuilder builder = new StringBuilder();
      byte firstCheck = this.setFlags;
      int firstBit = 1;
      if ((firstCheck & firstBit) == 0) {
        String message = ProbeUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffcd69));
        builder.append(message);
      }
      byte secondCheck = this.setFlags;
      int secondBit = 2;
      if ((secondCheck & secondBit) == 0) {
        String message = ReflectionRunner.decode("", (short) (RandomSource.nextInt() ^ 0xffffc353));
        builder.append(message);
      }
      String message = "";
      short cursorSeed =
          (short) (RandomSource.nextInt() ^ 0xffffa6cf);
      short cursorOffset =
          (short) (RandomSource.nextInt() ^ 0xffff9b45);
      int[] buffer = new int[28];
      CharCursor cursor = new CharCursor(message);
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CodePointType type = CodePointType.of(ch);
        int transformed =
            type.encode((type.width(ch)) - (KeyTable.table[(index % KeyTable.table.length)] ^ ((cursorSeed + cursorOffset * index))));
        buffer[index++] = transformed;
      }
      CodePointSink.appendCodePoints(buffer, 0, index, builder);
      return null;
    }
    int localMax = this.maxValue;
    int localMin = this.minValue;
    // The LengthRange constructor receives the maximum before the minimum.
    return new LengthRange(localMax, localMin, null);
  }

  @Override
  public LengthBuilder withMinLength(int length) {
    return (LengthBuilder) buildImpl(280915, new Object[] {length});
  }

  @Override
  public PinValidator.Builder minLength(int length) {
    return (PinValidator.Builder) buildImpl(160921, new Object[] {length});
  }

  @Override
  public LengthBuilder withMaxLength(int length) {
    return (LengthBuilder) buildImpl(63716, new Object[] {length});
  }

  @Override
  public PinValidator.Builder maxLength(int length) {
    return (PinValidator.Builder) buildImpl(181179, new Object[] {length});
  }

  @Override
  public PinPolicy createSpec() {
    return (PinPolicy) buildImpl(220097, new Object[0]);
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return buildImpl(key, args);
  }

  public LengthConstraintBuilder() {}
}
