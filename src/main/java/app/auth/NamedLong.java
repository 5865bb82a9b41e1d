/*
 * Pairs a non-null label with a long counter as an immutable value that compares equal to any
 * EncodedRecord with the same label and counter. The constructor refuses a null label by reporting
 * it and throwing, so equals and hashCode call methods on name without a null check. toString
 * wraps the label and the counter in decoded text pieces. invoke routes reduced ids to the
 * accessors and Object methods and passes unknown ids to the parent.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharMixer;
import unnamed.CodePointErrors;
import unnamed.PairMixer;

final class NamedLong
    extends EncodedRecord {

  private final String name;
  private final long value;

  @Override
  public long getCounter() {
    return this.value;
  }

  @Override
  public String getLabel() {
    return this.name;
  }


  public NamedLong(String label, long counter) {
    if (label != null) {
      this.name = label;
      this.value = counter;
      return;
    }
    // A null label builds its error text in a 16-slot code point buffer and reports the filled
    // part; throw null then raises a NullPointerException.
    short xor1 = (short) (RandomSource.nextInt() ^ 0xffff828b);
    short xor2 = (short) (RandomSource.nextInt() ^ 0xffff8b39);
    int[] codePoints = new int[16];
    CharCursor charCursor = new CharCursor("");
    int n = 0;
    while (charCursor.hasNext()) {
      int c = charCursor.nextChar();
      CodePointType charType = CodePointType.of(c);
      codePoints[n] = PairMixer.mixVariant(xor1, n, charType.width(c), xor2, charType);
      n++;
    }
    CodePointErrors.report(0, n, codePoints);
    throw null;
  }

  @Override public boolean equals(Object object) {
    if (object == this) return true;
    if (!(object instanceof EncodedRecord)) return false;
    EncodedRecord that = (EncodedRecord) object;
    return this.name.equals(that.getLabel()) && this.value == that.getCounter();
  }
  @Override public int hashCode() {
    int hash = 1;
    hash = hash * 1_000_003;
    hash ^= this.name.hashCode();
    hash = hash * 1_000_003;
    // Folds the 64-bit counter into 32 bits by xoring its two halves, as Long.hashCode does; a
    // counter of 1L << 32 folds to 1.
    hash ^= (int) (this.value ^ (this.value >>> 32));
    return hash;
  }
  @Override public String toString() {
    StringBuilder out = new StringBuilder();
    short xor1 = (short) (KeyStream.getIntValue() ^ 0xFFFFB29E);
    short xor2 = (short) (KeyStream.getIntValue() ^ 0xFFFF85C1);
    int[] codePoints = new int[35];
    CharCursor charCursor = new CharCursor("");
    int n = 0;
    while (charCursor.hasNext()) {
      int c = charCursor.nextChar();
      CodePointType charType = CodePointType.of(c);
      codePoints[n] = CharMixer.mix(xor1, n, charType.width(c), xor2, charType);
      n++;
    }
    Appender.append(codePoints, 0, n, out);
    out.append( name);
    String mask4 = ReflectionHelper.decodeString("", (short) (SeedSource.nextInt3() ^ 0x6807), (short) (SeedSource.nextInt3() ^ 0x555C));
    out.append(mask4).append( value);
    String mask2 = ByteDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x5022), (short) (SeedGenerator.getIntValue() ^ 0x0437));
    out.append(mask2);
    String output = out.toString();
    return output;
  }

  // Dispatches by operation id, reduced by the runtime modulus.
  @Override
  public Object invoke(int mtb, Object... a) {
    // For ids this class does not handle, super.invoke receives the reduced op, not the raw mtb.
    int op = mtb % (ConstantProvider.nextInt2() ^ 0x512bda34);
    switch (op) {
      case 1352:
          int hash = hashCode();
          return hash;
      case 2562:
          String output = toString();
          return output;
      case 636:
        return equals(a[0]);
      case 1:
        String label = getLabel();
          return label;
      case 3:
        long counter = getCounter();
          return counter;
    }
    return super.invoke( op, a);
  }
}
