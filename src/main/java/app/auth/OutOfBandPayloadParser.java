/*
 * Turns an enrollment response or an app-link URI into an out-of-band payload and hands it to a
 * response builder. The enroll path parses JSON with jsonParser, takes source().getKey() as the
 * URI and then follows the app-link path. That path reads one query parameter, decodes it with
 * client into UTF-8 text, and passes the text to a ResponseBuilder taken from the supplier. A
 * failure at any step becomes a message that is logged under logTag and delivered to the error
 * consumer as a CredentialError.
 */
package app.auth;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

import unnamed.AsmError;
import unnamed.SuccessResponse;
import unnamed.CharDecoder;
import unnamed.CharScrambler;
import unnamed.CharTransform;
import unnamed.CharUnmasker;
import unnamed.ParsedUrl;
import unnamed.RangeUtils;
import unnamed.ResponseBuilder;
import unnamed.AuthFailure;
import unnamed.SteppedRange;

public class OutOfBandPayloadParser {

  /**
   * Set once by the static initializer and used as the tag for every log call in this class.
   */
  private static String logTag;
  private final Base64Codec client;
  private final TextCodec jsonParser;
  private final Supplier<ResponseBuilder> requestSupplier;

  /**
   * Maps an AuthFailure through ErrorMapper and gives the result to the callback.
   */
  public static void onResponseError(Consumer callback, AuthFailure error) {
    notifyError(callback, error);
}

public Object dispatch(int _mth,
                         Object... _args) throws IOException {
    return _dispatch(_mth, _args);
}

private Object _dispatch(int _mth,
                         Object... _args) throws IOException {
    switch (_mth % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 9:
            String decodedName = null;
            final String uri = (String) _args[0];

            // decode the message prefix used when the payload cannot be read
            final short prefixMask = (short) (SeedGenerator.getIntValue() ^ 0x4a1b);
            final short prefixStep = (short) (SeedGenerator.getIntValue() ^ 0x4ae0);
            final int[] prefixChars = new int[63];
            final CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                final int code = prefixCursor.next();
                final CharCodec codec = CharCodec.of(code);
                final int value = codec.width(code);
                final short[] masks = MaskTable.values;
                prefixChars[prefixLength] = codec.encode((masks[prefixLength % masks.length] ^ prefixLength * prefixStep + (prefixMask + prefixMask)) + value);
                prefixLength++;
            }
            // Built before the URI is parsed so both failure branches below can prefix their
            // messages with it.
            final String failurePrefix = new String(prefixChars, 0, prefixLength);

            final ParsedUrl.Builder urlBuilder = new ParsedUrl.Builder();
            urlBuilder.parse(null, uri);
            final ParsedUrl parsedUrl = urlBuilder.build();
            final String queryName = FieldNameTable.decodeName("", ((short) (EntropySource.nextInt2() ^ 0xffff861d)));

            // queryValues holds names and values in one list. A null list means there is no query,
            // and the value stays null.
            final List<String> allKeys = parsedUrl.queryValues;
            if (allKeys != null) {
                // names and values alternate, so only every second entry is a name
                final SteppedRange range = RangeUtils.step(RangeUtils.until(0, allKeys.size()), 2);
                int index = range.first;
                final int last = range.last;
                final int step = range.step;
                // Guards against an empty range, such as a list of size 0, so get is not called
                // when there is nothing to scan.
                if (step > 0 && index <= last || step < 0 && last <= index) {
                    while (true) {
                        // Only stepped even indices are compared. With entries [a, 1, b, 2] and
                        // the sought name b, index 0 fails, index 2 matches, and the entry at
                        // index 3, which is 2, is taken.
                        if (queryName.equals(allKeys.get(index))) {
                            index++;
                            decodedName = allKeys.get(index);
                            break;
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            }

            // A missing parameter is a failure: the caller receives an IOException naming the full
            // URI.
            if (decodedName == null) {
                String prefix = RuntimeProbe2.decodeString("", ((short) (SeedMixer.hashSeed() ^ 0x2df3)));
                throw new IOException(prefix + uri);
            }

            try {
                final byte[] payloadBytes = client.decode(decodedName);
                // A null result from decode is reported as a failure that names the raw parameter
                // value.
                if (payloadBytes == null) {
                    throw new IOException(failurePrefix + decodedName);
                }

                final String payload = new String(payloadBytes, StandardCharsets.UTF_8);
                return payload;
            } catch (final RuntimeException invokeException) {
                throw new IOException(failurePrefix.concat(decodedName), invokeException);
            }
    }

    return null;
}
private void handleOutOfBandPayload(final String appLinkUri, final Consumer<SuccessResponse> authenticationResponseCollback, final Consumer<AsmError> errorConsumer) {
      // A builder is taken from the supplier on each call. The error consumer is adapted with
      // ConsumerAdapter5 before it is registered, and execute runs only after both handlers are
      // set.
      final ResponseBuilder builder = (ResponseBuilder) SupplierUtil2.get(requestSupplier);
      builder.json(appLinkUri)
          .onError(new ConsumerAdapter5(errorConsumer))
          .onSuccess(authenticationResponseCollback)
          .execute();
    }

  public static Object buildErrorMessage(int _mth,
                                         Object... _args) {
    // Case 6 builds a decoded prefix followed by the exception's toString, which is added through
    // StringBuilder.append(Object).
    switch (_mth % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 6:
            final Exception e = (Exception) _args[0];
            final StringBuilder sb = new StringBuilder();
            final short firstKey = (short) (SeedGenerator.getIntValue() ^ 0x5fbc);
            final short secondKey = (short) (SeedGenerator.getIntValue() ^ 0x6bb5);
            final int[] chars = new int[11];
            final CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int code = cursor.next();
                final CharCodec codec = CharCodec.of(code);
                chars[length] = CharDecoder.decode(firstKey, length, codec.width(code), secondKey, codec);
                length++;
            }
            sb.append(new String(chars, 0, length))
                .append(e);
            return sb.toString();
    }

    return null;
}
private static String describeException(Exception e) {
      // Returns whatever buildErrorMessage yields for a fixed selector. A null result is appended
      // by callers as the text null.
      return (String) buildErrorMessage(
          208518, e);
}

public OutOfBandPayloadParser(
      Base64Codec client,
      TextCodec jsonParser,
      Supplier<ResponseBuilder> requestBuilderSupplier) {
    // Each dependency is checked for null here, so a missing one fails at construction rather than
    // during parsing.
    this.client = Objects.requireNonNull(client);
    this.jsonParser = Objects.requireNonNull(jsonParser);
    this.requestSupplier = SupplierCast.asSupplier(Objects.requireNonNull(requestBuilderSupplier));
  }

  static {
    // decode the log tag
    final short firstKey = (short) (SeedGenerator.getIntValue() ^ 0x24e0);
    final short secondKey = (short) (SeedGenerator.getIntValue() ^ 0xdc1);
    final int[] chars = new int[14];
    final CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      final int code = cursor.next();
      final CharCodec codec = CharCodec.of(code);
      chars[length] = CharTransform.decode(firstKey, length, codec.width(code), secondKey, codec);
      length++;
    }
    logTag = new String(chars, 0, length);
  }

