/*
 * Accumulates seven scalar request properties and a list of Colour entries, then turns them into a
 * UsageRecordValue. Each setter and build() hands a fixed operation code to dispatch2, which
 * reduces the code modulo a value from ExecutionTraceMachine.key() and picks a case. A setter case
 * stores one field, sets that field's bit in presentMask and returns this, so setters can be
 * chained in any order before build. The build case succeeds only when all seven bits are set and
 * entries is non-null. Otherwise it assembles text for each missing property and passes it to
 * ArrayAppender.fail. withItems sets entries directly instead of going through dispatch2.
 */
package app.auth;

import java.util.List;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Appender;
import unnamed.ArrayAppender;

class RequestBuilder3 extends SpecBuilder {

  /**
   * Stored by case 4, which also sets bit 0x10.
   */
  private int depth;

  /**
   * Stored by case 9 from a Long argument; bit 1 marks it.
   */
  private long timestamp;

  /**
   * Stored by case 1; bit 4 marks it.
   */
  private int length;

  /**
   * Stored by case 5; bit 0x20 marks it.
   */
  private int offset;

  /**
   * Stored by case 6 from a Long argument; bit 2 marks it.
   */
  private long deadline;

  // One bit per scalar property that has been set
  private byte presentMask;

  /**
   * Stored by case 3; bit 8 marks it.
   */
  private int count;

  /**
   * Stored by case 7; bit 0x40 marks it.
   */
  private int limit;

  /**
   * Has no bit in presentMask, so null means not yet given; it holds the list reference exactly as
   * passed, with no copy made here.
   */
  private List<Colour> entries;

  @Override
  public SpecBuilder withSize(int size) {
    return (SpecBuilder) dispatch2(179553, size);
  }

  @Override
  public SpecBuilder withOffset(int offset) {
    return (SpecBuilder) dispatch2(5796, offset);
  }

  @Override
  public SpecBuilder withTimeout(long timeout) {
    return (SpecBuilder) dispatch2(278025, timeout);
  }

  @Override
  public SpecBuilder withRetries(int retries) {
    return (SpecBuilder) dispatch2(269331, retries);
  }

  @Override
  public SpecBuilder withDeadline(long deadline) {
    return (SpecBuilder) dispatch2(63718, deadline);
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch2(code, args);
  }

  public RequestBuilder3() {
  }

  @Override
  public SpecBuilder withItems(List<Colour> colorList) {
    // A null list is reported through NullChecks.fail and leaves entries unchanged; if fail
    // returns, the method yields null instead of this.
    if (colorList != null) {
      entries = colorList;
      return this;
    }
    NullChecks.fail(ByteDecoder.decodeString("", (short) (SeedProvider.nextInt() ^ 0xffffd65f),
        (short) (SeedProvider.nextInt() ^ 0xffffee03)));
    return null;
  }

  @Override
  public UsageRecord build() {
    return (UsageRecord) dispatch2(214306);
  }

  @Override
  public SpecBuilder withFlags(int flags) {
    return (SpecBuilder) dispatch2(263541, flags);
  }

