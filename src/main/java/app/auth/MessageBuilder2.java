/*
 * Assembles a descriptive text from an operation, a tag, a request, a numeric code, an
 * authenticator registry and a suffix. The public assembleMessage forwards to assembleDispatch,
 * which returns null unless the mode leaves residue 2. The detail text starts as a decoded prefix,
 * the code and a decoded tail. The first authenticator whose retry count equals the code can
 * replace it with its AAID. The result joins a decoded header literal, the operation, the tag, a
 * separator, the detail, the request and the suffix, with decoded literals between them.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.Request;

/**
 * Holds only static methods; the private constructor prevents instances.
 */
public final class MessageBuilder2 {
  private MessageBuilder2() {}

  // Only a mode whose residue is 2 builds the message; any other mode yields null.
  public static Object assembleDispatch(int mode, Object... args) {
    if (mode % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) return null;
    // Arguments are read by position, so their order must match the call in assembleMessage; a
    // null code would fail when unboxed.
    Operation header = (Operation) args[0];
    String tag = (String) args[1];
    Request request = (Request) args[2];
    int code = (Integer) args[3];
    AuthenticatorRegistry metadata = (AuthenticatorRegistry) args[4];
    String suffix = (String) args[5];
    final StringBuilder message0 = new StringBuilder();
    short prefixKey = (short) (KeyStream.getIntValue() ^ 0xffff9042);
    short prefixStep = (short) (KeyStream.getIntValue() ^ 0xffff9550);
    int[] prefixChars = new int[15];
    CodePointIterator prefixSource = new CodePointIterator("");
    int prefixLength = 0;
    // Each literal below is decoded one code point at a time.
    while (prefixSource.hasNext()) {
      int codePoint = prefixSource.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.width(codePoint);
      short[] mask = MaskTable.mask;
      prefixChars[prefixLength] =
          codec.encode(
              (mask[prefixLength % mask.length] ^ prefixLength * prefixStep + (prefixKey + prefixKey))
                  + value);
      prefixLength++;
    }
    String message =
        message0
            .append(new String(prefixChars, 0, prefixLength))
            .append(code)
            .append(
                NetworkUtil.decodeString(
                    "", (short) (MersenneTwister.getIntValue() ^ 0xffffaaa6)))
            .toString();
    // The loop stops at the first authenticator whose retry count matches. If that authenticator
    // lacks a key store or an AAID, the default detail text stays.
    for (BiometricSupport authenticator : metadata.authenticators()) {
      if (authenticator.getRetryCount() != code) continue;
      if (authenticator.getKeyStore() != null && authenticator.getKeyStore().getAaid() != null)
        message = authenticator.getKeyStore().getAaid().toString();
      break;
    }
    StringBuilder headerBuilder = new StringBuilder();
    short headerKey = (short) (RandomSource.nextInt() ^ 0xffffe90a);
    int[] headerChars = new int[14];
    CodePointIterator headerSource = new CodePointIterator("");
    int headerLength = 0;
    while (headerSource.hasNext()) {
      int codePoint = headerSource.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      // The same key is passed as two arguments; the buffer holds at most 14 code points.
      headerChars[headerLength] =
          CharDecoder.decodeChar(
              headerKey, headerKey, headerLength, codec.width(codePoint), codec);
      headerLength++;
    }
    StringBuilder tagBuilder =
        headerBuilder
            .append(new String(headerChars, 0, headerLength))
            .append(header)
            .append(
                LabelDecoder.decode(
                    "",
                    (short) (SeedMixer.hashSeed() ^ 0x2d33),
                    (short) (SeedMixer.hashSeed() ^ 0x54c3)))
            .append(tag);
    short separatorKey = (short) (ConstantProvider.nextInt2() ^ 0xffff89e7);
    int[] separatorChars = new int[7];
    CodePointIterator separatorSource = new CodePointIterator("");
    int separatorLength = 0;
    while (separatorSource.hasNext()) {
      int codePoint = separatorSource.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      separatorChars[separatorLength] =
          codec.encode((separatorKey ^ separatorLength) + codec.width(codePoint));
      separatorLength++;
    }
    StringBuilder messageBuilder =
        tagBuilder.append(new String(separatorChars, 0, separatorLength)).append(message);
    short requestKey = (short) (ConstantProvider.nextInt2() ^ 0xffffafd7);
    short requestStep = (short) (ConstantProvider.nextInt2() ^ 0xffffe0c2);
    int[] requestChars = new int[9];
    CodePointIterator requestSource = new CodePointIterator("");
    int requestLength = 0;
    while (requestSource.hasNext()) {
      int codePoint = requestSource.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      requestChars[requestLength] =
          codec.encode((requestLength * requestStep ^ requestKey) + codec.width(codePoint));
      requestLength++;
    }
    // The request, operation and tag go through StringBuilder.append(Object), so a null value
    // appears as the text null.
    return messageBuilder
        .append(new String(requestChars, 0, requestLength))
        .append(request)
        .append(
            ReflectionHelper.decodeString(
                "", (short) (ConstantProvider.nextInt2() ^ 0xffff8dcf)))
        .append(suffix)
        .toString();
  }

  public static String assembleMessage(
      Operation header,
      String tag,
      Request request,
      int code,
      AuthenticatorRegistry metadata,
      String suffix) {
    // A mode whose residue is not 2 yields null, which this cast passes straight to the caller.
    return (String)
        assembleDispatch(46338, header, tag, request, code, metadata, suffix);
  }
}
