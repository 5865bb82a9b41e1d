/*
 * Collects a Metadata source, a String label and a list of ClientSettings entries, then builds a
 * ResponseEnvelope from all three. Each setter stores a non-null argument and returns this
 * builder. Null input goes to a reporting call, and the setter then returns null. setAttestation,
 * setAaid and build forward to dispatch6 with a token whose remainder picks the case, while
 * setEntries works inline. build checks all three fields and, if any is missing, passes a message
 * naming each missing part to StateChecks.fail.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.StringHelper;

class ResultBuilder extends AuthenticatorInfoBuilder {

  /**
   * All three fields stay null until their setters run, and build refuses to produce a result
   * while any of them is null.
   */
  private Metadata source;
  private String label;
  private List<ClientSettings> items;


  @Override
  public AuthenticatorInfoBuilder setAttestation(Metadata attestation) {
    return (AuthenticatorInfoBuilder) dispatch6(144802, attestation);
  }

  @Override
  public AuthenticatorInfoBuilder setAaid(String aaid) {
    return (AuthenticatorInfoBuilder) dispatch6(220097, aaid);
  }

  @Override
  public AuthenticatorInfoBuilder setEntries(List<ClientSettings> entries) {
    AuthenticatorInfoBuilder asmInfoBuilder = null;
    if (entries != null) {
      // Stores the caller's list reference without copying it, so later changes to that list are
      // seen by build.
      this.items = entries;
      asmInfoBuilder = this;
    }
    else Validator.validate(ReflectUtil.decodeString("",
        (short) (ShiftProvider.value() ^ 0xffffb6fc),
        (short) (ShiftProvider.value() ^ 0xffff8ced)));
    return asmInfoBuilder;
  }

  @Override
  public ExtensionsConfig build() {
    return (ExtensionsConfig) dispatch6(8691);
  }

  public ResultBuilder() {
  }

  /**
   * The token is reduced modulo 0x512bda34 XOR ConstantProvider.nextInt2(); an unmatched remainder
   * yields null.
   */
  private Object dispatch6(int _token, Object... _argv) {
    Object _result = null;
    switch (_token % (0x512bda34 ^ ConstantProvider.nextInt2())) {
      case 1: {
        String s = (String) _argv[0];
        if (s != null) {
          label = s;
          _result = this;
        } else {
          short key = (short) (ShiftProvider.value() ^ 0xffffd262);
          int[] is = new int[14];
          CodePointReader reader = new CodePointReader("");
          int i = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            is[i] = codec.encode(ByteMixer.mixBytes(key, key, key, i, codec.width(codePoint)));
            i++;
          }
          // Reports the null argument with a built message; if this returns, the case yields null
          // rather than the builder.
          StringHelper.reportNull(0, i, is);
        }
        break;
      }
      case 2: {
        Metadata attestation = (Metadata) _argv[0];
        if (attestation != null) {
          source = attestation;
          _result = this;
        } else {
          short key = (short) (ConstantProvider.nextInt2() ^ 0xffffe902);
          short step = (short) (ConstantProvider.nextInt2() ^ 0xffff89d6);
          int[] is = new int[20];
          CodePointReader reader = new CodePointReader("");
          int i = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int index = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            is[i] = codec.encode(index - (keys[i % keys.length] ^ i * step + key));
            i++;
          }
          // Same null handling as the String case: the case reports the missing attestation and
          // yields null.
          StringHelper.reportNull(0, i, is);
        }
        break;
      }
      case 3: {
        // If any part is missing, no envelope is built; each missing field adds one fragment to
        // sb, in the order source, label, items.
        if (source == null || label == null || items == null) {
          StringBuilder sb = new StringBuilder();
          if (source == null) sb.append(ReflectionUtils2.decodeString("", (short) (XorProvider.value() ^ 0x5bc6)));
          if (label == null) {
            short key = (short) (OffsetProvider.value() ^ 0xffffcee9);
            int[] is = new int[10];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              GlyphCodec codec = GlyphCodec.of(codePoint);
              is[i] = codec.encode(CharDecoderF.decodeShifted(key, key, key, i, codec.width(codePoint)));
              i++;
            }
            Appender.appendCodePoints(is, 0, i, sb);
          }
          if (items == null) {
            short key = (short) (XorProvider.value() ^ 0x46a0);
            int[] is = new int[11];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              GlyphCodec codec = GlyphCodec.of(codePoint);
              is[i] = CharDecoderD.decodeChar(key, i, codec.width(codePoint), codec);
              i++;
            }
            Appender.appendCodePoints(is, 0, i, sb);
          }
          // Fails with a built message and the list of missing parts; if this returns, build
          // returns null.
          StateChecks.fail(NetworkUtil.decodeString("",
              (short) (MaskProvider.value() ^ 0xffffc651),
              (short) (MaskProvider.value() ^ 0xffffb09f)), sb);
        } else {
          // Every field is non-null here, so the envelope gets the source, label and entries
          // exactly as stored.
          _result = new ResponseEnvelope(source, label, items);
        }
        break;
      }
    }
    return _result;
  }


  /**
   * Exposes dispatch6 to other code by token.
   */
  @Override
  public Object dispatch(int _token, Object... _argv) {return dispatch6(_token, _argv);
  }
}
