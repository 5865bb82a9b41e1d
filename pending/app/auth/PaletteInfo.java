/*
 * Stores eight values that are fixed at construction: two longs, five ints and a Colour list. It
 * exposes them through the ResultData getters and gives them value equality. equals, hashCode and
 * toString each read all eight fields in the same order. toString places decoded label segments
 * between the field values. dispatch maps numeric selectors to the fields and to those three
 * methods.
 */
package app.auth;

import java.util.List;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import com.google.gson.annotations.SerializedName;
import unnamed.Appender;

abstract class PaletteInfo extends ResultData {

  public PaletteInfo(final long timestamp, final long dataOffset, final int width, final int height, final int bitDepth, final int colorType, final int compression, final List<Colour> palette) {
    this.timestamp = timestamp;
    this.offset = dataOffset;
    this.width = width;
    this.height = height;
    this.depth = bitDepth;
    this.stride = colorType;
    this.mode = compression;
    // A null palette is refused before it is assigned. The validator is called with a decoded
    // message, and if it returns, throw null still ends construction with a NullPointerException,
    // so palette is never null in a built object.
    if (palette == null) {
      Validator.validate(ReflectionUtils2.decodeString("", (short) (ConstantsC.nextInt()
          ^ 0xffff9c5c)));
      throw null;
    }
    this.palette = palette;
  }

  @Override
  public long getDataLength() {
    // getDataLength reports the timestamp field, which the constructor fills from its first
    // argument.
    return this.timestamp;
  }

