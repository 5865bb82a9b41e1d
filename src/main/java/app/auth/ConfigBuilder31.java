/*
 * Builder that collects five user-verification components and turns them into an ErrorDetails4: a
 * PIN callback and fingerprint, device passcode, password and biometric verifiers. Each setter
 * passes a fixed code and its value to handleBuilderCall, which reduces the code modulo a divisor
 * from EntropySource.nextInt2(). A non-null value is stored and the builder returned; a null one
 * is reported with a decoded message and null returned. build requires all five components and
 * otherwise throws IllegalStateException listing a decoded part for each missing one. Setters can
 * be called in any order, and again to replace a value.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.PinVerificationCallback;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.PasswordUserVerifier;
import unnamed.Appender;
import unnamed.BiometricUserVerifier;
import unnamed.FingerprintUserVerifier;
import unnamed.CodePointAppender;

final class ConfigBuilder31 extends NodeTransformer {
  /**
   * Holds the PIN verification callback; the field names do not follow their types, so go by the
   * type when changing them.
   */
  private PinVerificationCallback header;

  private FingerprintUserVerifier transport;

  private DevicePasscodeUserVerifier keys;

  private PasswordUserVerifier signer;

  private BiometricUserVerifier config;

  /**
   * All five components start unset, so build fails until every setter has been given a non-null
   * value.
   */
  public ConfigBuilder31() {}

  @Override
  public NodeTransformer withPinVerifier(final PinVerificationCallback value) {
    return (NodeTransformer) handleBuilderCall(246166, value);
  }

  @Override
  public NodeTransformer withPasswordVerifier(final PasswordUserVerifier value) {
    return (NodeTransformer) handleBuilderCall(136117, value);
  }

  @Override
  public ComponentFactory build() {
    return (ComponentFactory) handleBuilderCall(196930);
  }

  @Override
  public NodeTransformer withProvider(final FingerprintUserVerifier value) {
    return (NodeTransformer) handleBuilderCall(89780, value);
  }

  @Override
  public NodeTransformer withReporter(final BiometricUserVerifier value) {
    return (NodeTransformer) handleBuilderCall(104257, value);
  }

  @Override
  public NodeTransformer withCache(final DevicePasscodeUserVerifier value) {
    return (NodeTransformer) handleBuilderCall(31859, value);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handleBuilderCall(code, args);
  }

  private Object handleBuilderCall(int code, Object... args) {
    // The reduced code picks the action; its value depends on EntropySource.nextInt2() at the time
    // of the call.
    switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 1: {
        final BiometricUserVerifier newConfig = (BiometricUserVerifier) args[0];
        // A null value leaves the stored component unchanged and returns null, so a chained call
        // after it fails with NullPointerException.
        if (newConfig != null) {
          this.config = newConfig;
          return this;
        } else {
          final short key = (short) (SeedMixer.hashSeed() ^ 0x5225);
          // The rejection message is decoded into room for at most 26 code points and printed
          // through StringHelper.printCodePoints rather than thrown.
          final int[] codePoints = new int[26];
          final CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            final int current = cursor.nextChar();
            final CodePointType encoder = CodePointType.of(current);
            codePoints[index] = encoder.encode(encoder.width(current) - (key ^ index));
            ++index;
          }
          StringHelper.printCodePoints(0, index, codePoints);
          return null;
        }
      }
      case 2: {
        // Every one of the five components must be present before anything is built.
        if (this.header != null
            && this.signer != null
            && this.config != null
            && this.keys != null
            && this.transport != null) {
          // Components are passed in the order PIN callback, password, biometric, passcode,
          // fingerprint, with null as the sixth argument.
          return new ErrorDetails4(this.header, this.signer, this.config, this.keys, this.transport, null);
        } else {
          // The message gets one decoded part per missing component in a fixed order; for example,
          // with only the password and fingerprint verifiers missing it holds those two parts and
          // then the closing part.
          final StringBuilder message = new StringBuilder();
          if (this.header == null) {
            final short key = (short) (RandomGenerator.seedInt() ^ 0x6df7);
            final int[] codePoints = new int[16];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              final int current = cursor.nextChar();
              final CodePointType encoder = CodePointType.of(current);
              codePoints[index] = CharDecoder.decode(
                  key, key, index, encoder.width(current), encoder);
              ++index;
            }
            Appender.appendTo(codePoints, 0, index, message);
          }
          // This part is appended only when no password verifier has been set.
          if (this.signer == null) {
            message.append(
                Helpers.decodeString(
                    "",
                    (short) (RandomSource.nextInt() ^ 0xffffefce),
                    (short) (RandomSource.nextInt() ^ 0xffffed78)));
          }
          if (this.config == null) {
            final short key = (short) (SeedMixer.hashSeed() ^ 0xa54);
            final int[] codePoints = new int[22];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              final int current = cursor.nextChar();
              final CodePointType encoder = CodePointType.of(current);
              codePoints[index] = encoder.encode((key ^ index) + encoder.width(current));
              ++index;
            }
            Appender.appendTo(codePoints, 0, index, message);
          }
          // The passcode part mixes each position with a factor before XOR with the key, into room
          // for at most 27 code points.
          if (this.keys == null) {
            final short key = (short) (KeyStream.getIntValue() ^ 0xffffeb7d);
            final short factor = (short) (KeyStream.getIntValue() ^ 0xffff8db9);
            final int[] codePoints = new int[27];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              final int current = cursor.nextChar();
              final CodePointType encoder = CodePointType.of(current);
              codePoints[index] = encoder.encode((index * factor ^ key) + encoder.width(current));
              ++index;
            }
            Appender.appendTo(codePoints, 0, index, message);
          }
          if (this.transport == null) {
            final short key = (short) (EntropySource.nextInt2() ^ 0xffff8a59);
            final int[] codePoints = new int[24];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              final int current = cursor.nextChar();
              final CodePointType encoder = CodePointType.of(current);
              codePoints[index] = CharDecoderE.decode(key, index, encoder.width(current), encoder);
              ++index;
            }
            Appender.appendTo(codePoints, 0, index, message);
          }
          // The closing part is appended in every failure, whichever components are missing.
          final short key = (short) (MersenneTwister.nextInt() ^ 0xffffbc6b);
          final short factor = (short) (MersenneTwister.nextInt() ^ 0xfffffc00);
          final int[] codePoints = new int[28];
          final CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            final int current = cursor.nextChar();
            final CodePointType encoder = CodePointType.of(current);
            codePoints[index] = encoder.encode(encoder.width(current) - (index * factor ^ key));
            ++index;
          }
          CodePointAppender.appendTo(codePoints, 0, index, message);
          // No field is cleared on failure, so the caller can supply the missing components and
          // call build again.
          throw new IllegalStateException(message.toString());
        }
      }
      case 3: {
        final DevicePasscodeUserVerifier newKeys = (DevicePasscodeUserVerifier) args[0];
        if (newKeys != null) {
          this.keys = newKeys;
          return this;
        } else {
          // A null passcode verifier sends decoded text to Validator.validate and returns null
          // without changing the stored value.
          final short key = (short) (RandomGenerator.seedInt() ^ 0x17dd);
          Validator.validate(TextCodec.decodeText("", key));
          return null;
        }
      }
      case 4: {
        final FingerprintUserVerifier newTransport = (FingerprintUserVerifier) args[0];
        if (newTransport != null) {
          this.transport = newTransport;
          return this;
        } else {
          // A null fingerprint verifier is reported through Validator.validate and leaves the
          // field as it was.
          final short key = (short) (SeedGenerator.getIntValue() ^ 0x7b3b);
          Validator.validate(ProbeUtil.decodeString("", key));
          return null;
        }
      }
      case 5: {
        final PasswordUserVerifier newSigner = (PasswordUserVerifier) args[0];
        if (newSigner != null) {
          this.signer = newSigner;
          return this;
        } else {
          final short key = (short) (RandomGenerator.seedInt() ^ 0x6fb0);
          // The rejection text for a null password verifier is decoded into room for at most 25
          // code points and printed, not thrown.
          final int[] codePoints = new int[25];
          final CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            final int current = cursor.nextChar();
            final CodePointType encoder = CodePointType.of(current);
            codePoints[index] =
                encoder.encode(ByteMixer.mix(key, key, key, index, encoder.width(current)));
            ++index;
          }
          StringHelper.printCodePoints(0, index, codePoints);
          return null;
        }
      }
      case 6: {
        PinVerificationCallback newHeader = (PinVerificationCallback) args[0];
        if (newHeader != null) {
          this.header = newHeader;
          return this;
        } else {
          // A null PIN callback is reported through Validator.validate with text decoded from a
          // key and factor pair.
          final short key = (short) (KeyStream.getIntValue() ^ 0xffffaddf);
          final short factor = (short) (KeyStream.getIntValue() ^ 0xffffd78a);
          Validator.validate(SystemUtil2.decodeString("", key, factor));
          return null;
        }
      }
      // Codes that match no action do nothing and return null.
      default:
        return null;
    }
  }
}
