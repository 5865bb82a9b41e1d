/*
 * TlvWrapper holding one non-null KeyEncoding, on which getElement, equals, hashCode and toString
 * are all based. Each of these calls dispatch, which picks a branch from the code's remainder
 * against a runtime value. Remainders it does not handle go to the superclass's invoke. equals
 * accepts any TlvWrapper whose element equals the wrapped value.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharMixer;
import unnamed.KeyEncoding;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class WrappedValue2 extends TlvWrapper {
  private final KeyEncoding wrapped;

  public WrappedValue2(KeyEncoding value) {
    if (value != null) {
      wrapped = value;
      return;
    }
    // A null value is never stored: the constructor decodes a message, passes it to
    // StringHelper.printCodePoints, and then throw null raises a NullPointerException.
    short key = (short) (MaskSource.value() ^ 0xffffb2ca);
    int[] chars = new int[14];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int cp = cursor.nextChar();
      CodePointType type = CodePointType.of(cp);
      int decoded = type.width(cp);
      short[] sequence = MetaMarker.sequence;
      // + binds tighter than ^, so each character is its width minus (sequence entry XOR (key +
      // index)).
      chars[length] = type.encode(decoded - (sequence[length % sequence.length] ^ key + length));
      length++;
    }
    StringHelper.printCodePoints(0, length, chars);
    throw null;
  }

  // Routes an operation code to the member implementations; unknown codes go to the superclass.
  private Object dispatch(int code, Object... args) {
    int op = code % (EntropySource.nextInt2() ^ 0x512bda34);
    boolean result = true;
    if (op != 1) {
      if (op != 636) {
        if (op != 1352) {
          if (op != 2562) {
            // super.invoke receives op, the remainder, not the original code.
            return super.invoke(op, args);
          }
          // toString text is a decoded prefix, then the wrapped value through
          // StringBuilder.append(Object), then a decoded suffix.
          StringBuilder builder = new StringBuilder();
          short key = (short) (OffsetSource.value() ^ 0x6d5e);
          int[] chars = new int[27];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            chars[length] = CharMixer.mix(key, key, length, type.width(cp), type);
            length++;
          }
          Appender.append(chars, 0, length, builder);
          StringBuilder withValue = builder.append(wrapped);
          short suffixKey = (short) (KeyStream.getIntValue() ^ 0xffff8ab2);
          int[] suffix = new int[1];
          CharCursor suffixCursor = new CharCursor("");
          int suffixLength = 0;
          while (suffixCursor.hasNext()) {
            int cp = suffixCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            suffix[suffixLength] = type.encode(ByteMixer.mix(suffixKey, suffixKey, suffixKey, suffixLength, type.width(cp)));
            suffixLength++;
          }
          return KeyErrors.appendChars(suffix, 0, suffixLength, withValue);
        }
        // The wrapped value's hash is XORed with a constant, so equal wrapped values always give
        // equal hashes.
        return wrapped.hashCode() ^ 0xf4243;
      }
      // Identity gives true. Any other TlvWrapper is equal when its getElement equals the wrapped
      // value; everything else, null included, fails instanceof and is unequal.
      Object other = args[0];
      if (other != this) {
        if (other instanceof TlvWrapper) {
          TlvWrapper that = (TlvWrapper) other;
          result = wrapped.equals(that.getElement());
        } else {
          result = false;
        }
      }
      return result;
    }
    // The remaining handled case returns the wrapped value, which getElement casts back to
    // KeyEncoding.
    return wrapped;
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) dispatch(9324, other);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(169320);
  }

  @Override
  public String toString() {
    return (String) dispatch(34418);
  }

  @Override
  public KeyEncoding getElement() {
    return (KeyEncoding) dispatch(182449);
  }

}