  @Override
  public long getDataOffset() {
    return this.offset;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public int getBitDepth() {
    return this.depth;
  }

  @Override
  public int getColorType() {
    // getColorType reports the stride field, and getCompression below reports mode; the
    // constructor fills them from colorType and compression.
    return this.stride;
  }

  @Override
  public int getCompression() {
    return this.mode;
  }

  @Override
  @SerializedName("plte")
  public List<Colour> getPalette() {
    return this.palette;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Any ResultData is compared through its getters, not only a PaletteInfo, so another subclass
    // holding the same eight values counts as equal. The palette is compared with List.equals,
    // element by element in order.
    if (obj instanceof ResultData) {
      final ResultData other = (ResultData) obj;
      return this.timestamp == other.getDataLength() && this.offset == other.getDataOffset() && this.width == other.getWidth() && this.height == other.getHeight() && this.depth == other.getBitDepth() && this.stride == other.getColorType() && this.mode == other.getCompression() && this.palette.equals(other.getPalette());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Each step multiplies by 1000003 and XORs in one field, in the same field order as equals.
    // Long fields are folded by XORing their upper 32 bits into the lower ones; for example,
    // timestamp 0x100000001 gives (int)(0x100000001 ^ 0x1) = 0.
    hash = hash * 1000003 ^ ((int) (this.timestamp ^ this.timestamp >>> 32));
    hash = hash * 1000003 ^ ((int) (this.offset ^ this.offset >>> 32));
    hash = hash * 1000003 ^ this.width;
    hash = hash * 1000003 ^ this.height;
    hash = hash * 1000003 ^ this.depth;
    hash = hash * 1000003 ^ this.stride;
    hash = hash * 1000003 ^ this.mode;
    hash = hash * 1000003 ^ this.palette.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    // The text is six decoded label segments with values after them: timestamp, offset, width and
    // height (joined by a decoded separator), depth and stride (likewise), mode, then palette and
    // a decoded closing segment.
    final StringBuilder builder = new StringBuilder();
    // Each loop walks the code points of its literal and maps each to an index through GlyphMap.
    // It removes a position-dependent key with a decoder routine and maps the result back. The int
    // array length (42 here) is the most code points that segment can hold.
    final short key = (short) (MaskSource.value() ^ 0xffffd315);
    final int[] codes = new int[42];
    final CodePointIterator iterator = new CodePointIterator("");
    int count = 0;
    while (iterator.hasNext()) {
      final int codePoint = iterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      codes[count] = glyphMap.fromIndex(CharDecoderF.decode(key, key, key, count, glyphMap.toIndex(codePoint)));
      count++;
    }
    Appender.appendChars(codes, 0, count, builder);
    builder.append(this.timestamp);

    // Each segment reads its own key from its own source, so segments cannot share a decoded key.
    final short secondKey = (short) (OffsetSource.value() ^ 0x4e51);
    final int[] secondCodes = new int[9];
    final CodePointIterator secondIterator = new CodePointIterator("");
    int secondCount = 0;
    while (secondIterator.hasNext()) {
      final int codePoint = secondIterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      secondCodes[secondCount] = CharDecoderD.decode(secondKey, secondCount, glyphMap.toIndex(codePoint), glyphMap);
      secondCount++;
    }
    Appender.appendChars(secondCodes, 0, secondCount, builder);
    builder.append(this.offset);

    // Key and mask come from two successive getIntValue calls, key first, which matters whenever
    // that source returns a different value on each call.
    final short thirdKey = (short) (SeedGenerator.getIntValue() ^ 0x72cc);
    final short thirdMask = (short) (SeedGenerator.getIntValue() ^ 0x6552);
    final int[] thirdCodes = new int[11];
    final CodePointIterator thirdIterator = new CodePointIterator("");
    int thirdCount = 0;
    while (thirdIterator.hasNext()) {
      final int codePoint = thirdIterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      thirdCodes[thirdCount] = CharDecoder.decodeMasked(thirdKey, thirdCount, glyphMap.toIndex(codePoint), thirdMask, glyphMap);
      thirdCount++;
    }
    Appender.appendChars(thirdCodes, 0, thirdCount, builder);
    builder.append(this.width);
    builder.append(NameDecoder2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x399c),
        (short) (SeedSource.nextInt3() ^ 0x4d8d)));
    builder.append(this.height);

    final short fourthKey = (short) (ConstantsC.nextInt() ^ 0xffffd72b);
    final short fourthMask = (short) (ConstantsC.nextInt() ^ 0xfffff760);
    final int[] fourthCodes = new int[14];
    final CodePointIterator fourthIterator = new CodePointIterator("");
    int fourthCount = 0;
    while (fourthIterator.hasNext()) {
      final int codePoint = fourthIterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      fourthCodes[fourthCount] = CharDecoder.decode(fourthKey, fourthCount, glyphMap.toIndex(codePoint), fourthMask, glyphMap);
      fourthCount++;
    }
    Appender.appendChars(fourthCodes, 0, fourthCount, builder);
    builder.append(this.depth);
    builder.append(StringUtilF.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0xfb0),
        (short) (SeedGenerator.getIntValue() ^ 0x400a)));
    builder.append(this.stride);

    final short fifthKey = (short) (SeedGenerator.getIntValue() ^ 0x6851);
    final int[] fifthCodes = new int[12];
    final CodePointIterator fifthIterator = new CodePointIterator("");
    int fifthCount = 0;
    while (fifthIterator.hasNext()) {
      final int codePoint = fifthIterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      // Here the unkeying is inline: the index is moved back by key XOR position. For example,
      // index 100 at position 2 with a key of 5 gives 100 - (5 ^ 2) = 93 before fromIndex.
      fifthCodes[fifthCount] = glyphMap.fromIndex(glyphMap.toIndex(codePoint) - (fifthKey ^ fifthCount));
      fifthCount++;
    }
    Appender.appendChars(fifthCodes, 0, fifthCount, builder);
    builder.append(this.mode);

    final short sixthKey = (short) (SeedGenerator.getIntValue() ^ 0x1e91);
    final int[] sixthCodes = new int[17];
    final CodePointIterator sixthIterator = new CodePointIterator("");
    int sixthCount = 0;
    while (sixthIterator.hasNext()) {
      final int codePoint = sixthIterator.nextCodePoint();
      final GlyphMap glyphMap = GlyphMap.of(codePoint);
      sixthCodes[sixthCount] = CharDecoder.decode(sixthKey, sixthKey, sixthCount, glyphMap.toIndex(codePoint), glyphMap);
      sixthCount++;
    }
    Appender.appendChars(sixthCodes, 0, sixthCount, builder);
    // The palette is appended through its own toString, followed by the closing segment.
    return builder.append(this.palette)
        .append(MethodNameDecoderB.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x61fa),
            (short) (SeedGenerator.getIntValue() ^ 0x2333)))
        .toString();
  }

  // Routes a selector to the matching member
  @Override
  public Object dispatch(final int selector, final Object... args) {
    // Case numbers refer to the remainder of the selector after division by a runtime value. Field
    // values come back boxed, and the palette has no case. Case 636 reads args[0], so it needs at
    // least one argument.
    switch (selector % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 1:
        return this.width;
      case 2:
        return this.height;
      case 3:
        return this.depth;
      case 4:
        return this.stride;
      case 5:
        return this.offset;
      case 6:
        return this.mode;
      case 8:
        return this.timestamp;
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

  /**
   * All fields are final and set only in the constructor. palette keeps the caller's list
   * reference, so later changes to that list show through getPalette, equals and hashCode.
   */
  private final long timestamp;
  private final long offset;
  private final int width;
  private final int height;
  private final int depth;
  private final int stride;
  private final int mode;
  private final List<Colour> palette;
}
