/*
 * An immutable failure with a required description and a required Optional cause, value-based
 * equals and hashCode, and a labelled toString. description, equals, hashCode and toString pass
 * through handle, which picks a branch by the remainder of the action code modulo a
 * KeySource-derived value. cause returns its field directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.DescribedApi;
import unnamed.FailureDetails;
import unnamed.Appender;

final class DefaultAuthError2 extends Failure2 {

  private final String                description;
  private final Optional<Exception>   cause;

  public DefaultAuthError2(String description, Optional<Exception> cause) {
    // Each argument is assigned inside its test. A null one is passed to NullReporter with a
    // decoded field label, and throw null raises a NullPointerException if the report returns. An
    // empty Optional is accepted; only null is refused.
    if ((this.description = description) == null) {
      NullReporter.report(DecodeHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffffdd2)));
      throw null;
    }
    if ((this.cause = cause) == null) {
      NullReporter.report(FieldNameTable.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffc8dc)));
      throw null;
    }
  }

  @Override
  public String description() {
    return (String) handle(214832);
  }

  @Override
  public Optional<Exception> cause() {
    return this.cause;
  }

  @Override
  public boolean equals(Object object) {
    return (boolean) handle(278652, object);
  }

  @Override
  public int hashCode() {
    return (int) handle(244616);
  }

  @Override
  public String toString() {
    return (String) handle(153154);
  }

  // Selects the member by the remainder of the action code.
  private Object handle(int action, Object... params) {
    switch (action % (KeySource.value() ^ 0x512bda34)) {
      case 528:
        return this.description;
      case 636: {
        Object o = params[0];
        if (o == this) {
          return true;
        }
        boolean equals = false;
        // Equality accepts any Failure2, not only this class, and reads the other side through
        // description() and cause(). The causes are compared with OptionalMatcher4.matches rather
        // than Optional.equals.
        if (o instanceof Failure2) {
          FailureDetails that = (Failure2) o;
          equals = this.description.equals(that.description())
                       && OptionalMatcher4.matches(this.cause, that.cause());
        }
        return equals;
      }
      // Uses the same multiply-xor scheme with 1000003 over description and then cause, the two
      // values equals compares. The cause is hashed through optionalHashCode.
      case 1352: {
        int h = 1;
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= OptionalHashCodeKt.optionalHashCode(this.cause);
        return h;
      }
      // The text is a decoded prefix, the description, a decoded separator, the Optional cause as
      // its own toString renders it, and a decoded closing piece.
      case 2562: {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedMixer.hashSeed() ^ 0x26e9);
        short key2 = (short) (SeedMixer.hashSeed() ^ 0x2987);
        int[] chars = new int[39];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharMapper mapper = CharMapper.of(codePoint);
          chars[i] = DescribedApi.decode(key, i, mapper.width(codePoint), key2, mapper);
          i++;
        }
        Appender.append(chars, 0, i, builder);
        return builder.append(this.description)
            .append(SuffixDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffd67e)))
            .append(this.cause)
            .append(ClassNameDecoderB.decodeString("", (short) (ConstantProvider.nextInt2() ^ 0x6313),
                (short) (ConstantProvider.nextInt2() ^ 0x1c88)))
            .toString();
      }
    }
    return null;
  }

  public Object dispatch(int action, Object... params) {
    return handle(action, params);
  }
}
