/*
 * Holds two non-null strings, name and value, with value semantics. equals and hashCode use both,
 * and equality holds against any ValueBase whose getName and getLabel match. toString places name
 * and value between decoded text segments, and dispatch maps selectors to the fields and to those
 * methods.
 */
package app.auth;

import unnamed.Appender;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;

abstract class NameValuePair extends ValueBase {

  public NameValuePair(final String name, final String value) {
    // The name is checked before the value, so when both are null the name's message is the one
    // raised. If the validator returns, throw null ends construction with a NullPointerException.
    if (name == null) {
      Validator.validate(ReflectionUtils.decodeLiteral("", (short) (ConstantProvider.nextInt2()
          ^ 0xffffdf80)));
      throw null;
    }
    this.name = name;
    if (value == null) {
      Validator.validate(ClassNameDecoderB.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0xf5d),
          (short) (SeedGenerator.getIntValue() ^ 0x5e9f)));
      throw null;
    }
    this.value = value;
  }

  @Override
  public String getName() {
    return this.name;
  }

  /**
   * getLabel returns the value field.
   */
  @Override
  public String getLabel() {
    return this.value;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ValueBase) {
      final ValueBase other = (ValueBase) obj;
      return this.name.equals(other.getName()) && this.value.equals(other.getLabel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Uses the same multiply-by-1000003-then-XOR scheme, name first and then value, which matches
    // the fields equals compares.
    hash = hash * 1000003 ^ this.name.hashCode();
    hash = hash * 1000003 ^ this.value.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    final short key = (short) (ConstantProvider.nextInt2() ^ 0xffffc5cd);
    final short step = (short) (ConstantProvider.nextInt2() ^ 0xffffc412);
    final int[] codes = new int[23];
    final CodePointIterator iterator = new CodePointIterator("");
    int count = 0;
    while (iterator.hasNext()) {
      final int codePoint = iterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      // Each index is moved back by (position * step) XOR key. For example, index 200 with step 3
      // and key 1 at position 2 gives 200 - (6 ^ 1) = 193.
      codes[count] = glyphMap.encode(glyphMap.width(codePoint) - (count * step ^ key));
      count++;
    }
    Appender.appendChars(codes, 0, count, builder);
    // The output order is prefix segment, name, decoded separator, value, then at most one closing
    // code point decoded below.
    final StringBuilder result = builder.append(this.name)
        .append(ChunkReader.decodeText("", (short) (ConstantsC.nextInt() ^ 0xffffad6d)))
        .append(this.value);
    final short secondKey = (short) (SeedGenerator.getIntValue() ^ 0x579f);
    final int[] secondCodes = new int[1];
    final CodePointIterator secondIterator = new CodePointIterator("");
    int secondCount = 0;
    while (secondIterator.hasNext()) {
      final int codePoint = secondIterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      secondCodes[secondCount] = FlagMixerE.decode(secondKey, secondKey, secondCount, glyphMap.width(codePoint), glyphMap);
      secondCount++;
    }
    return KeyErrors.appendChars(secondCodes, 0, secondCount, result);
  }

  // Routes a selector to the matching member
  @Override
  public Object dispatch(final int selector, final Object... args) {
    // Case 1 returns value and case 2 returns name; case 636 needs args[0] to call equals.
    switch (selector % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 1:
        return this.value;
      case 2:
        return this.name;
      case 636:
        return equals(args[0]);
      case 1352:
        return hashCode();
      case 2562:
        return toString();
      default:
        return null;
    }
  }

  private final String name;
  private final String value;
}
