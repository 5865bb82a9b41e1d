package app.auth;

import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.KeyErrors;

abstract class StringPair extends FactoryBase {

  private final String first;
  private final String second;

  public StringPair(String first, String second) {
    if (first == null) {
      short key = (short) (BaseSeed.getIntValue() ^ 0xffffecf6);
      short step = (short) (BaseSeed.getIntValue() ^ 0xffffc127);
      int[] message = new int[10];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] masks = MaskTable.masks;
        message[length] = codec.encode(value - (masks[length % masks.length] ^ length * step + key));
        length++;
      }
      StringHelper.fail(0, length, message);
      throw null;
    }
    this.first = first;
    if (second == null) {
      short key = (short) (KeyStream.getIntValue() ^ 0xffffc7c0);
      int[] message = new int[9];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        message[length] = codec.encode(ByteMixer.mix(key, key, key, length, codec.width(codePoint)));
        length++;
      }
      StringHelper.fail(0, length, message);
      throw null;
    }
    this.second = second;
  }

  @Override public String getName() {
    return first;
  }

  @Override public String getDescription() {
    return second;
  }

  @SuppressWarnings("ReferenceEquality")
  @Override public boolean equals(Object o) {
    return (o == this)
        || (o instanceof FactoryBase)
            && (this.first.equals(((FactoryBase) o).getName()))
            && (this.second.equals(((FactoryBase) o).getDescription()));
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= first.hashCode();
    h *= 1000003;
    h ^= second.hashCode();
    return h;
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder()
        .append(SingleKeyDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x3d7c)))
        .append(first)
        .append(MaskDecoder.decode("", (short) (RotateSeed.getIntValue() ^ 0x28e4)))
        .append(second);
    short key = (short) (RotateSeed.getIntValue() ^ 0x3df4);
    int[] suffix = new int[1];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      suffix[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
      length++;
    }
    return KeyErrors.finish(suffix, 0, length, builder);
  }

}