  // Routes an operation code to the matching setter or to build()
  private Object dispatch2(int code, Object... args) {
    // Which case a code reaches depends on the divisor computed at call time. Setter cases unbox
    // args[0] as Integer or Long. Calling a setter again overwrites the field while its bit stays
    // set.
    switch (code % (ExecutionTraceMachine.key() ^ 0x512bda34)) {
      case 1:
        length = (Integer) args[0];
        presentMask |= 4;
        return this;
      case 2: {
        // 127 is 1|2|4|8|0x10|0x20|0x40, so every setter must have run at least once; for example,
        // if only the deadline case (bit 2) is missing, the mask is 125 and control falls through
        // to the report.
        if (presentMask == 127 && entries != null) {
          return new UsageRecordValue(timestamp, deadline, length, count, depth, offset, limit, entries);
        }
        // Collects the name of every property that was never set
        StringBuilder sb = new StringBuilder();
        if ((presentMask & 1) == 0) {
          sb.append(StringDecoder.decode("", (short) (SeedProvider.nextInt() ^ 0xfffff42c)));
        }
        // Each block maps the code points of its text through CodePointType, using keys from seed
        // calls, fills a fixed-size array and appends only the first index entries, so the array
        // size is just an upper bound.
        if ((presentMask & 2) == 0) {
          short key = (short) (SeedBase.seedInt() ^ 0x56d9);
          int[] codePoints = new int[7];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[index] = type.encode(ByteMixer.mix(key, key, key, index, type.width(codePoint)));
            index++;
          }
          Appender.append(codePoints, 0, index, sb);
        }
        if ((presentMask & 4) == 0) {
          sb.append(SystemUtil2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x3f04),
              (short) (SeedMixer.hashSeed() ^ 0x4f74)));
        }
        if ((presentMask & 8) == 0) {
          short key = (short) (SeedOffset.nextInt() ^ 0xffff86fb);
          int[] codePoints = new int[10];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            int decoded = type.width(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = type.encode((keys[index % keys.length] ^ key + key + index) + decoded);
            index++;
          }
          Appender.append(codePoints, 0, index, sb);
        }
        if ((presentMask & 0x10) == 0) {
          short key = (short) (SeedMixer.hashSeed() ^ 0x3c8d);
          int[] codePoints = new int[12];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[index] = type.encode(CharDecoderF.mix(key, key, key, index, type.width(codePoint)));
            index++;
          }
          Appender.append(codePoints, 0, index, sb);
        }
        if ((presentMask & 0x20) == 0) {
          short key = (short) (SeedSource.nextInt3() ^ 0x3f14);
          int[] codePoints = new int[7];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[index] = CharDecoderD.decode(key, index, type.width(codePoint), type);
            index++;
          }
          Appender.append(codePoints, 0, index, sb);
        }
        if ((presentMask & 0x40) == 0) {
          short key = (short) (SeedProvider.nextInt() ^ 0xffffb041);
          short key2 = (short) (SeedProvider.nextInt() ^ 0xffffe80e);
          int[] codePoints = new int[10];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[index] = CharDecoder.decodeMasked(key, index, type.width(codePoint), key2, type);
            index++;
          }
          Appender.append(codePoints, 0, index, sb);
        }
        // entries has no bit, so its absence is tested directly.
        if (entries == null) {
          sb.append(LogUtil.decodeText("", (short) (SeedSource.nextInt3() ^ 0x1c8c),
              (short) (SeedSource.nextInt3() ^ 0x3a93)));
        }
        // This trailing text is built whether or not anything was missing, then handed to
        // ArrayAppender.fail together with the collected text; if that call returns, build yields
        // null.
        short key = (short) (SeedGenerator.getIntValue() ^ 0x347b);
        short key2 = (short) (SeedGenerator.getIntValue() ^ 0x6115);
        int[] codePoints = new int[28];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          codePoints[index] = CharDecoder.decodeKeyed(key, index, type.width(codePoint), key2, type);
          index++;
        }
        ArrayAppender.fail(codePoints, 0, index, sb);
        return null;
      }
      case 3:
        count = (Integer) args[0];
        presentMask |= 8;
        return this;
      case 4:
        depth = (Integer) args[0];
        presentMask |= 0x10;
        return this;
      case 5:
        offset = (Integer) args[0];
        presentMask |= 0x20;
        return this;
      case 6:
        deadline = (Long) args[0];
        presentMask |= 2;
        return this;
      case 7:
        limit = (Integer) args[0];
        presentMask |= 0x40;
        return this;
      case 9:
        timestamp = (Long) args[0];
        presentMask |= 1;
        return this;
      // Codes that reduce to 0, 8 or any value outside the listed cases return null, which the
      // setter wrappers cast to a null SpecBuilder.
      default:
        return null;
    }
  }

  @Override
  public SpecBuilder withPriority(int priority) {
    return (SpecBuilder) dispatch2(72407, priority);
  }
}
