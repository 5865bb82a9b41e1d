/*
 * Abstract UafRequest value that holds authenticator metadata, an operation type and a request
 * string. The constructor requires non-null metadata, while the operation and the request text may
 * be null. The accessors, equals, hashCode, toString and invoke all pass fixed codes to one
 * dispatch switch, whose branch is chosen by the code's remainder by an EntropySource-derived
 * value. The getters carry the Gson names op and uafRequest.
 */
package app.auth;

import unnamed.AuthenticatorStatus2;
import unnamed.Appender;
import unnamed.CharDecoderE;
import com.google.gson.annotations.SerializedName;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

abstract class ResourceRequest extends UafRequest {
  /**
   * Required; equals and hashCode call methods on it with no null guard.
   */
  private final AuthenticatorStatus2 source;

  /**
   * May be null; equality and hashing handle null explicitly.
   */
  private final KeyType op;

  /**
   * Raw request text; may be null.
   */
  private final String uafRequest;

  public ResourceRequest(AuthenticatorStatus2 source, KeyType op, String uafRequest) {
    super();
    // Only source is checked; op and uafRequest are stored as given.
    if (source != null) {
      this.source = source;
      this.op = op;
      this.uafRequest = uafRequest;
      return;
    }
    // A null source is rejected with a decoded message.
    String encoded = "";
    // Keys from EntropySource are combined with each position to build up to 15 codes for the
    // null-source message. That message is printed, and then throw null raises a
    // NullPointerException.
    short k0 = (short) (EntropySource.nextInt2() ^ 37035);
    short k1 = (short) (EntropySource.nextInt2() ^ 61786);
    int[] codes = new int[15];
    int c = 0;
    CharCursor cur = new CharCursor(encoded);
    while (cur.hasNext()) {
      int ch = cur.nextChar();
      CodePointType type = CodePointType.of(ch);
      codes[c] = type.encode((c * k1 ^ k0) + type.width(ch));
      c++;
    }
    StringHelper.printCodePoints(0, c, codes);
    throw null;
  }

  /**
   * Cases 1, 4 and 2 return op, source and uafRequest. An unmatched remainder returns null, which
   * the Boolean and Integer casts in equals and hashCode would fail to unbox.
   */
  private Object dispatch(int code, Object... args) {
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
        return this.op;
      case 4:
        return this.source;
      case 2:
        return this.uafRequest;
      case 2562:
        // Lays out toString as prefix, source, separator, op, separator, uafRequest, suffix. A
        // null op or uafRequest appends the text null through StringBuilder.
        StringBuilder sb = new StringBuilder();
        {
          String prefix = "";
          short k0 = (short) (SeedMixer.hashSeed() ^ 29767);
          int j = 0;
          int[] codes = new int[28];
          CharCursor cur = new CharCursor(prefix);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = CharDecoderE.decode(k0, j, width, type);
            codes[j] = cp;
            j++;
          }
          Appender.append(codes, 0, j, sb);
        }
        sb.append(this.source);
        {
          String separator = "";
          short k0 = (short) (MersenneTwister.nextInt() ^ 38394);
          short k1 = (short) (MersenneTwister.nextInt() ^ 57633);
          int j = 0;
          int[] codes = new int[20];
          CharCursor cur = new CharCursor(separator);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = type.encode(width - (j * k1 ^ k0));
            codes[j] = cp;
            j++;
          }
          Appender.append(codes, 0, j, sb);
        }
        sb.append(this.op);
        {
          String separator = "";
          short k0 = (short) (SeedSource.nextInt3() ^ 4838);
          int j = 0;
          int[] codes = new int[21];
          CharCursor cur = new CharCursor(separator);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = type.encode(width - (j + k0 ^ KeyTable.values[(j) %KeyTable.values.length]));
            codes[j] = cp;
            j++;
          }
          Appender.append(codes, 0, j, sb);
        }
        sb.append(this.uafRequest);
        {
          String suffix = "";
          short k0 = (short) (KeyStream.getIntValue() ^ 52976);
          short k1 = k0;
          int j = 0;
          int[] codes = new int[1];
          CharCursor cur = new CharCursor(suffix);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = FlagMixerE.mix(k0, k1, j, width, type);
            codes[j] = cp;
            j++;
          }
          return KeyErrors.appendChars(codes, 0, j, sb);
        }
      case 636:
        Object other = args[0];
        // Starts true so that the same object matches at once; each failed check below sets it to
        // false. The comparison uses the other object's getters, so any UafRequest, including
        // other subclasses, can compare equal.
        boolean rv = true;
        if (other != this) {
          if (other instanceof UafRequest) {
            UafRequest that = (UafRequest) other;
            if (this.source.equals(that.getMetadata())) {
              // Null-aware: two null operations match, but a null and a non-null operation do not.
              if (this.op == null ? that.getOperation() == null : this.op.equals(that.getOperation())) {
                // Applies the same null rule to the request text; only a mismatch clears rv.
                if (this.uafRequest == null ? that.getUafRequest() != null : !this.uafRequest.equals(that.getUafRequest())) {
                  rv = false;
                }
              }
              else {
                rv = false;
              }
            }
            else {
              rv = false;
            }
          }
          else {
            rv = false;
          }
        }
        return rv;
      case 1352:
        // Multiplies by 1000003 and XORs in each field hash, using 0 for a null op or uafRequest.
        // With source hash s and both other fields null, h = (1000003 ^ s) * 1000003 * 1000003 in
        // wrapping int arithmetic.
        int h = 1;
        h = h * 1000003;
        h = h ^ this.source.hashCode();
        h = h * 1000003;
        h = h ^ (this.op == null ? 0 : this.op.hashCode());
        h = h * 1000003;
        h = h ^ (this.uafRequest == null ? 0 : this.uafRequest.hashCode());
        return h;
    }
    return null;
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) dispatch(275756, other);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(244616);
  }

  @Override
  public String toString() {
    return (String) dispatch(225554);
  }

  /**
   * Carries the Gson name op; returns whatever dispatch yields for this getter's fixed code.
   */
  @SerializedName(
      value = "op"
  )
  @Override
  public KeyType getOperation() {
    return (KeyType) dispatch(185345);
  }

  @SerializedName(
      value = "uafRequest"
  )
  @Override
  public String getUafRequest() {
    return (String) dispatch(222994);
  }

  /**
   * Overrides UafRequest's invoke so that callers reach this class's dispatch directly.
   */
  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

  @Override
  public AuthenticatorStatus2 getMetadata() {
    return (AuthenticatorStatus2) dispatch(196932);
  }
}
