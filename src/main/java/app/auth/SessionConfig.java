package app.auth;

import unnamed.CharDecoderE;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class SessionConfig extends AccuracyDescriptors {
  private final FlagSet sessionId;
  private final RetryPolicy5 credentials;
  private final ClientSettings2 profile;
  private final Settings2 settings;

  private SessionConfig(FlagSet sessionId, RetryPolicy5 credentials, ClientSettings2 profile, Settings2 settings) {
    this.sessionId = sessionId;
    this.credentials = credentials;
    this.profile = profile;
    this.settings = settings;
  }

  /** The constructor a builder calls; the last argument only marks the call (always null). */
  SessionConfig(FlagSet sessionId, RetryPolicy5 credentials, ClientSettings2 profile, Settings2 settings, Object marker) {
    this(sessionId, credentials, profile, settings);
  }

  /** This value routes nothing through its dispatch table. */
  @Override
  public Object invoke(int selector, Object... args) {
    return null;
  }

  @Override
  public FlagSet getMetrics() {
    return sessionId;
  }

  @Override
  public RetryPolicy5 getCodeDescriptor() {
    return credentials;
  }

  @Override
  public ClientSettings2 getBiometricDescriptor() {
    return profile;
  }

  @Override
  public Settings2 getPatternDescriptor() {
    return settings;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    short prefixKey = (short) (BaseSeed.getIntValue() ^ 0xffffa4a0);
    short prefixStep = (short) (BaseSeed.getIntValue() ^ 0xffffc198);
    int[] prefix = new int[46];
    CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
      int codePoint = prefixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      prefix[prefixLength] = codec.encode((prefixLength * prefixStep ^ prefixKey) + codec.width(codePoint));
      prefixLength++;
    }
    Appender.append(prefix, 0, prefixLength, builder);
    builder.append(sessionId);
    short credentialsKey = (short) (RotateSeed.getIntValue() ^ 0x4a00);
    int[] credentialsLabel = new int[33];
    CodePointReader credentialsReader = new CodePointReader("");
    int credentialsLength = 0;
    while (credentialsReader.hasNext()) {
      int codePoint = credentialsReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      credentialsLabel[credentialsLength] =
          CharDecoderE.decode(credentialsKey, credentialsLength, codec.width(codePoint), codec);
      credentialsLength++;
    }
    Appender.append(credentialsLabel, 0, credentialsLength, builder);
    builder.append(credentials);
    builder.append(StringDecoder.decode("",
        (short) (ShiftSeed.getIntValue() ^ 0xffff9035), (short) (ShiftSeed.getIntValue() ^ 0xffffce94)));
    builder.append(profile);
    short settingsKey = (short) (ShiftSeed.getIntValue() ^ 0xffffa2d8);
    int[] settingsLabel = new int[36];
    CodePointReader settingsReader = new CodePointReader("");
    int settingsLength = 0;
    while (settingsReader.hasNext()) {
      int codePoint = settingsReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.width(codePoint);
      short[] masks = MaskTable.masks;
      settingsLabel[settingsLength] =
          codec.encode(value - (masks[settingsLength % masks.length] ^ settingsKey + settingsLength));
      settingsLength++;
    }
    Appender.append(settingsLabel, 0, settingsLength, builder);
    StringBuilder withSettings = builder.append(settings);
    short suffixKey = (short) (KeyStream.getIntValue() ^ 0xffffefad);
    int[] suffix = new int[1];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int codePoint = suffixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      suffix[suffixLength] = FlagMixerE.mix(suffixKey, suffixKey, suffixLength, codec.width(codePoint), codec);
      suffixLength++;
    }
    return KeyErrors.finish(suffix, 0, suffixLength, withSettings);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof AccuracyDescriptors) {
      AccuracyDescriptors that = (AccuracyDescriptors) obj;
      return ((this.sessionId.equals(that.getMetrics())))
          && ((this.credentials == null) ? (that.getCodeDescriptor() == null) : this.credentials.equals(that.getCodeDescriptor()))
          && ((this.profile == null) ? (that.getBiometricDescriptor() == null) : this.profile.equals(that.getBiometricDescriptor()))
          && ((this.settings == null) ? (that.getPatternDescriptor() == null) : this.settings.equals(that.getPatternDescriptor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sessionId.hashCode();
    h *= 1000003;
    h ^= (credentials == null) ? 0 : credentials.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : profile.hashCode();
    h *= 1000003;
    h ^= (settings == null) ? 0 : settings.hashCode();
    return h;
  }

}
