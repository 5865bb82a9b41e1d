package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CodePointJoiner;
import unnamed.ConstantPool3;

/**
 * Value holding a label, a detail string and a long sequence, exposed to AuthToken4 callers as
 * device id, nonce and timestamp. Every accessor and the equals, hashCode and toString overrides
 * pass a fixed opcode to dispatch, which picks the branch by the opcode's remainder against a
 * value from EntropySource.nextInt2. Equality accepts any AuthToken4 and compares through its
 * getters. hashCode mixes the same three values, so equal tokens hash alike.
 */
abstract class TaggedValue extends AuthToken4 {

  private final String detail;

  private final String label;

  private final long sequence;

  /**
   * A null label or detail is reported through Validator.validate, and throw null then raises a
   * NullPointerException if validate returns. This means both strings are non-null in every
   * constructed instance, which equals and hashCode rely on when they dereference them.
   */
  public TaggedValue(String label, String detail, long sequence) {
    if (label == null) {
      Validator.validate(ProbeUtil.decodeString("", (short) (0x3c0f ^ SeedSource.nextInt3())));
      throw null;
    }
    this.label = label;
    if (detail == null) {
      Validator.validate(FieldNameDecoder.decode("", (short) (0xffffed03 ^ MersenneTwister.nextInt())));
      throw null;
    }
    this.detail = detail;
    this.sequence = sequence;
  }

  @Override
  public String getDeviceId() {
    return (String) dispatch(40546);
  }

  @Override
  public String getNonce() {
    return (String) dispatch(63715);
  }

  @Override
  public long getTimestamp() {
    return (long) dispatch(228785);
  }

  @Override
  public boolean equals(Object obj) {
    return (boolean) dispatch(29596, obj);
  }

  @Override
  public int hashCode() {
    return (int) dispatch(285160);
  }

  @Override
  public String toString() {
    return (String) dispatch(2562);
  }

  private Object dispatch(int opcode, Object... args) {
    switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 0x2:
        /* getDeviceId */
        return this.label;
      case 0x1:
        /* getTimestamp */
        return this.sequence;
      case 0x3:
        /* getNonce */
        return this.detail;
      case 0xa02:
        /* toString */ {
          // The result is assembled from decoded literal pieces placed around the fields in the
          // order label, detail, sequence. Each piece is built code point by code point in a
          // fixed-size int array before it is appended.
          StringBuilder sb = new StringBuilder();
          short key = (short) (0xffffe9eb ^ RandomSource.nextInt());
          {
            int[] chars = new int[33];
            int count = 0;
            for (CharCursor cursor = new CharCursor("");
                cursor.hasNext(); ) {
              int codePoint = cursor.nextChar();
              CodePointType type = CodePointType.of(codePoint);
              chars[count] = type.encode(
                  ByteMixer.mix(key, key, key, count, type.width(codePoint)));
              count++;
            }
            Appender.append(chars, 0, count, sb);
          }
          sb.append(this.label);
          short base = (short) (0xffff86f8 ^ EntropySource.nextInt2());
          short step = (short) (0xffff81ef ^ EntropySource.nextInt2());
          {
            int[] chars = new int[12];
            int count = 0;
            for (CharCursor cursor = new CharCursor("");
                cursor.hasNext(); ) {
              int codePoint = cursor.nextChar();
              CodePointType type = CodePointType.of(codePoint);
              chars[count] = type.encode(
                  type.width(codePoint)
                      - (Data.table[count % Data.table.length] ^ count * step + base));
              count++;
            }
            Appender.append(chars, 0, count, sb);
          }
          sb.append(this.detail)
              .append(ReflectionUtils2.decodeString("", (short) (0xffff9c7f ^ RandomSource.nextInt())))
              .append(this.sequence);
          short tailKey = (short) (RandomGenerator.seedInt() ^ 0x9ff);
          {
            int[] chars = new int[1];
            int count = 0;
            for (CharCursor cursor = new CharCursor("");
                cursor.hasNext(); ) {
              int codePoint = cursor.nextChar();
              CodePointType type = CodePointType.of(codePoint);
              chars[count] = type.encode(
                  ConstantPool3.handleMultiType(tailKey, tailKey, tailKey, count, type.width(codePoint)));
              count++;
            }
            // The last piece is joined onto the builder and the combined string is returned
            // directly from this branch.
            return CodePointJoiner.join(chars, 0, count, sb);
          }
        }
      case 0x27c: {
        /* equals */
        if (args[0] == this) return true;
        // A null argument fails this instanceof test and yields false. Any AuthToken4, not only a
        // TaggedValue, can compare equal.
        if (!(args[0] instanceof AuthToken4)) {
          return false;
        }
        AuthToken4 authToken = (AuthToken4) (args[0]);
        // Fields are matched against the other token's getters, so a different implementation
        // counts as equal if its three values agree.
        return ((label.equals(authToken.getDeviceId()))
            && (detail.equals(authToken.getNonce()))
            && sequence == authToken.getTimestamp());
      }
      case 0x548: {
        /* hashCode */
        int hash = 1;
        // Each field is folded in by multiplying by 1000003 and then xoring. The long is reduced
        // to an int by xoring its high and low halves; for example, sequence 1 gives 0 ^ 1 = 1 as
        // the final term.
        hash *= 1000003;
        hash ^= label.hashCode();
        hash *= 1000003;
        hash ^= detail.hashCode();
        hash *= 1000003;
        hash ^= (int) ((sequence >>> 32) ^ sequence);
        return hash;
      }
    }
    return null;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }
}
