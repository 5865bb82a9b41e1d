package app.auth;

import unnamed.Appender;
import unnamed.ConstantPool3;

/**
 * Builder for a pair of longs that yields a LongPair once both have been supplied. withTimeout
 * stores the first value as start and withBackoff the second as end, each also setting its own bit
 * in flags. build checks that both bits are present and otherwise lists what is missing and passes
 * it to StateChecks.fail. The setters may run in any order and repeat; the last value wins.
 */
final class RangeBuilder extends RequestBuilderBase {

  private long end;

  /**
   * Bit 0x1 records that start was set and bit 0x2 that end was set, so 0x3 means both.
   */
  private byte flags;

  private long start;

  public RangeBuilder() {}

  @Override
  public RequestBuilderBase withTimeout(long timeoutInMillis) {
    return (RequestBuilderBase) dispatch(139011, timeoutInMillis);
  }

  @Override
  public RequestBuilderBase withBackoff(long backoffInMillis) {
    return (RequestBuilderBase) dispatch(228786, backoffInMillis);
  }

  @Override
  public LongPairTlv build() {
    return (LongPairTlv) dispatch(269329);
  }

  private Object dispatch(int opcode, Object... args) {
    switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 0x3:
        /* withTimeout */ {
          this.start = (long) (args[0]);
          // Tracking presence with a bit rather than the value lets a timeout of 0 count as set,
          // since a zero long matches the field's default.
          this.flags |= 0x1;
          return this;
        }
      case 0x2:
        /* withBackoff */ {
          this.end = (long) (args[0]);
          this.flags |= 0x2;
          return this;
        }
      case 0x1:
        /* build */ {
          // both values must have been set before building
          if (flags != 0x3) {
            StringBuilder missing = new StringBuilder();
            // Example: flags of 0x2 means only withBackoff ran, so only the message for the
            // missing start is appended here.
            if ((flags & 0x1) == 0) {
              short key = (short) (0xfffffd95 ^ MersenneTwister.nextInt());
              int[] chars = new int[12];
              int count = 0;
              for (CharCursor cursor = new CharCursor("");
                  cursor.hasNext(); ) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                chars[count] = type.encode(
                    ConstantPool3.handleMultiType(key, key, key, count, type.width(codePoint)));
                count++;
              }
              Appender.append(chars, 0, count, missing);
            }
            if ((flags & 0x2) == 0) {
              missing.append(NativeLoader.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffefb5)));
            }
            // The failure message is passed along with the list of missing parts; null is returned
            // if StateChecks.fail returns.
            StateChecks.fail(NetworkUtil.decodeString("", (short) (0x500b ^ SeedMixer.hashSeed()), (short) (0x3e3f ^ SeedMixer.hashSeed())), missing);
            return null;
          }
          // The constructor receives start, end and a null third argument.
          return new LongPair(start, end, null);
        }
    }
    return null;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }
}
