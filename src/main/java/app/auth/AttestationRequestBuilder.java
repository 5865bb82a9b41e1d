/*
 * Collects server settings for a ServerConfig: timeouts and app attestation go straight to the
 * wrapped ConfigBuilder10, while the hostname is held locally until build. build requires a
 * hostname, wraps it in decoded prefix and suffix text to form a base URI, stores that URI in the
 * wrapped config and returns the config's build result. A hostname that does not form a valid URI
 * ends in an IllegalArgumentException.
 */
package app.auth;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import unnamed.CharDecoder;
import unnamed.ProjectInfo;
import unnamed.ServerConfig;
import unnamed.StringBuilderApi;

class AttestationRequestBuilder implements ServerConfig.Builder {

  private final ConfigBuilder10 config;
  private String hostname;

  /**
   * The accessor argument is ignored; it only selects this constructor, which delegates to the
   * private one.
   */
  AttestationRequestBuilder(ConfigBuilder10 config, SyntheticAccessor accessor) {
    this(config);
  }

  private AttestationRequestBuilder(ConfigBuilder10 config) {
    this.config = config;
  }

  @Override
  public ServerConfig.Builder hostname(String hostname) {
    // The hostname is only stored, not forwarded; a later call replaces an earlier one, and
    // nothing is validated until build.
    this.hostname = hostname;
    return this;
  }

  @Override
  public ServerConfig.Builder networkTimeoutInSeconds(long value) {
    config.setNetworkTimeoutInSeconds(value);
    return this;
  }

  @Override
  public ServerConfig.Builder userInteractionTimeoutInSeconds(long value) {
    config.setUserInteractionTimeoutInSeconds(value);
    return this;
  }

  @Override
  public ServerConfig.Builder appAttestation(ProjectInfo project) {
    config.appAttestationStep(project);
    return this;
  }

  @Override
  public ServerConfig build() {
    // Decodes an embedded string one code point at a time.
    short nullKey = (short) (RandomSource.nextInt() ^ 0xffff8616);
    short nullShift = (short) (RandomSource.nextInt() ^ 0xffff88ac);
    int[] nullChars = new int[13];
    CodePointReader nullReader = new CodePointReader("");
    int nullLength = 0;
    while (nullReader.hasNext()) {
      int codePoint = nullReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      nullChars[nullLength] =
          CharDecoder.shift(nullKey, nullLength, codec.width(codePoint), nullShift, codec);
      nullLength++;
    }
    // Throws a NullPointerException carrying the decoded message when hostname was never set or
    // was set to null.
    Objects.requireNonNull(hostname, new String(nullChars, 0, nullLength));
    StringBuilder urlBuilder = new StringBuilder();
    String prefix = OffsetDecoder.decode("",
        (short) (NoiseSource.nextInt() ^ 0xffffa05b),
        (short) (NoiseSource.nextInt() ^ 0xffffdff4));
    StringBuilder withHost = urlBuilder.append(prefix).append(hostname);
    short suffixBase = (short) (SeedGenerator.getIntValue() ^ 0x1588);
    short suffixStep = (short) (SeedGenerator.getIntValue() ^ 0x494f);
    int[] suffixChars = new int[5];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int codePoint = suffixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.width(codePoint);
      short[] keys = KeyTable.KEYS;
      suffixChars[suffixLength] = codec.encode(
          (keys[suffixLength % keys.length] ^ suffixLength * suffixStep + (suffixBase + suffixBase))
              + decoded);
      suffixLength++;
    }
    String suffix = new String(suffixChars, 0, suffixLength);
    try {
      // new URI rejects malformed text with URISyntaxException, which is handled below; the base
      // URL is set before build so that the built config includes it.
      return config.setBaseUrl(new URI(withHost.append(suffix).toString()))
        .build();
    } catch (URISyntaxException e) {
      String host = hostname;
      StringBuilder messageBuilder = new StringBuilder();
      short errorKey = (short) (RandomSource.nextInt() ^ 0xffffa373);
      int[] errorChars = new int[18];
      CodePointReader errorReader = new CodePointReader("");
      int errorLength = 0;
      while (errorReader.hasNext()) {
        int codePoint = errorReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        errorChars[errorLength] = codec.encode(codec.width(codePoint) - (errorKey ^ errorLength));
        errorLength++;
      }
      String message = StringBuilderApi.build(errorChars, 0, errorLength, messageBuilder, host);
      // The URISyntaxException is kept as the cause, and the message is built from decoded text
      // together with the hostname.
      throw new IllegalArgumentException(message, e);
    }
  }

  // Routes a numeric call code to the matching member; unknown codes yield null.
  public Object dispatch(int code, Object... args) {
    switch (code % (KeyBase.value() ^ 0x512bda34)) {
      case 174:
        return appAttestation((ProjectInfo) args[0]);
      case 262:
        return build();
      case 1371:
        return hostname((String) args[0]);
      case 1685:
        // args[0] must be a Long: an Integer fails the cast and a null fails unboxing to long.
        return networkTimeoutInSeconds((Long) args[0]);
      case 2624:
        return userInteractionTimeoutInSeconds((Long) args[0]);
      default:
        return null;
    }
  }
}
