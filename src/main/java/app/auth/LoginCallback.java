/*
 * Sends an authentication request for a URL and turns the server's answer into a list of cookie
 * entries or a failure reported to an OperationCallback. The branch that sends the request stores
 * the retry task, serializes an AuthRequest, sends it to the authentication path under the base
 * URI and registers this object as its callback. On success the status and body are checked, the
 * JSON becomes AuthSettings, and its label decides whether to repeat the request, retry through
 * the stored task, or collect cookies from the headers and report them. HTTP and network failures
 * are logged and handed to the listener as IOExceptions.
 */
package app.auth;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.ContentFactoryCompanion;
import unnamed.CookieEntry;
import unnamed.Failures;
import unnamed.FixedByteContent;
import unnamed.GlyphDecoder;
import unnamed.HttpContentFactory;
import unnamed.HttpRequest;
import unnamed.CookieValue;
import unnamed.HeaderMap;
import unnamed.ServerConfig;
import unnamed.WebAddress;
import unnamed.RegistrationOptions;
import unnamed.StringBuilderApi;

class LoginCallback implements RequestCallback2 {
  private final ServerConfig authHelper;
  private final RegistrationOptions config;
  private final EntrySource client;
  private final TextCodec jsonParser;
  private final OperationCallback listener;
  private final URI baseUri;
  private final String url;
  /**
   * Set only when a request is sent, and read by the success handler to repeat or retry that task,
   * so a request must be started before any response is handled.
   */
  private RetryTask pendingRequest;
  
  private LoginCallback(final String url, final URI baseUri, 
                      final RegistrationOptions config, final OperationCallback listener, 
                      final EntrySource client, final ServerConfig authHelper, final TextCodec jsonParser) {
    this.url = url;
    this.baseUri = baseUri;
    this.listener = listener;
    this.client = client;
    this.config = config;
    this.authHelper = authHelper;
    this.jsonParser = jsonParser;
  }

  /**
   * Delegates to the private constructor and ignores the marker argument.
   */
  public LoginCallback(final String url, final URI baseUri,
                      final RegistrationOptions config, final OperationCallback listener,
                      final EntrySource client, final ServerConfig authHelper, final TextCodec jsonParser,
                      final ConstructorMarker marker) {
    this(url, baseUri, config, listener, client, authHelper, jsonParser);
  }

  public static void start(final LoginCallback loginCallback) {
    invokeStatic(220097, loginCallback);
  }

  private void extractCookies(final HeaderMap responseHeaders) {
    invoke(211417, responseHeaders);
  }

