/*
 * Immutable AuthError that carries a required description and a required, possibly empty, Optional
 * cause. The constructor stores both, or prints a built message and throws when either one is
 * null. description, equals, hashCode, toString and the public invoke all pass into the private
 * compute switch. That switch picks its branch from the remainder of the supplied code by a value
 * taken from EntropySource, so each public method depends on its fixed code landing on the
 * intended case.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.ErrorInfo;
import unnamed.KeyErrors;
import unnamed.StringHelper;
import unnamed.Appender;

final class ErrorDetail3 extends AuthError {
  /**
   * Never null once construction returns, so equals and hashCode call methods on it without a null
   * check.
   */
  private final String description;

  /**
   * The Optional itself is never null, though it may be empty; toString appends it using
   * Optional's own text form.
   */
  private final Optional<Exception> cause;

  public ErrorDetail3(String description, Optional<Exception> cause) {
    super();
    if (description != null) {
      this.description = description;
      // Reached only with a non-null description, so any instance that exists has both fields set.
      if (cause != null) {
        this.cause = cause;
        return;
      }
      // A null cause is rejected with a decoded message.
      String encoded = "";
      // Two keys are drawn from SeedSource and passed to CharDecoder.decode together with each
      // position and width; the codes array holds at most ten values.
      short k0 = (short) (SeedSource.nextInt3() ^ 26699);
      short k1 = (short) (SeedSource.nextInt3() ^ 5882);
      int[] codes = new int[10];
      int c = 0;
      CharCursor cur = new CharCursor(encoded);
      while (cur.hasNext()) {
        int ch = cur.nextChar();
        CodePointType type = CodePointType.of(ch);
        int width = type.width(ch);
        codes[c] = CharDecoder.decode(k0, c, width, k1, type);
        c++;
      }
      StringHelper.printCodePoints(0, c, codes);
      // throw null raises a NullPointerException, so construction always fails here once the
      // message has been printed.
      throw null;
    }
    // A null description is rejected with a decoded message.
    String encoded = "";
    // A null description takes a similar path, but its keys come from MersenneTwister, and each
    // code mixes a KeyTable entry cycled by position, the position times k1, and twice k0.
    short k0 = (short) (MersenneTwister.nextInt() ^ 34264);
    short k1 = (short) (MersenneTwister.nextInt() ^ 53606);
    int[] codes = new int[16];
    int c = 0;
    CharCursor cur = new CharCursor(encoded);
    while (cur.hasNext()) {
      int ch = cur.nextChar();
      CodePointType type = CodePointType.of(ch);
      int width = type.width(ch);
      short[] table = KeyTable.values;
      codes[c] = type.encode((table[c % table.length] ^ c * k1 + (k0 + k0)) + width);
      c++;
    }
    StringHelper.printCodePoints(0, c, codes);
    throw null;
  }

  /**
   * The branch is the remainder of code by EntropySource.nextInt2() ^ 0x512bda34. A code that
   * matches no case yields null, and the Boolean and Integer casts in equals and hashCode would
   * fail to unbox that null.
   */
  private Object compute(int code, Object... args) {
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2562:
        // Builds the toString text: a prefix, the description, a separator, the cause's Optional
        // text, then a suffix appended by KeyErrors.appendChars, whose result is returned.
        StringBuilder sb = new StringBuilder();
        {
          String detailed = ReflectionUtil.decodeName("", (short) (KeyStream.getIntValue() ^ 54304));
          sb.append(detailed);
        }
        sb.append(this.description);
        {
          String encoded = "";
          short k0 = (short) (SeedMixer.hashSeed() ^ 29424);
          int i = 0;
          int[] data = new int[8];
          CharCursor cur = new CharCursor(encoded);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = CharDecoder.decode(k0, k0, i, width, type);
            data[i] = cp;
            i++;
          }
          Appender.append(data, 0, i, sb);
        }
        sb.append(this.cause);
        {
          String suffix = "";
          short k0 = (short) (SeedMixer.hashSeed() ^ 9245);
          short k1 = (short) (SeedMixer.hashSeed() ^ 8296);
          int j = 0;
          int[] codes = new int[1];
          CharCursor cur = new CharCursor(suffix);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = DescribedApi.decode(k0, j, width, k1, type);
            codes[j] = cp;
            j++;
          }
          return KeyErrors.appendChars(codes, 0, j, sb);
        }
      case 636:
        // Accepts any AuthError, not only this class, and compares through its description() and
        // cause() accessors. A different AuthError subclass with the same values therefore counts
        // as equal.
        Object other = args[0];
        boolean rv = false;
        if (other == this) {
          rv = true;
        }
        else if (other instanceof AuthError) {
          rv = true;
          ErrorInfo that = (AuthError) other;
          // The constructor makes description non-null, so the comparison is called on this side.
          if (!this.description.equals(that.description())) {
            rv = false;
          }
          else if (OptionalMatcher6.matches(this.cause, that.cause())){
            rv = true;
          }
          else {
            rv = false;
          }
        }
        else {
          rv = false;
        }
        return rv;
      case 1352:
        // Multiplies by 1000003 and XORs in each field hash. For an empty description (hash 0), h
        // becomes 1000003; then 1000003 * 1000003 wraps in int arithmetic to -721379959 before the
        // cause hash is XORed in.
        int h = 1;
        h = h * 1000003;
        h = h ^ this.description.hashCode();
        h = h * 1000003;
        h = h ^ OptionalHashHelperA.optionalHashCode(cause);
        return h;
      case 528:
        // Returns the stored description unchanged.
        return this.description;
    }
    return null;
  }

  @Override
  public Optional<Exception> cause() {
    return this.cause;
  }

  @Override
  public String description() {
    return (String) compute(35280);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) compute(223628, other);
  }

  @Override
  public int hashCode() {
    return (Integer) compute(198280);
  }

  @Override
  public String toString() {
    return (String) compute(19938);
  }

  /**
   * Calls the dispatcher directly; the comparison branch reads args[0], so a call that reaches it
   * needs at least one argument.
   */
  public Object invoke(int code, Object... args) {
    return compute(code, args);
  }
}
