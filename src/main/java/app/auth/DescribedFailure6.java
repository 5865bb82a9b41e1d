/*
 * Holds an immutable error value made of a description and an optional cause, and compares equal
 * to any ErrorInfo10 with the same description and cause. The constructor refuses a null
 * description or a null cause by reporting the problem and throwing. Every instance that is built
 * therefore has both fields non-null. equals, hashCode and toString read only those two fields,
 * and invoke maps reduced operation ids onto the public methods.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CodePointErrors;
import unnamed.DescribedError;
import unnamed.PairMixer;

final class DescribedFailure6 extends ErrorInfo10 {

  private final String message;
  private final Optional<Exception> causeOpt;

  public DescribedFailure6(String description, Optional<Exception> cause) {
    if (description != null) {
      this.message = description;
      // A non-null description with a null cause is still refused: the cause must be an Optional,
      // empty when there is none, so equals and hashCode never meet null.
      if (cause == null) {
        NullReporter.report(XorDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffffe65f)));
        // throw null raises a NullPointerException once the report call has returned.
        throw null;
      }
      this.causeOpt = cause;
      return;
    }
    // A null description builds its report text one code point at a time in a 16-slot buffer, then
    // hands the filled prefix 0..n to CodePointErrors.
    short key = (short) (SeedGenerator.getIntValue() ^ 0x5d5a);
    int[] codePoints = new int[16];
    CharCursor charCursor = new CharCursor("");
    int n = 0;
    while (charCursor.hasNext()) {
      int c = charCursor.nextChar();
      CodePointType charType = CodePointType.of(c);
      codePoints[n] = PairMixer.mixSingleKey(key, key, n, charType.width(c), charType);
      n++;
    }
    CodePointErrors.report(0, n, codePoints);
    throw null;
  }

  @Override
  public
  Optional<Exception> cause() {
    return this.causeOpt;
  }
  @Override
  public String description() {
    return this.message;
  }
  @Override public boolean equals(Object object) {
    if (object == this) return true;
    // Any ErrorInfo10 can compare equal, not only this class, so equality follows the description
    // and cause accessors rather than the concrete type.
    if (!(object instanceof ErrorInfo10)) return false;
    DescribedError that = (ErrorInfo10) object;
    return this.message.equals(that.description()) && OptionalEquality7.test(this.causeOpt , that.cause());
  }
  @Override public int hashCode() {
    // Folds each field in by multiplying and then xoring; for a description "a" (hash 97) the
    // first step gives 1_000_003 ^ 97 = 999970, and the second multiply may wrap past the int
    // range.
    int hash = 1;
    hash = hash * 1_000_003;
    hash ^= this.message.hashCode();
    hash = hash * 1_000_003;
    hash ^= OptionalHashCode13.hashCode(this.causeOpt);
    return hash;
  }
  @Override public String toString() {
    StringBuilder out = new StringBuilder();
    short xor1 = (short) (ConstantProvider.nextInt2() ^ 0xFFFFCCFD);
    String mask1 = CharDecoder.decode("", xor1 , (short) (ConstantProvider.nextInt2() ^ 0xFFFFBC87));
    out.append(mask1).append( message);
    int xor2 = RandomSource.nextInt() ^ 0xFFFFC98F;
    short xor3 = (short)  (xor2);
    CharCursor charCursor = new CharCursor("");
    int[] shortArrayOutputStream = new int[8];
    int n = 0;
    while (charCursor.hasNext()) {
      int a = charCursor.nextChar();
      CodePointType charType = CodePointType.of(a);
      shortArrayOutputStream[n] = charType.encode((xor3 ^ n) + charType.width(a));
      n++;
    }
    Appender.append(shortArrayOutputStream, 0, n, out);
    out.append(causeOpt).append(OffsetDecoder.decode("", (short) (KeySource.getIntValue() ^ 0x5bab),
        (short) (KeySource.getIntValue() ^ 0x30b3)));
    String output = out.toString();
    return output;
  }

  // Dispatches by operation id, reduced by the runtime modulus.
  public Object invoke(int mtb, Object... a) {
    // Only remainders 528, 636, 1352 and 2562 reach a method, and every other id returns null; a
    // negative mtb gives a remainder that is zero or negative under Java's %, so it matches no
    // case. The equals op reads a[0], so it needs at least one argument.
    switch (mtb % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 528:
        String text = description();
        return text;
      case 636:
        return equals(a[0]);
      case 1352:
        int hash = hashCode();
        return hash;
      case 2562:
        String output = toString();
        return output;
    }
    return null;
  }
}
