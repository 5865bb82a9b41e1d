/*
 * Holds an immutable payload of four values (a PayloadType, a token string, an OobResponse target
 * and a message) and supplies the accessors, equals, hashCode and toString that OutOfBandPayload2
 * requires. Every public method forwards an action code to handle. handle reduces that code modulo
 * a runtime value from KeySource, and the remainder picks which field to return or which
 * computation to run. The type and token must be non-null, while target and message may be null.
 */
package app.auth;

import unnamed.PayloadType;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.KeyErrors;
import unnamed.Appender;

/**
 * Declared abstract, so instances come from subclasses; the four fields are final and are set only
 * in the constructor.
 */
abstract class AuthCredentials2 extends OutOfBandPayload2 {

  private final PayloadType    type;
  private final String    token;
  private final OobResponse   target;
  private final String    message;

  public AuthCredentials2(PayloadType type, String token, OobResponse target, String message) {
    // The field is assigned inside the test, so it is stored before the null check. A null type
    // enters the failure branch, where StringHelper.failWith is called, and throw null raises a
    // NullPointerException if that call returns.
    if ((this.type = type) == null) {
      // Builds the message for the missing argument, then fails.
      short key = (short) (KeySource.value() ^ 0xffffab77);
      short key2 = (short) (KeySource.value() ^ 0xffffc926);
      int[] chars = new int[16];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharMapper mapper = CharMapper.of(codePoint);
        chars[i] = CharDecoder.mixReverse(key, i, mapper.width(codePoint), key2, mapper);
        i++;
      }
      StringHelper.failWith(0, i, chars);
      throw null;
    }
    // The token gets the same treatment. Target and message below are stored unchecked, which is
    // why equals, hashCode and toString treat only those two as nullable.
    if ((this.token = token) == null) {
      short key = (short) (RandomSource.nextInt() ^ 0xffffa08d);
      int[] chars = new int[12];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharMapper mapper = CharMapper.of(codePoint);
        chars[i] = CharDecoderD.decode(key, i, mapper.width(codePoint), mapper);
        i++;
      }
      StringHelper.failWith(0, i, chars);
      throw null;
    }
    this.target = target;
    this.message = message;
  }

  @Override
  public String getType() {
    return (String) handle(104262);
  }

  @Override
  public OobResponse getData() {
    return (OobResponse) handle(69508);
  }

  @Override
  public String getEncrypted() {
    return (String) handle(28965);
  }

  @Override
  public PayloadType getHeader() {
    return (PayloadType) handle(2897);
  }

  @Override
  public boolean equals(Object object) {
    return (boolean) handle(29596, object);
  }

  @Override
  public int hashCode() {
    return (int) handle(238824);
  }

  @Override
  public String toString() {
    return (String) handle(286370);
  }

  // Selects the member by the remainder of the action code.
  private Object handle(int action, Object... params) {
    // The modulus is recomputed on every call. A remainder with no case falls through to return
    // null: the accessors then return null, and the casts in equals and hashCode throw
    // NullPointerException on unboxing.
    switch (action % (KeySource.value() ^ 0x512bda34)) {
      case 1:
        return this.type;
      case 4:
        return this.target;
      case 5:
        return this.message;
      case 6:
        return this.token;
      // Compares against any OutOfBandPayload2 through its accessors, not its fields. It pairs
      // this.type with getHeader(), this.token with getType(), this.target with getData() and
      // this.message with getEncrypted(). Type and token use plain equals because the constructor
      // forbids null; the other two are null-safe.
      case 636: {
        Object o = params[0];
        if (o == this) {
          return true;
        }
        if (!(o instanceof OutOfBandPayload2)) {
          return false;
        }
        OutOfBandPayload2 that = (OutOfBandPayload2) o;
        return this.type.equals(that.getHeader())
            && this.token.equals(that.getType())
            && (this.target == null ? that.getData() == null : this.target.equals(that.getData()))
            && (this.message == null ? that.getEncrypted() == null : this.message.equals(that.getEncrypted()));
      }
      // Uses multiply-then-xor with 1000003 over the same four values, in the order equals checks
      // them, so equal payloads hash alike; int overflow simply wraps. Example: the first step
      // turns h=1 into 1000003 and then xors in type.hashCode(), and a null target or message
      // contributes 0 at its step.
      case 1352: {
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.token.hashCode();
        h *= 1000003;
        h ^= (this.target == null) ? 0 : this.target.hashCode();
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        return h;
      }
      // Builds the text in a fixed order: a decoded label, type, a decoded piece, token, a decoded
      // separator, target, another decoded piece, message, and a last piece added by
      // KeyErrors.appendAndBuild. A null target or message is appended by StringBuilder as the
      // text null.
      case 2562: {
        StringBuilder builder = new StringBuilder();
        builder.append(LabelDecoder.decode("",
            (short) (SaltSource.value() ^ 0x33ff), (short) (SaltSource.value() ^ 0x75a3)));
        builder.append(this.type);
        short key = (short) (KeyStream.getIntValue() ^ 0xffffedfa);
        short key2 = (short) (KeyStream.getIntValue() ^ 0xffff9cd4);
        int[] chars = new int[10];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharMapper mapper = CharMapper.of(codePoint);
          chars[i] = CharDecoder.mix(key, i, mapper.width(codePoint), key2, mapper);
          i++;
        }
        Appender.append(chars, 0, i, builder);
        builder.append(this.token);
        builder.append(SeparatorDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x49e4),
            (short) (SeedMixer.hashSeed() ^ 0x5b64)));
        builder.append(this.target);
        short offset = (short) (OffsetSource.value() ^ 0xfffff9dc);
        int[] chars2 = new int[24];
        CodePointIterator iterator2 = new CodePointIterator("");
        int j = 0;
        while (iterator2.hasNext()) {
          int codePoint = iterator2.next();
          CharMapper mapper = CharMapper.of(codePoint);
          chars2[j] = mapper.encode(mapper.width(codePoint) - (offset ^ j));
          j++;
        }
        Appender.append(chars2, 0, j, builder);
        StringBuilder tail = builder.append(this.message);
        short key3 = (short) (KeyStream.getIntValue() ^ 0xffffeeaf);
        int[] chars3 = new int[1];
        CodePointIterator iterator3 = new CodePointIterator("");
        int k = 0;
        while (iterator3.hasNext()) {
          int codePoint = iterator3.next();
          CharMapper mapper = CharMapper.of(codePoint);
          chars3[k] = CharDecoder.mixPair(key3, key3, k, mapper.width(codePoint), mapper);
          k++;
        }
        return KeyErrors.appendAndBuild(chars3, 0, k, tail);
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int action, Object... params) {
    return handle(action, params);
  }
}