  private String fetchPayload(final String uri) throws IOException {

// Routes through dispatch with a fixed selector, and any IOException from that route propagates to
// the caller.
return

            (String) dispatch(
        60825, uri);

  }

  private static void notifyError(final Consumer callback, final AuthFailure error) {
      ConsumerAccept4.accept(callback, ErrorMapper.map(error));
}

public void parseOutOfBandPayloadFromAppLinkUri(final String appLinkUri, final Consumer<SuccessResponse> authenticationResponseCollback, final Consumer<AsmError> errorConsumer) {
    final String payload;
    // Any failure while reading the payload, checked or not, is caught here so that the error
    // consumer sees it instead of the caller.
    try {
      payload = fetchPayload(appLinkUri);
    } catch (final Exception e) {
      final StringBuilder sb = new StringBuilder();
      final short firstKey = (short) (EntropySource.nextInt2() ^ 0xfffff7cc);
      final short secondKey = (short) (EntropySource.nextInt2() ^ 0xffffa22f);
      final int[] chars = new int[61];
      final CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        final int code = cursor.next();
        final CharCodec codec = CharCodec.of(code);
        chars[length] = CharScrambler.decode(firstKey, length, codec.width(code), secondKey, codec);
        length++;
      }
      sb.append(new String(chars, 0, length))
          .append(appLinkUri);
      // The message ends with the URI followed by the exception's description. The exception
      // itself is also logged and attached to the CredentialError.
      sb.append(describeException(e));

      final String errorMessage = sb.toString();
      AppLogger.warnWithThrowable(logTag, e, errorMessage);
      ConsumerUtil.accept(errorConsumer, CredentialError.create(errorMessage, e));
      return;
    }
    handleOutOfBandPayload(payload, authenticationResponseCollback, errorConsumer);
  }

  public void parseOutOfBandPayloadFromEnrollResponse(final String responsePayload,
      final Consumer<SuccessResponse> authenticationResponseCollback,
      final Consumer<AsmError> errorConsumer) {

    try {
      // A null result from jsonParser is handled below as an unreadable response rather than
      // dereferenced.
      final PayloadAdapter parsedResponse = jsonParser.read(responsePayload, PayloadAdapter.class);
      if (parsedResponse != null) {
        // The app-link path reports its own fetch failures. Only exceptions it lets escape, such
        // as those from the builder, reach the catch below.
        parseOutOfBandPayloadFromAppLinkUri(parsedResponse.source().getKey(),
            authenticationResponseCollback, errorConsumer);
        return;
      }
      final StringBuilder sb = new StringBuilder();
      sb.append(SystemUtil.decodeString("", ((short) (EntropySource.nextInt2() ^ 0xffffd6a1))))
          .append(responsePayload);
      final short firstKey = (short) (SeedGenerator.getIntValue() ^ 0x1c3d);
      final short secondKey = (short) (SeedGenerator.getIntValue() ^ 0x1241);
      final int[] chars = new int[9];
      final CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        final int code = cursor.next();
        final CharCodec codec = CharCodec.of(code);
        chars[length] = codec.encode((length * secondKey ^ firstKey) + codec.width(code));
        length++;
      }
      final String errorMessage = sb.append(new String(chars, 0, length)).toString();
      AppLogger.debug(logTag, errorMessage);
      // A null parse has no exception, so the CredentialError carries a null cause and the message
      // is logged at debug level rather than as a warning.
      ConsumerUtil2.acceptValue(errorConsumer, CredentialError.create(errorMessage, null));
    } catch (final Exception e) {
      final StringBuilder sb = new StringBuilder();
      final short key = (short) (SeedGenerator.getIntValue() ^ 0x54c6);
      final int[] chars = new int[62];
      final CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        final int code = cursor.next();
        final CharCodec codec = CharCodec.of(code);
        chars[length] = CharUnmasker.decode(key, length, codec.width(code), codec);
        length++;
      }
      sb.append(new String(chars, 0, length))
          .append(responsePayload);
      sb.append(describeException(e));

      final String errorMessage = sb.toString();
      AppLogger.warnWithThrowable(logTag, e, errorMessage);
      ConsumerInvoker5.accept(errorConsumer, CredentialError.create(errorMessage, e));
    }
  }
}
