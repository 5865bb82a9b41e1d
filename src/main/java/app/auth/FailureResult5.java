/*
 * Immutable failure value that pairs a description with an optional cause exception. Accessors,
 * equals, hashCode and toString each pass a fixed selector to dispatch72. That method reduces the
 * selector modulo a value derived from EntropySource.nextInt2() and runs the matching case. The
 * public dispatch exposes the same routing.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CodePointJoiner;

final class FailureResult5 extends FailureInfo5 {

  private final String description;
  private final Exception cause;

  private FailureResult5(String t, Exception u) {
    this.description = t;
    this.cause = u;
  }

  public FailureResult5(
      String description,
      Exception cause,
      Placeholder15 placeholder
  ) {
    // The Placeholder15 argument is accepted but not stored; only description and cause are kept.
    this(description, cause);
  }

  @Override
  public String description() {

return
        (String) dispatch72(
        127952);

  }

  @Override
  public Exception findException() {

return
        (Exception) dispatch72(
        37649);

  }

  @Override
  public boolean equals(final Object obj) {

return
        (Boolean) dispatch72(
        212044, obj);

  }

  @Override
  public int hashCode() {

return
        (Integer) dispatch72(
        256200);

  }

  @Override
  public String toString() {

return
        (String) dispatch72(
        211074);

  }

  @Override
  public Object dispatch(int _mthd,
                         Object... _args) {

    return dispatch72(_mthd, _args);

}

private Object dispatch72(int _mth,
                         Object... _args) {

    switch (_mth % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 1:
            return cause;
        case 528:
            return description;
        case 636:
            final Object obj = _args[0];
            // Identity short-circuits. Otherwise any FailureInfo5 with an equal description, and a
            // cause that is equal or null on both sides, counts as equal.
            boolean varName = obj == FailureResult5.this;
            if (!varName) {
                varName = obj instanceof FailureInfo5 && (this.description.equals((((FailureInfo5) obj).description())) && (this.cause == null
                    ? ((FailureInfo5) obj).findException() == null
                    : this.cause.equals(((FailureInfo5) obj).findException())));
            }

            return varName;
        case 1352:
            // Folds both fields with multiplier 1000003 in int arithmetic. For a description whose
            // hashCode is 0 and a null cause, h becomes 1000003 * 1000003, which wraps to
            // -721379959.
            int h = 1;
            h *= 1000003;
            // description is dereferenced here and in equals, so it must not be null; cause may be
            // null.
            h ^= description.hashCode();
            h *= 1000003;
            h ^= cause == null ? 0 : cause.hashCode();

            return h;
        case 2562:
            // Text is assembled as a decoded label, the description, a decoded separator, the
            // cause, and then a decoded suffix.
            final StringBuilder sb = new StringBuilder();
            String name = ReflectionUtils.decodeLiteral("", ((short) (KeyStream.getIntValue() ^ 0xffff9c93)));
            sb.append(name);
            sb.append(this.description);

            // decode the separator placed before the cause
            final short firstKey = (short) (SeedGenerator.getIntValue() ^ 0x5e9d);
            final short secondKey = (short) (SeedGenerator.getIntValue() ^ 0x491d);
            final int[] chars = new int[16];
            final CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int code = cursor.next();
                final CharCodec codec = CharCodec.of(code);
                chars[length] = codec.encode(codec.width(code) - (length * secondKey ^ firstKey));
                length++;
            }
            Appender.append(chars, 0, length, sb);
            // StringBuilder.append(Object) writes the text null when cause is null.
            final StringBuilder withCause = sb.append(this.cause);

            final short suffixKey = (short) (EntropySource.nextInt2() ^ 0xffffa84a);
            final int[] suffixChars = new int[1];
            final CharCursor suffixCursor = new CharCursor(" ");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                final int code = suffixCursor.next();
                final CharCodec codec = CharCodec.of(code);
                final int value = codec.width(code);
                final short[] masks = MaskTable.values;
                // Each suffix unit is shifted by a MaskTable entry chosen cyclically by index and
                // combined with the key plus the index.
                suffixChars[suffixLength] = codec.encode(value - (masks[suffixLength % masks.length] ^ suffixKey + suffixLength));
                suffixLength++;
            }
            return CodePointJoiner.appendAndBuild(suffixChars, 0, suffixLength, withCause);
    }

    return null;
}
}
