/*
 * Immutable Failure7 value that pairs a required description with a required, possibly empty,
 * Optional cause. The constructor refuses null arguments. Every value method and invoke goes
 * through computeValue, a switch keyed by the remainder of a fixed code by an
 * EntropySource-derived value.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.ErrorInfo;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class ErrorInfo5 extends Failure7 {
  private final String description;

  private final Optional<Exception> cause;

  public ErrorInfo5(String description, Optional<Exception> cause) {
    super();
    // A null description builds its message with Helpers.decodeString from two RandomGenerator
    // keys and passes it to Validator.validate before throwing.
    if (description == null) {
      String message = Helpers.decodeString("", (short) (RandomGenerator.seedInt() ^ 25771), (short) (RandomGenerator.seedInt() ^ 13845));
      Validator.validate(message);
      // throw null raises a NullPointerException if validate itself returns.
      throw null;
    }
    this.description = description;
    if (cause != null) {
      this.cause = cause;
      return;
    }
    // A null cause is rejected with a decoded message.
    String encoded = "";
    // Only one key, drawn from RandomSource, is used; it is passed twice to CharDecoder.decode
    // with the position and width, and at most ten codes result.
    short k0 = (short) (RandomSource.nextInt() ^ 35362);
    int[] codes = new int[10];
    int c = 0;
    CharCursor cur = new CharCursor(encoded);
    while (cur.hasNext()) {
      int ch = cur.nextChar();
      CodePointType type = CodePointType.of(ch);
      int width = type.width(ch);
      codes[c] = CharDecoder.decode(k0, k0, c, width, type);
      c++;
    }
    StringHelper.printCodePoints(0, c, codes);
    throw null;
  }

  /**
   * A remainder that matches no case returns null, and the Boolean and Integer casts in equals and
   * hashCode would throw when unboxing it.
   */
  private Object computeValue(int code, Object... args) {
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2562:
        // Appends a prefix, the description, a separator and the cause, then a suffix through
        // KeyErrors.appendChars, whose result becomes the toString value.
        StringBuilder sb = new StringBuilder();
        {
          String prefix = SystemUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 5621));
          sb.append(prefix);
        }
        sb.append(this.description);
        {
          String separator = ReflectionHelper3.decodeString("", (short) (RandomSource.nextInt() ^ 38856),
             (short) (RandomSource.nextInt() ^ 61394));
          sb.append(separator);
        }
        sb.append(this.cause);
        {
          String suffix = "";
          short k0 = (short) (SeedSource.nextInt3() ^ 11657);
          int j = 0;
          int[] codes = new int[1];
          CharCursor cur = new CharCursor(suffix);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = CharDecoderE.decode(k0, j, width, type);
            codes[j] = cp;
            j++;
          }
          return KeyErrors.appendChars(codes, 0, j, sb);
        }
      case 636:
        Object other = args[0];
        boolean rv = false;
        if (other == this) {
          rv = true;
        }
        else if (other instanceof Failure7) {
          rv = true;
          ErrorInfo that = (Failure7) other;
          if (!this.description.equals(that.description())) {
            rv = false;
          }
          else if (OptionalEqualsHelper.equal(this.cause, that.cause())){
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
        // Uses the same multiply-by-1000003 then XOR scheme; no null guard is needed because the
        // constructor checks both fields.
        int h = 1;
        h = h * 1000003;
        h = h ^ this.description.hashCode();
        h = h * 1000003;
        h = h ^ OptionalHashes9.hashOf(this.cause);
        return h;
      case 528:
        return this.description;
    }
    return null;
  }

  @Override
  public Optional<Exception> cause() {
    return this.cause;
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) computeValue(278652, other);
  }

  @Override
  public String description() {
    return (String) computeValue(255376);
  }

  @Override
  public int hashCode() {
    return (Integer) computeValue(79544);
  }

  @Override
  public String toString() {
    return (String) computeValue(228450);
  }

  /**
   * Calls computeValue directly; the comparison branch reads args[0], so a call that reaches it
   * must pass an argument.
   */
  public Object invoke(int code, Object... args) {
    return computeValue(code, args);
  }
}
