/*
 * Collects a value, a name and a KeyType source through one hint-driven method, dispatch2, and
 * builds a ReferenceEntry from them. Each public override passes a fixed hint together with its
 * argument. The bucket (the hint modulo a runtime key) decides whether args[0] is stored into
 * value, source or name, or whether the entry is built. The storing buckets return this so that
 * calls can chain. The building bucket needs source and value to be set first, while name may
 * still be null.
 */
package app.auth;

import unnamed.CharDecoderE;
import unnamed.CodePointAppender;
import unnamed.StringHelper;

class ConfigBuilder15 extends RouteBuilder2 {
  private String value;

  private String name;

  private KeyType source;

  public ConfigBuilder15() {
  }

  private Object dispatch2(int hint, Object... args) {
    // The operation is chosen by the hint modulo a runtime key.
    int bucket = hint % (ConstantProvider.nextInt2() ^ 0x512bda34);
    // Bucket 1 returns a ReferenceEntry only when both source and value are non-null. If either is
    // missing, it assembles text into a local StringBuilder and returns null instead.
    if (bucket == 1) {
      if (source == null || value == null) {
        StringBuilder result = new StringBuilder();
        if (source == null) {
          int seed = RandomGenerator.seedInt();
          short key = (short)(seed ^ 0x47f7);
          result.append(NameDecoder.decodeString("", key));
        }
        if (value == null) {
          int firstSeed = KeyProvider5.getIntValue();
          int firstKey = firstSeed ^ 0xffffe96e;
          int secondSeed = KeyProvider5.getIntValue();
          result.append(ClassNameDecoderB.decodeString("", (short)firstKey, (short)(secondSeed ^ 0xffffb598)));
        }
        int seed = ConstantsC.nextInt();
        short key = (short)(seed ^ 0xffffbedc);
        int[] codePoints = new int[28];
        int count = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CodePointType mode = CodePointType.of(codePoint);
          codePoints[count] = CharDecoderE.encode(key, count, mode.width(codePoint), mode);
          count++;
        }
        CodePointAppender.appendCodePoints(codePoints, 0, count, result);
        return null;
      } else {
        return new ReferenceEntry(source, value, name);
      }
    } else if (bucket == 2) {
      // When args[0] is null, nothing is stored and null is returned rather than this. A chained
      // caller therefore gets null back.
      if (args[0] == null) {
        int seed = ConstantPool.hashSeed();
        short key = (short)(seed ^ 0x6a93);
        short step = (short)(ConstantPool.hashSeed() ^ 0x49ca);
        int[] codePoints = new int[12];
        int count = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CodePointType mode = CodePointType.of(codePoint);
          // Multiplication binds before XOR, so the offset is (count * step) ^ key. For example,
          // count 2 and step 3 give 6 ^ key.
          codePoints[count] = mode.encode(mode.width(codePoint) - (count * step ^ key));
          count++;
        }
        StringHelper.printCodePoints(0, count, codePoints);
        return null;
      } else {
        value = (String)args[0];
        return this;
      }
    } else if (bucket == 3) {
      // Bucket 3 also rejects a null args[0] and returns null, leaving source unchanged.
      if (args[0] == null) {
        AssertionHelper.validate(ChunkReader.decodeText("", (short)(ConstantsC.nextInt() ^ 0xffffb727)));
        return null;
      } else {
        source = (KeyType)args[0];
        return this;
      }
    } else {
      // Bucket 4 stores name without a null check, so a null name is accepted. Any bucket not
      // handled above returns null.
      if (bucket == 4) {
        name = (String)args[0];
        return this;
      }
      return null;
    }
  }

  @Override
  public RouteBuilder2 withHost(String value) {
    return (RouteBuilder2)dispatch2(173762, value);
  }

  @Override
  public ConfigSection2 build() {
    return (ConfigSection2)dispatch2(72401);
  }

  /**
   * This override exposes the same routing to code that holds only a RouteBuilder2.
   */
  @Override
  public Object dispatch(int hint, Object... args) {
    return this.dispatch2(hint, args);
  }

  @Override
  public RouteBuilder2 withOptions(KeyType values) {
    return (RouteBuilder2)dispatch2(246163, values);
  }

  @Override
  public RouteBuilder2 withPath(String text) {
    return (RouteBuilder2)dispatch2(208516, text);
  }

}
