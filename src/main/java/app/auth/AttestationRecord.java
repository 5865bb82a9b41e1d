/*
 * Holds one authenticator's app id, registration, enrollment and two support flags in final
 * fields, and exposes them through the AuthenticatorInfo accessors. equals and hashCode use the
 * same five fields, so records that compare equal also hash equal. equals reads any
 * AuthenticatorInfo through its accessors rather than its fields. toString places the field values
 * between decoded text pieces, and dispatch maps numeric call codes onto these same members.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.CodePointAppender;
import unnamed.CodePointJoiner;
import unnamed.IndexedChars;
import unnamed.KeyedChars;
import unnamed.Registration;
import unnamed.Enrollment;

final class AttestationRecord extends AuthenticatorInfo {

  private final String appId;
  private final Registration registration;
  private final Enrollment userEnrollment;
  private final boolean supportedByHardware;
  private final boolean supportedByOs;

  /**
   * No argument is checked here; appId, registration and userEnrollment must be non-null, because
   * equals and hashCode call methods on them directly.
   */
  AttestationRecord(
      String appId,
      Registration registration,
      Enrollment userEnrollment,
      boolean supportedByHardware,
      boolean supportedByOs) {

    this.appId = appId;
    this.registration = registration;
    this.userEnrollment = userEnrollment;
    this.supportedByHardware = supportedByHardware;
    this.supportedByOs = supportedByOs;
  }

  @Override
  public String aaid() {
    return appId;
  }

  @Override
  public Registration registration() {
    return registration;
  }

  @Override
  public Enrollment userEnrollment() {
    return userEnrollment;
  }

  @Override
  public boolean isSupportedByHardware() {
    return supportedByHardware;
  }

  @Override
  public boolean isSupportedByOs() {
    return supportedByOs;
  }

  @Override
  public ConfigBuilder13 toBuilder() {
    return new RegistrationInfoBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    boolean equal = true;
    // A reference to this object returns true without reading any field; a null o fails instanceof
    // and returns false.
    if (o != this) {
      if (o instanceof AuthenticatorInfo) {
        AuthenticatorPolicy policy = (AuthenticatorInfo) o;
        // The other object is read through its accessors, so a different AuthenticatorInfo
        // implementation with matching values counts as equal; the reference fields are compared
        // with equals and the flags by value.
        if (!appId.equals(policy.aaid()) ||
            !registration.equals(policy.registration()) ||
            !userEnrollment.equals(policy.userEnrollment()) ||
            supportedByHardware != policy.isSupportedByHardware() ||
            supportedByOs != policy.isSupportedByOs()) {

          equal = false;
        }
      } else {
        equal = false;
      }
    }
    return equal;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Multiplication binds tighter than ^, so each step is (hash * 1000003) ^ fieldHash, and int
    // overflow wraps silently; for example, an appId hashing to 0 leaves hash at 1000003 after
    // this line.
    hash = hash * 1000003 ^ appId.hashCode();
    hash = hash * 1000003 ^ registration.hashCode();
    hash = hash * 1000003 ^ userEnrollment.hashCode();
    // Booleans contribute 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses.
    hash = hash * 1000003 ^ (supportedByHardware ? 1231 : 1237);
    // The negated test gives the same mapping as the line above: false gives 1237 and true gives
    // 1231.
    hash = hash * 1000003 ^ (!supportedByOs ? 1237 : 1231);
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Decodes an embedded string one code point at a time.
    short prefixKey = (short) (EntropySource.nextInt2() ^ 0x6505);
    int[] prefixChars = new int[26];
    CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
      int codePoint = prefixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      prefixChars[prefixLength] =
          KeyedChars.shift(prefixKey, prefixKey, prefixLength, codec.width(codePoint), codec);
      prefixLength++;
    }
    // Only the first prefixLength slots are appended, so unused capacity in the 26-slot array is
    // ignored.
    CodePointAppender.append(prefixChars, 0, prefixLength, builder);
    // Field values are appended in declaration order, each one separated from the next by its own
    // decoded label text.
    StringBuilder result = builder.append(appId)
        .append(TextDecoder.decode("", (short) (KeyMask.seedInt() ^ 0x6a0)))
        .append(registration)
        .append(PairDecoder.decode("",
            (short) (EntropySource.nextInt2() ^ 0x3e2c),
            (short) (EntropySource.nextInt2() ^ 0x91b)))
        .append(userEnrollment)
        .append(ShortDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x76bd)))
        .append(supportedByHardware)
        .append(MaskDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff86cd)))
        .append(supportedByOs);
    short suffixKey = (short) (KeyBase.value() ^ 0xffffdfff);
    int[] suffixChars = new int[1];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int codePoint = suffixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      suffixChars[suffixLength] =
          IndexedChars.shift(suffixKey, suffixLength, codec.width(codePoint), codec);
      suffixLength++;
    }
    return CodePointJoiner.appendAndBuild(suffixChars, 0, suffixLength, result);
  }

  // Routes a numeric call code to the matching member; unknown codes yield null.
  @Override
  public Object dispatch(int code, Object... args) {
    // Java's % keeps the dividend's sign, so a negative code gives a remainder of zero or below,
    // matches no case and returns null.
    switch (code % (KeyBase.value() ^ 0x512bda34)) {
      case 1:
        return toBuilder();
      case 105:
        return appId;
      case 636:
        return equals(args[0]);
      case 1352:
        return hashCode();
      case 1552:
        return supportedByHardware;
      case 1553:
        return supportedByOs;
      case 2199:
        return registration;
      case 2562:
        return toString();
      case 2621:
        return userEnrollment;
      default:
        return null;
    }
  }
}
