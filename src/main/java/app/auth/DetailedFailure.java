/*
 * Holds a failure as a required description plus an optional exception cause, and gives it value
 * semantics. equals, hashCode, toString and description() all go through one private dispatch
 * method keyed by an operation code. That code is reduced by a modulus computed at run time before
 * the switch. invoke gives callers the same routing. The constructor throws unless both arguments
 * are non-null, so every instance that exists has both fields set.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderE;
import unnamed.FailureView;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class DetailedFailure extends AbstractFailure2 {
  private final Optional<Exception> cause;
  private final String description;

  /**
   * Description is checked before cause, so when both are null it is the description branch that
   * throws.
   */
  public DetailedFailure(String description, Optional<Exception> cause) {
    // Null arguments end in a NullPointerException.
    if (description != null) {
      this.description = description;
      if (cause != null) {
        this.cause = cause;
        return;
      }
      // Null-cause path: code points are gathered from a cursor and passed to
      // StringHelper.fromCodePoints, then throw null ends construction.
      short seed = (short) (SeedSource.nextInt3() ^ 0x7889);
      short step = (short) (SeedSource.nextInt3() ^ 0x83e);
      int[] codePoints = new int[10];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CodePointType type = CodePointType.of(ch);
        codePoints[count] = type.encode((count * step ^ seed) + type.width(ch));
        count++;
      }
      StringHelper.fromCodePoints(0, count, codePoints);
      throw null;
    }
    short seed = (short) (SeedGenerator.getIntValue() ^ 0x1cdc);
    int[] codePoints = new int[16];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CodePointType type = CodePointType.of(ch);
      codePoints[count] = CharDecoderE.decode(seed, count, type.width(ch), type);
      count++;
    }
    StringHelper.fromCodePoints(0, count, codePoints);
    throw null;
  }

  // Routes calls by operation code.
  private Object dispatch(int _op, Object... _args) {
    // A method's code reaches a case only when the remainder after this runtime modulus equals
    // that case's label.
    switch ((_op)%(0x512bda34^EntropySource.nextInt2())) {
      case 636: {
        Object _other = _args[0];
        boolean result = false;
        if (this == _other) {
          result = true;
        } else if (_other instanceof AbstractFailure2) {
          final FailureView that = (AbstractFailure2) _other;
          result = (this.description.equals(that.description())) && OptionalMatcher.matches(this.cause, that.cause());
        }
        return result;
      }
      case 1352: {
        // Uses the 1000003 mixing pattern (0xf4243 is 1000003). For description "a" (hash 97), 97
        // ^ 1000003 is 999970, and multiplying by 1000003 wraps in int to -754380058, which is
        // then XORed with the cause's hash.
        int hash = (description.hashCode() ^ 0xf4243) * 1000003;
        return OptionalHasher.hashOf(cause) ^ hash;
      }
      case 2562: {
        // Text is a decoded prefix, the description, a decoded separator and the cause's Optional
        // text, with a closing piece added by KeyErrors.appendAndBuild.
        final StringBuilder builder = new StringBuilder()
            .append(PairDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffd34f), (short) (RandomSource.nextInt() ^ 0xffff92f1)))
            .append(description)
            .append(ShiftDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x3832)))
            .append(cause);
        short seed = (short) (SeedGenerator.getIntValue() ^ 0x2b20);
        int[] codePoints = new int[1];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointType type = CodePointType.of(ch);
          codePoints[count] = FlagMixerE.mix(seed, seed, count, type.width(ch), type);
          count++;
        }
        return KeyErrors.appendAndBuild(codePoints, 0, count, builder);
      }
      case 528:
        return description;
      default: return null;
    }
  }


  @Override
  public String description() {
    // Yields the description only when the reduced code lands on case 528, and null otherwise.
    return (String) dispatch(232208);
  }


  @Override
  public Optional<Exception> cause() {
    return this.cause;
  }

  @Override
  public boolean equals(Object obj) {
    return (boolean) dispatch(78828, obj);
  }

  @Override
  public int hashCode() {
    return (int) dispatch(53480);
  }

  @Override
  public String toString() {
    return (String) dispatch(196594);
  }

  public Object invoke(int _method, Object... _args) {
    return dispatch(_method, _args);
  }
}