  // Routes the static calls by id.
  public static Object invokeStatic(final int methodId, final Object... args) {
    // The case is the remainder of methodId divided by a divisor computed from
    // EntropySource.nextInt2() on every call, so the branch a given id reaches depends on that
    // value, and unmatched remainders return null.
    switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1: {
        ((LoginCallback) args[0]).retryRequest();
        return null;
      }
      case 2: {
        ((LoginCallback) args[0]).completeAuth((RetryTask) args[1], (RegistrationOptions) args[2]);
        return null;
      }
      case 8: {
        final String setCookie = (String) args[0];
        final URI requestUri = (URI) args[1];
        try {
          // Only the first cookie parsed from the header is used, and its domain and path are
          // resolved against the request URI.
          final HttpCookie cookie = HttpCookie.parse(setCookie).get(0);
          return CookieUris.resolve(cookie.getDomain(), cookie.getPath(), requestUri);
        }
        catch (IllegalArgumentException e) {
          final String tag = LogTag.get();
          final StringBuilder message = new StringBuilder()
                  .append(StringDecoder.decode("", (short)(EntropySource.nextInt2() ^ 0xffffd161)));
          final short key = (short)(NoiseSource.nextInt() ^ 0x39a6);
          final int[] chars = new int[11];
          final CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            final int code = reader.next();
            final GlyphMap glyph = GlyphMap.of(code);
            chars[count] = glyph.encode(ByteMixer.mix(key, key, key, count, glyph.width(code)));
            count++;
          }
          AppLogger.warnWithThrowable(tag, e, message.append(new String(chars, 0, count)).append(e).toString());
          return requestUri;
        }
      }
      default:
        return null;
    }
  }

  /**
   * Forwards the callback, task and options to the static dispatcher as one argument array.
   */
  public static void launch(final LoginCallback loginCallback, 
                           final RetryTask callback, final RegistrationOptions options) {
    invokeStatic(34754, loginCallback, callback, options);
  }

  @Override
  public void onHttpFailure(final HttpResponse errorResponse) {
    invoke(4744, errorResponse);
  }

  @Override
  public void onNetworkFailure(final ExceptionProvider exception) {
    invoke(33739, exception);
  }

  @Override
  public void onRequestSuccess(final HttpResponse2 response) {
    invoke(256758, response);
  }

  private void completeAuth(RetryTask task, RegistrationOptions options) {
    invoke(130331, task, options);
  }

  // Routes the instance calls by id.
  private Object invoke(final int methodId, final Object... args) {
    switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 5: {
        final String responseBody = (String)args[0];
        final int statusCode = (Integer)args[1];
        // Any status other than 200 raises an error whose text ends in the code, so a 404 gives
        // the built message followed by 404.
        if (statusCode != HttpURLConnection.HTTP_OK) {
          final String error = WordDecoder.decode("", (short)(SeedMixer.nextInt() ^ 0x71a5)) + statusCode;
          AppLogger.debug(LogTag.get(), error);
          Failures.raise(error);
          return null;
        }
        // A 200 with a null or empty body also raises, and only a 200 with a body returns
        // normally.
        if (StringUtils.isNullOrEmpty(responseBody)) {
          final String tag = LogTag.get();
          final Object[] noArgs = new Object[0];
          final String error = NameDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffe9ec),
                  (short)(MersenneTwister.nextInt() ^ 0xffffa9f0));
          AppLogger.debug(tag, error, noArgs);
          Failures.raise(error);
          return null;
        }
        return null;
      }
      case 7: {
        final String responseBody = (String)args[0];
        final String error = LiteralDecoder.decode("", (short)(RandomGenerator.seedInt() ^ 0x50b1));
        AuthSettings settings;
        try {
          // A read failure is logged with its exception and then treated like a null result, so
          // both paths raise the same error.
          settings = jsonParser.read(responseBody, AuthSettings.class);
        }
        catch (IOException e) {
          final Object[] logArgs = {e};
          AppLogger.debug(LogTag.get(), error, logArgs);
          settings = null;
        }
        if (settings == null) {
          AppLogger.debug(LogTag.get(), error);
          Failures.raise(error);
          return null;
        }
        return settings;
      }
      case 9: {
        // The cookies come from the response headers resolved against baseUri, or from the
        // client's stored entries when no cookie header is present.
        final List<CookieEntry> cookies = collectCookies((HeaderMap)args[0], baseUri, client);
        if (cookies.isEmpty()) {
          final String tag = LogTag.get();
          final short key = (short)(SeedMixer.nextInt() ^ 0x6012);
          final short step = (short)(SeedMixer.nextInt() ^ 0x2e30);
          // Builds the fixed log text from code points, each shifted by a per-position value from
          // KeyTable.SHIFTS, the index and runtime keys, and the array holds at most 16
          // characters.
          final int[] chars = new int[16];
          final CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            final int code = reader.next();
            final GlyphMap glyph = GlyphMap.of(code);
            final int value = glyph.width(code);
            final short[] shifts = KeyTable.SHIFTS;
            chars[count] = glyph.encode(value - (shifts[count % shifts.length] ^ count * step + key));
            count++;
          }
          AppLogger.verbose(tag, new String(chars, 0, count));
        }
        else {
          final String tag = LogTag.get();
          final StringBuilder message = new StringBuilder();
          final short key = (short)(SeedGenerator.getIntValue() ^ 0x3a0f);
          final int[] chars = new int[19];
          final CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            final int code = reader.next();
            final GlyphMap glyph = GlyphMap.of(code);
            final int value = glyph.width(code);
            final short[] shifts = KeyTable.SHIFTS;
            chars[count] = glyph.encode((shifts[count % shifts.length] ^ key + key + count) + value);
            count++;
          }
          AppLogger.verbose(tag, message.append(new String(chars, 0, count)).append(cookies).toString());
        }
        // The listener receives the list in every case, including when it is empty.
        listener.onOperationSucceeded(cookies);
        return null;
      }
      case 10: {
        final String tag = LogTag.get();
        final Object[] noArgs = new Object[0];
        final String error = TextDecoder.decode("", (short)(SeedGenerator.getIntValue() ^ 0xafd));
        AppLogger.debug(tag, error, noArgs);
        // Reports failure with a fixed message and no HTTP detail attached.
        listener.onOperationFailed(new IOException(error));
        return null;
      }
      case 11: {
        final RetryTask task = (RetryTask)args[0];
        final RegistrationOptions options = (RegistrationOptions)args[1];
        // Stored before sending so that the success handler can repeat or retry this same task.
        this.pendingRequest = task;
        final AuthRequest authRequest = AuthRequest.of(url);
        final ContentFactoryCompanion companion = HttpContentFactory.COMPANION;
        // The request body is the serialized AuthRequest for url, typed as
        // MediaTypes.REQUEST_TYPE.
        final FixedByteContent content = HttpContentFactory.FACTORY.create(jsonParser.serialize(authRequest), MediaTypes.REQUEST_TYPE);
        final HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        // The target is the server's authentication request path appended to the base URI.
        requestBuilder.url(ApiEndpointConfig.appendPath(baseUri, authHelper.authenticationRequestPath()).toString());
        requestBuilder.method("", content);
        // Headers taken from the options are applied to the built request before it is sent.
        final HttpRequest request = ValueListFactory.withHeaders(new HttpRequest(requestBuilder), options);
        // This object, a RequestCallback2, is passed as the callback for the request.
        client.detach(request, this);
        return null;
      }
      case 1848: {
        final HttpResponse httpResponse = (HttpResponse)args[0];
        final StringBuilder message = new StringBuilder();
        final short key = (short)(RandomSource.nextInt() ^ 0xffffb918);
        final int[] chars = new int[46];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          final int code = reader.next();
          final GlyphMap glyph = GlyphMap.of(code);
          chars[count] = CharDecoderD.decode(key, count, glyph.width(code), glyph);
          count++;
        }
        // The failure text is a prefix, the response description, a suffix and the status code,
        // and that same text is logged and wrapped in the IOException given to the listener.
        final StringBuilder withDescription = message.append(new String(chars, 0, count)).append(httpResponse.describe());
        final short suffixKey = (short)(EntropySource.nextInt2() ^ 0xffff9840);
        final short suffixStep = (short)(EntropySource.nextInt2() ^ 0xffffd56d);
        final int[] suffixChars = new int[13];
        final CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
          final int code = suffixReader.next();
          final GlyphMap glyph = GlyphMap.of(code);
          suffixChars[suffixCount] = CharDecoder.decodeMixed(suffixKey, suffixCount, glyph.width(code), suffixStep, glyph);
          suffixCount++;
        }
        final String errorDetails = withDescription.append(new String(suffixChars, 0, suffixCount))
                .append(httpResponse.statusCode()).toString();
        AppLogger.debug(LogTag.get(), errorDetails);
        listener.onOperationFailed(new IOException(errorDetails));
        return null;
      }
      case 1883: {
        final Object[] logArgs = new Object[1];
        // The network exception is logged and passed on to the listener unchanged.
        final IOException exception = ((ExceptionProvider)args[0]).getFailure();
        logArgs[0] = TokenDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffb705),
                (short)(MersenneTwister.nextInt() ^ 0xffffdc7f)) + exception;
        AppLogger.warnWithThrowable(LogTag.get(), exception, logArgs);
        listener.onOperationFailed(exception);
        return null;
      }
      case 1910: {
        final HttpResponse2 response = (HttpResponse2)args[0];
        // An absent body is taken as null, which the status check then rejects.
        final String responseBody = ObjectUtils.getOrDefault(response.body(), null);
        AuthSettings settings;
        try {
          // The callees may throw IOException without declaring it.
          if (false) {
            throw (IOException) null;
          }
          // The status is checked before parsing, so a response other than 200 never reaches the
          // JSON reader.
          checkStatus(responseBody, response.statusCode());
          settings = parseResponse(responseBody);
        }
        catch (IOException e) {
          // Any failure in the check or the parse ends the flow here after the listener is told.
          listener.onOperationFailed(e);
          return null;
        }
        final short key = (short)(EntropySource.nextInt2() ^ 0xffff9989);
        final short step = (short)(EntropySource.nextInt2() ^ 0xfffff4f7);
        final int[] chars = new int[9];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          final int code = reader.next();
          final GlyphMap glyph = GlyphMap.of(code);
          chars[count] = CharDecoder.decode(key, count, glyph.width(code), step, glyph);
          count++;
        }
        // The label picks the next step: the first expected value repeats the request with the
        // stored task and configured options, two other values log and then read cookies, and any
        // other value asks the stored task to retry or else run the cleanup task.
        if (new String(chars, 0, count).equals(settings.getLabel())) {
          completeAuth(pendingRequest, config);
          return null;
        }
        if (LabelDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xffffc786),
                (short)(RandomSource.nextInt() ^ 0xffff8e57)).equals(settings.getLabel())) {
          AppLogger.verbose(LogTag.get(), MessageDecoder.decode("", (short)(SeedGenerator.getIntValue() ^ 0x61ab)));
        }
        else {
          if (!PhraseDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffa32a)).equals(settings.getLabel())) {
            pendingRequest.retryOrElse(new CleanupTask2(this));
            return null;
          }
          final String tag = LogTag.get();
          final short noteKey = (short)(MersenneTwister.nextInt() ^ 0xffffebf4);
          final short noteStep = (short)(MersenneTwister.nextInt() ^ 0xffffbde5);
          final int[] noteChars = new int[17];
          final CodePointReader noteReader = new CodePointReader("");
          int noteCount = 0;
          while (noteReader.hasNext()) {
            final int code = noteReader.next();
            final GlyphMap glyph = GlyphMap.of(code);
            noteChars[noteCount] = GlyphDecoder.decode(noteKey, noteCount, glyph.width(code), noteStep, glyph);
            noteCount++;
          }
          AppLogger.verbose(tag, new String(noteChars, 0, noteCount));
        }
        // Reached only for the two logged labels, and cookie extraction ends with the listener's
        // success call.
        extractCookies(response.headers());
        return null;
      }
      default:
        return null;
    }
  }

  /**
   * Returns new entries parsed from cookie headers, each paired with the URI it resolves to, or
   * the jar's existing entries when no such header was sent.
   */
  private static List<CookieEntry> collectCookies(final HeaderMap responseHeaders, 
                                                    final URI requestUri, final EntrySource cookieJar) {
    // Reads the values of a header whose name is built at runtime, and a missing header yields the
    // empty list.
    final List cookieStrings = (List) MapUtils.getOrDefault(responseHeaders.values(),
            KeyDecoder.decode("", (short)(RandomGenerator.seedInt() ^ 0x2742), (short)(RandomGenerator.seedInt() ^ 0x171b)), 
            Collections.EMPTY_LIST);
    
    if (cookieStrings.isEmpty()) {
      return (List) cookieJar.getEntries();
    }
    
    final ArrayList<CookieEntry> cookies = new ArrayList<>();
    for (String cookie : (List<String>) cookieStrings) {
      // Each header value is resolved to the URI its cookie belongs to before it is parsed.
      final URI cookieUri = SecondaryResolver(cookie, requestUri);
      final String cookieUriString = cookieUri.toString();
      WebAddress parsedUrl = null;
      try {
        final WebAddress.Builder urlBuilder = new WebAddress.Builder();
        urlBuilder.parse(null, cookieUriString);
        parsedUrl = urlBuilder.build();
      }
      catch (IllegalArgumentException e) {
        // not a valid URL, left as null
      }
      // A URI that WebAddress rejects leaves parsedUrl null, so this throws NullPointerException
      // and ends the whole collection.
      Objects.requireNonNull(parsedUrl);
      final Pattern pattern = CookieValue.PATTERN;
      final CookieValue parsedCookie = CookieValue.Companion.parse(parsedUrl, cookie);
      // A parsed cookie is logged with its URI and kept paired with that URI, while one that fails
      // to parse is logged at debug level and skipped.
      if (parsedCookie != null) {
        final String tag = LogTag.get();
        final StringBuilder builder = new StringBuilder();
        final short key = (short)(NoiseSource.nextInt() ^ 0x40fe);
        final int[] chars = new int[28];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          final int code = reader.next();
          final GlyphMap glyph = GlyphMap.of(code);
          chars[count] = CharDecoderE.decode(key, count, glyph.width(code), glyph);
          count++;
        }
        AppLogger.verbose(tag, StringBuilderApi.concat(chars, 0, count, builder, cookieUriString));
        cookies.add(new UriEndpoint(cookieUri, parsedCookie));
        continue;
      }
      AppLogger.debug(LogTag.get(),
              ConstantDecoder.decode("", (short)(SeedMixer.nextInt() ^ 0x2c5a),
              (short)(SeedMixer.nextInt() ^ 0x7fe4)) + cookieUri);
    }
    return cookies;
  }

  private static URI SecondaryResolver(final String cookie, final URI requestUri) {
    return (URI) invokeStatic(243272, cookie, requestUri);
  }

  private void checkStatus(final String responseBody, final int statusCode) {
    invoke(280917, responseBody, statusCode);
  }

  private void retryRequest() {
    invoke(11594);
  }

  private AuthSettings parseResponse(final String responseBody) {
    return (AuthSettings) invoke(75303, responseBody);
  }

  /**
   * Lets other callers reach the private instance dispatcher with any id and arguments.
   */
  public Object dispatch(final int methodId, final Object... args) {
    return invoke(methodId, args);
  }
}
