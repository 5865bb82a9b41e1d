/*
 * Holds an immutable pair of a BiometricPromptInfo and a SignedPayload and exposes them through
 * the TransportFactory accessors. Every public method forwards a fixed id to dispatchInternal,
 * whose switch picks a branch from that id modulo a value read from EntropySource at call time; an
 * id landing on no case yields null. The branches return the two fields, compute equality and the
 * hash, or assemble the text form.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.BiometricPromptInfo;
import unnamed.KeyErrors;
import unnamed.Appender;

/**
 * Value holder pairing a {@link BiometricPromptInfo} with a {@link SignedPayload}.
 */
final class ContextPair extends TransportFactory {
  private final BiometricPromptInfo key2;
  private final SignedPayload options2;

  /**
   * Stores both parts without null checks; equals and hashCode call methods on them, so both are
   * expected to be non-null.
   */
  private ContextPair(BiometricPromptInfo key2, SignedPayload options2) {
    this.key2 = key2;
    this.options2 = options2;
  }

  /**
   * Public entry point that ignores its third argument and delegates to the private constructor.
   */
  public ContextPair(BiometricPromptInfo key2, SignedPayload options2, EmptyHolderAlt unused2) {
    this(key2, options2);
  }

  @Override
  public boolean equals(Object o) {
    return ((Boolean) dispatchInternal(258380, o)).booleanValue();
  }

  @Override
  public int hashCode() {
    return ((Integer) dispatchInternal(276472)).intValue();
  }

  @Override
  public BiometricPromptInfo getSession() {
    return ((BiometricPromptInfo) dispatchInternal(156386));
  }

  @Override
  public SignedPayload getOptions() {
    return ((SignedPayload) dispatchInternal(188241));
  }

  @Override
  public String toString() {
    return (String) dispatchInternal(66274);
  }

  @Override
  public Object dispatch(int _fnId, Object... _args) {
    // Exposes the same id-based switch to outside callers.
    return dispatchInternal(_fnId, _args);
  }


  private Object dispatchInternal(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 1352 -> {
        // Mixes the session hash with 1000003 (0xf4243 is that number in hex), multiplies by the
        // same constant, then xors in the options hash; both fields feed the hash, matching what
        // equals compares.
        int h1 = (key2.hashCode() ^ 0xf4243) * 1000003;
        return options2.hashCode() ^ h1;
      }
      case 636 -> {
        Object o = _args[0];
        if (o == this)
          return true;
        // Accepts any TransportFactory, not only ContextPair, and compares through getSession and
        // getOptions; a null argument fails the instanceof test and gives false.
        return o instanceof TransportFactory that && this.key2.equals(that.getSession()) && this.options2.equals(that.getOptions());
      }
      case 2562 -> {
        // Builds the text form in one builder: a decoded prefix, the session, a decoded separator,
        // the options, then a decoded suffix added by KeyErrors.appendToString.
        StringBuilder sb = new StringBuilder();
        short seed = (short) (SeedSource.nextInt3() ^ 0x4e1a);
        int[] data = new int[45];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointType kind = CodePointType.of(ch);
          // Each code point becomes an output value computed from the seed, its position, its
          // width value and its kind, collected in data before being appended.
          data[idx] = CharDecoderD.decode(seed, idx, kind.width(ch), kind);
          idx++;
        }
        Appender.append(data, 0, idx, sb);
        sb.append(key2);
        short seed1 = (short) (RandomGenerator.seedInt() ^ 0x6d7d), seed2 = (short) (RandomGenerator.seedInt() ^ 0x6cca);
        int[] data1 = new int[15];
        CharCursor cursor1 = new CharCursor("");
        int idx1 = 0;
        while (cursor1.hasNext()) {
          int ch = cursor1.nextChar();
          CodePointType kind = CodePointType.of(ch);
          data1[idx1] = CharDecoder.decodeMasked(seed1, idx1, kind.width(ch), seed2, kind);
          idx1++;
        }
        Appender.append(data1, 0, idx1, sb);
        StringBuilder sb2 = sb.append(options2);
        short seed3 = (short) (KeyStream.getIntValue() ^ 0xffffdf0e), seed4 = (short) (KeyStream.getIntValue() ^ 0xffffb757);
        int[] data2 = new int[1];
        CharCursor cursor2 = new CharCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
          int ch = cursor2.nextChar();
          CodePointType kind = CodePointType.of(ch);
          data2[idx2] = CharDecoderA.decode(seed3, idx2, kind.width(ch), seed4, kind);
          idx2++;
        }
        return KeyErrors.appendToString(data2, 0, idx2, sb2);
      }
      // Plain field reads that back getSession and getOptions.
      case 2 -> {
        return key2;
      }
      case 1 -> {
        return options2;
      }
      default -> {
        return null;
      }
    }
  }

}
