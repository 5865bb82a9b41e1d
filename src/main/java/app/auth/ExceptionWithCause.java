/*
 * Holds an Optional FidoUafException cause and defines equality and hashing over that Optional.
 * The constructor accepts an empty Optional but rejects a null one by reporting it and throwing.
 * equals matches any AuthenticatorFactory whose cause() equals this one, not only this class.
 * toString joins a decoded prefix, the cause and a decoded suffix.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderE;
import unnamed.KeyErrors;
import unnamed.Appender;

final class ExceptionWithCause extends AuthenticatorFactory {
  private final Optional<FidoUafException> cause;

  public ExceptionWithCause(Optional<FidoUafException> cause) {
    if (cause == null) {
      Validator.reportNull(StringDecoder.decode("", (short) (ShiftSource.nextInt() ^ 0xffffbe06)));
      // throw null raises a NullPointerException, so construction never completes with a null
      // cause.
      throw null;
    }
    this.cause = cause;
  }

  @Override
  public Optional<FidoUafException> cause() {
    return cause;
  }

  @Override
  public boolean equals(Object o) {
    // The pattern variable j lets any AuthenticatorFactory subtype compare equal through its
    // cause() value.
    return (o == this) || ((o instanceof AuthenticatorFactory j)
        && OptionalEquality.equalsOptional(cause, j.cause()));
  }

  @Override 
  public int hashCode() {
    // The fixed XOR shifts every hash by the same bits, so causes that hash alike still hash alike
    // here.
    return OptionalHashing.hashOf(cause) ^ 0xf4243;
  }

  @Override  
  public String toString() {
    // Decoded prefix, the cause, then a decoded suffix.
    StringBuilder builder = new StringBuilder();
    short key = (short) (SeedSource.nextInt3() ^ 0x4ae9);
    short step = (short) (SeedSource.nextInt3() ^ 0x1922);
    int[] codes = new int[26];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int cp = cursor.nextChar();
      CodePointType type = CodePointType.of(cp);
      // Java binds * before ^, so each code point is ((position * step) XOR key) plus the width;
      // at position 2 that is (2 * step XOR key) + width.
      codes[count] = type.encode((count * step ^ key) + type.width(cp));
      count++;
    }
    Appender.appendCodePoints(codes, 0, count, builder);
    // append(Object) writes the Optional's own string form, so an empty cause still prints.
    StringBuilder withCause = builder.append(cause);
    short suffixKey = (short) (RandomGenerator.seedInt() ^ 0x697c);
    int[] suffixCodes = new int[1];
    CharCursor suffixCursor = new CharCursor("");
    int suffixCount = 0;
    while (suffixCursor.hasNext()) {
      int cp = suffixCursor.nextChar();
      CodePointType type = CodePointType.of(cp);
      suffixCodes[suffixCount] = CharDecoderE.decode(suffixKey, suffixCount, type.width(cp), type);
      suffixCount++;
    }
    // The suffix code points are appended after the cause, and the finished string is returned.
    return KeyErrors.appendAndBuild(suffixCodes, 0, suffixCount, withCause);
  }
}
