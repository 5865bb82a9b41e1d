/*
 * Computes four string constants once, when the class initialises: prefix from
 * NetworkUtil.decodeString, mos from a code-point loop, and field and env from the labels of
 * Category.first and Category.second.
 */
package app.auth;

import unnamed.CharDecoderA;

public class Labels {
  public static final String prefix;
  public static final String mos;
  public static final String field;
  public static final String env;

  static {
    prefix = NetworkUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x76af),
        (short) (SeedGenerator.getIntValue() ^ 0x3b32));
    short key = (short) (SeedProvider.nextInt() ^ 0xffffe806);
    short key2 = (short) (SeedProvider.nextInt() ^ 0xffffc46d);
    int[] codePoints = new int[9];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointType type = CodePointType.of(codePoint);
      codePoints[index] = CharDecoderA.decode(key, index, type.width(codePoint), key2, type);
      index++;
    }
    // Only the first index entries become the string, so unused slots of the nine-slot array are
    // dropped.
    mos = new String(codePoints, 0, index);
    field = Category.first.label();
    env = Category.second.label();
  }

  /**
   * The private constructor means no instances are made; the class only holds constants.
   */
  private Labels() {}
}
