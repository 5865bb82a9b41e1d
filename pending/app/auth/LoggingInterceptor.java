/*
 * Logs each HTTP exchange that passes through an interceptor chain. When enabled, it formats the
 * outgoing request as text and hands it to a string consumer, proceeds the chain while timing the
 * call, then formats the response status, headers and body and hands that block over too. Each
 * private helper is a thin wrapper that passes a fixed numeric key and its arguments to one of two
 * switch methods, dispatch for instance work and dispatchStatic for static work, which choose a
 * case from the key modulo a seed-derived divisor. Fixed pieces of log text are built at run time
 * from code points mixed with seed-derived keys. Bodies are copied into buffers, probed for
 * text-like content, and printed through the logger's escape when it accepts them.
 */
package app.auth;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import unnamed.Appender;
import unnamed.BodyPolicy;
import unnamed.Buffer2;
import unnamed.BufferedSource;
import unnamed.CodePointJoiner;
import unnamed.ContentType;
import unnamed.Handshake;
import unnamed.HeaderAccess;
import unnamed.Headers;
import unnamed.HttpContentFactory;
import unnamed.HttpRequest;
import unnamed.Interceptor;
import unnamed.KeyIndexMixer;
import unnamed.MirrorKeyMixer;
import unnamed.OffsetKeyMixer;
import unnamed.PairKeyMixer;
import unnamed.Protocol;
import unnamed.Response;
import unnamed.ResponseBody;
import unnamed.SingleKeyMixer;
import unnamed.TripleKeyMixer;

/**
 * The three instance fields are set once by the constructor and never reassigned. The static text
 * constants are filled by the static initializer, which runs before any instance can be built.
 */
public class LoggingInterceptor implements Interceptor {
    private static final char NEWLINE = '\n';
    /**
     * These three constants are final and assigned only in the static block, each from a key
     * computed as a seed value XOR a constant.
     */
    private static final String LABEL_TEXT;
    private static final String MARKER_TEXT;
    private static final String CAPTION_TEXT;
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Its escape method transforms body text before it is logged. If escape throws
     * IllegalArgumentException, the raw text is logged instead.
     */
    private final TextCodec         logger;
    /**
     * Receives each finished request block, response block and failure line as one string.
     */
    private final Consumer<String> logSink;
    /**
     * When false, the interceptor case passes the request straight to the chain without
     * formatting, timing or logging anything.
     */
    private final boolean enabled;

    static {
        LABEL_TEXT = LiteralDecoder.decode("", (short) (CipherSeed.value() ^ 0x57fd));
        MARKER_TEXT = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffffc97),
                (short) (MaskSeed.value() ^ 0xffffef6c));
        // The key is derived once and reused for every code point. The array length of 11 caps the
        // text, so a twelfth code point would throw ArrayIndexOutOfBoundsException.
        short key = (short) (DispatchSeed.value() ^ 0xfffff475);
        int[] captionChars = new int[11];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            // Because + binds tighter than ^, the offset is keys[i] ^ (key + key + i), added to
            // the decoded value. The key table wraps by index: with a 4-entry table, count 5 uses
            // entry 1.
            captionChars[count] = codec.encode((keys[count % keys.length] ^ key + key + count) + value);
            count++;
        }
        // Only the first count slots are used, so unused tail slots of the array never reach the
        // string.
        CAPTION_TEXT = new String(captionChars, 0, count);
    }

    /**
     * Uses a StringConsumer as the sink. It reads AppLogger.isDebugLoggable() once, so later
     * changes to that level do not turn logging on or off for this instance.
     */
    public LoggingInterceptor(TextCodec logger) {
        this(logger, new StringConsumer(), AppLogger.isDebugLoggable());
    }

    /**
     * Stores the arguments exactly as given, without validating them.
     */
    public LoggingInterceptor(TextCodec logger,
                               Consumer<String> sink,
                               boolean enabled) {
        this.logger  = logger;
        this.logSink = sink;
        this.enabled = enabled;
    }

    /**
     * The result is cast to Response, so the case this key selects must return a Response or null.
     */
    @Override
    public Response intercept(Chain chain) {
        return (Response) dispatch(235989, chain);
    }

    /**
     * Returns the whole request block, built as one string so that it reaches the sink in a single
     * call.
     */
    private String requestInfo(Chain chain, HttpRequest req) {
        return (String) dispatch(234587, chain, req);
    }

    /**
     * Static because it needs only the chain's handshake and the request, with no instance state.
     */
    private static String buildRequestLine(Chain chain,
                                          HttpRequest req,
                                          HttpContentFactory body) {
        return (String) dispatchStatic(286716, chain, req, body);
    }

    private static void appendRequestHeaders(StringBuilder sb,
                                             Headers headers,
                                             HttpContentFactory body) {
        dispatchStatic(28966, sb, headers, body);
    }

    /**
     * Instance-bound because printing the body goes through appendBuffer, which uses the logger's
     * escape.
     */
    private void appendRequestBody(StringBuilder sb,
                                   HttpRequest req,
                                   HttpContentFactory body) {
        dispatch(95575, sb, req, body);
    }

    /**
     * The elapsed time arrives already in milliseconds and is printed as it stands.
     */
    private String buildResponseLine(Response res, String method, long ms) {
        return (String) dispatch(211421, res, method, ms);
    }

    private void appendResponseBody(StringBuilder sb,
                                    ResponseBody body,
                                    long contentLength) {
        dispatch(225896, sb, body, contentLength);
    }

    private void appendBuffer(StringBuilder sb,
                              Buffer2 buffer,
                              Charset charset) {
        dispatch(66613, sb, buffer, charset);
    }

    private void appendHeaders(StringBuilder sb, Headers headers) {
        dispatch(104265, sb, headers);
    }

    /**
     * Returns the Boolean from the static switch unboxed. A key that reached the default case
     * would return null, and the unboxing would then throw NullPointerException.
     */
    private static boolean isEncoded(Headers headers) {
        return (Boolean) dispatchStatic(170874, headers);
    }

    /**
     * Unboxes the same way as isEncoded, so its key must select a case that returns a Boolean.
     */
    private static boolean hasBody(Buffer2 buffer) {
        return (Boolean) dispatchStatic(40558, buffer);
    }

    private static void logLine(String line) {
        dispatchStatic(234591, line);
    }

    /**
     * Public static entry for logging a message outside the interceptor flow.
     */
    public static void logMessage(String msg) {
        dispatchStatic(260641, msg);
    }

    /**
     * Lets outside code run any instance case by key. Callers must pass arguments in the order and
     * types that case casts them to, or they get ClassCastException or
     * ArrayIndexOutOfBoundsException.
     */
    public Object route(int _dk, Object... _da) {
        return dispatch(_dk, _da);
    }

    // Selects the instance member body for the given key.
    private Object dispatch(int _dk, Object... _da) {
        // Java's % keeps the sign of the dividend, so a negative key gives a negative remainder
        // and falls to default, because every case label is positive. A divisor of zero would
        // throw ArithmeticException. An unmatched remainder returns null.
        switch (_dk % (DispatchSeed.value() ^ 0x512bda34)) {
            case 11: {
                // Builds the request block in a fixed order: a blank line, the request line,
                // another newline, the headers, then the body section. Headers are written first
                // so that the body description follows them.
                Chain chain = (Chain) _da[0];
                HttpRequest request = (HttpRequest) _da[1];
                // The leading newline separates this block from whatever the sink printed before
                // it.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append('\n');
                HttpContentFactory requestBody = request.body;
                stringBuilder.append(buildRequestLine(chain, request, requestBody));
                stringBuilder.append('\n');
                appendRequestHeaders(stringBuilder, request.headers, requestBody);
                appendRequestBody(stringBuilder, request, requestBody);
                return stringBuilder.toString();
            }
            case 5: {
                StringBuilder sb = (StringBuilder) _da[0];
                Buffer2 buffer = (Buffer2) _da[1];
                Charset charset = (Charset) _da[2];
                // Reads the string from buffer.copy() instead of from buffer itself, so this case
                // does not read from the caller's buffer.
                Buffer2 clone = buffer.copy();
                String json = clone.readString(charset);
                try {
                    final String escaped = logger.escape(json);
                    sb.append(escaped).append(NEWLINE);
                } catch (IllegalArgumentException e) {
                    sb.append(json).append(NEWLINE);
                }
                return null;
            }
            case 13: {
                Response res = (Response) _da[0];
                String method = (String) _da[1];
                long ms = (long) _da[2];
                ResponseBody body = res.body;
                Headers headers = res.headers;

                // Uses -1 when there is no body or its length is unknown. That sentinel chooses
                // between the two tag branches below.
                long responseBodySize = (body != null ? body.contentLength() : -1L);
                String responseBodyTag;
                if (responseBodySize != -1L) {
                    // With a content length of 512, the builder holds the digits 512 and is passed
                    // to CodePointJoiner.join together with the mixed code points.
                    StringBuilder sizeBuilder = new StringBuilder().append(responseBodySize);
                    short key1 = (short) (PivotSeed.value() ^ 0x658c);
                    short key2 = (short) (PivotSeed.value() ^ 0x7bab);
                    int[] sizeChars = new int[5];
                    CodePointIterator sizeIterator = new CodePointIterator("");
                    int sizeCount = 0;
                    while (sizeIterator.hasNext()) {
                        int codePoint = sizeIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        sizeChars[sizeCount] = KeyIndexMixer.mix(key1, sizeCount, codec.decode(codePoint), key2, codec);
                        sizeCount++;
                    }
                    responseBodyTag = CodePointJoiner.join(sizeChars, 0, sizeCount, sizeBuilder);
                } else {
                    // In the unknown-size branch, fixed text takes the place of the byte count.
                    short key1 = (short) (PivotSeed.value() ^ 0x4cae);
                    short key2 = (short) (PivotSeed.value() ^ 0x1146);
                    int[] unknownChars = new int[14];
                    CodePointIterator unknownIterator = new CodePointIterator("");
                    int unknownCount = 0;
                    while (unknownIterator.hasNext()) {
                        int codePoint = unknownIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        unknownChars[unknownCount] = PairKeyMixer.mixIndexed(key1, unknownCount, codec.decode(codePoint), key2, codec);
                        unknownCount++;
                    }
                    responseBodyTag = new String(unknownChars, 0, unknownCount);
                }

                // The status line is a decoded prefix, then code, message, method and URL, each
                // separated by a single space.
                StringBuilder sb = new StringBuilder();
                sb.append(NoteDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffaa99),
                        (short) (DispatchSeed.value() ^ 0xffffa2e5)));
                sb.append(res.code);
                sb.append(' ');
                sb.append(res.message);
                sb.append(' ');
                sb.append(method);
                sb.append(' ');
                sb.append(res.request.url);

                short urlKey = (short) (PivotSeed.value() ^ 0x5a);
                int[] afterUrlChars = new int[2];
                CodePointIterator afterUrlIterator = new CodePointIterator("");
                int afterUrlCount = 0;
                while (afterUrlIterator.hasNext()) {
                    int codePoint = afterUrlIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Each code point is shifted down by urlKey ^ index. For example, index 1
                    // subtracts urlKey ^ 1.
                    afterUrlChars[afterUrlCount] = codec.encode(codec.decode(codePoint) - (urlKey ^ afterUrlCount));
                    afterUrlCount++;
                }
                Appender.append(afterUrlChars, 0, afterUrlCount, sb);
                // The elapsed milliseconds come right after the text that follows the URL.
                sb.append(ms);

                short msKey = (short) (DispatchSeed.value() ^ 0xffffc53f);
                int[] afterMsChars = new int[2];
                CodePointIterator afterMsIterator = new CodePointIterator("");
                int afterMsCount = 0;
                while (afterMsIterator.hasNext()) {
                    int codePoint = afterMsIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    afterMsChars[afterMsCount] = PairKeyMixer.mixDoubled(msKey, msKey, afterMsCount, codec.decode(codePoint), codec);
                    afterMsCount++;
                }
                sb.append(new String(afterMsChars, 0, afterMsCount));

                short sizeKey1 = (short) (CipherSeed.value() ^ 0x1e02);
                short sizeKey2 = (short) (CipherSeed.value() ^ 0xdf);
                int[] beforeSizeChars = new int[2];
                CodePointIterator beforeSizeIterator = new CodePointIterator("");
                int beforeSizeCount = 0;
                while (beforeSizeIterator.hasNext()) {
                    int codePoint = beforeSizeIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    beforeSizeChars[beforeSizeCount] = OffsetKeyMixer.mix(sizeKey1, beforeSizeCount, codec.decode(codePoint), sizeKey2, codec);
                    beforeSizeCount++;
                }
                sb.append(new String(beforeSizeChars, 0, beforeSizeCount));
                // The size tag computed at the start of this case goes between the two fixed
                // pieces around it.
                sb.append(responseBodyTag);

                short tagKey = (short) (DispatchSeed.value() ^ 0xffffc3ea);
                int[] afterSizeChars = new int[5];
                CodePointIterator afterSizeIterator = new CodePointIterator("");
                int afterSizeCount = 0;
                while (afterSizeIterator.hasNext()) {
                    int codePoint = afterSizeIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    afterSizeChars[afterSizeCount] = codec.encode((tagKey ^ afterSizeCount) + codec.decode(codePoint));
                    afterSizeCount++;
                }
                sb.append(new String(afterSizeChars, 0, afterSizeCount));
                sb.append("");
                // Response headers are written after the status line and before any body or
                // notice.
                appendHeaders(sb, headers);

                String footer;
                // A body is examined only when BodyPolicy says the response promises one and a
                // body object exists. Otherwise a fixed notice and a newline are written.
                if (BodyPolicy.promisesBody(res) && body != null) {
                    // Unencoded bodies are printed in full by appendResponseBody, which ends with
                    // its own summary line. Encoded bodies get only a fixed notice.
                    if (!isEncoded(headers)) {
                        appendResponseBody(sb, body, responseBodySize);
                    } else {
                        short encodedKey1 = (short) (PivotSeed.value() ^ 0xdb5);
                        short encodedKey2 = (short) (PivotSeed.value() ^ 0x6f8c);
                        int[] encodedChars = new int[35];
                        CodePointIterator encodedIterator = new CodePointIterator("");
                        int encodedCount = 0;
                        while (encodedIterator.hasNext()) {
                            int codePoint = encodedIterator.nextCodePoint();
                            CodePointCodec codec = CodePointCodec.of(codePoint);
                            // The offset is (index * encodedKey2) ^ encodedKey1, because * binds
                            // tighter than ^.
                            encodedChars[encodedCount] = codec.encode((encodedCount * encodedKey2 ^ encodedKey1) + codec.decode(codePoint));
                            encodedCount++;
                        }
                        footer = new String(encodedChars, 0, encodedCount);
                        sb.append(footer);
                        sb.append(NEWLINE);
                    }
                } else {
                    footer = SymbolDecoder.decode("",
                            (short) (DispatchSeed.value() ^ 0xffff9ac0));
                    sb.append(footer);
                    sb.append(NEWLINE);
                }
                return sb.toString();
            }
            case 7: {
                // Describes the request body. There are three outcomes: no body, an encoded body,
                // or a body that is written to a buffer and printed when it looks like text.
                StringBuilder stringBuilder = (StringBuilder) _da[0];
                HttpRequest httpRequest = (HttpRequest) _da[1];
                HttpContentFactory requestBody = (HttpContentFactory) _da[2];
                short prefixKey1 = (short) (SaltSeed.value() ^ 0xffffb979);
                short prefixKey2 = (short) (SaltSeed.value() ^ 0xffffea53);
                int[] prefixChars = new int[8];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixCount = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Because + and * bind tighter than ^, index 2 adds keys[2 % length] ^ (2 *
                    // prefixKey2 + 2 * prefixKey1).
                    prefixChars[prefixCount] = codec.encode((keys[prefixCount % keys.length] ^ prefixCount * prefixKey2 + (prefixKey1 + prefixKey1)) + value);
                    prefixCount++;
                }
                String prefix = new String(prefixChars, 0, prefixCount);
                // A request with no body gets only the prefix and method line.
                if (requestBody == null) {
                    stringBuilder.append(prefix).append(httpRequest.method).append(NEWLINE);
                    return null;
                }
                Headers headers1 = httpRequest.headers;
                String method = httpRequest.method;
                // Encoded bodies are not written out. Only a fixed note after the method is
                // logged.
                if (isEncoded(headers1)) {
                    stringBuilder.append(prefix)
                            .append(method)
                            .append(SnippetDecoder.decode("",
                                    (short) (DispatchSeed.value() ^ 0xffffca83)))
                            .append(NEWLINE);
                    return null;
                }
                // The body is written into a fresh buffer so its bytes can be probed and read as
                // text here.
                Buffer2 buffer = new Buffer2();
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                ContentType contentType = requestBody.contentType();
                // Charset starts as UTF-8, and the content type's charset method is called with
                // UTF-8 as its argument when a content type exists.
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                stringBuilder.append(NEWLINE);
                if (hasBody(buffer)) {
                    // The body text goes before the summary line that names the method and the
                    // declared content length.
                    appendBuffer(stringBuilder, buffer, charset);
                    StringBuilder line = stringBuilder.append(prefix).append(method);
                    short textKey = (short) (MaskSeed.value() ^ 0xffff894c);
                    int[] textChars = new int[2];
                    CodePointIterator textIterator = new CodePointIterator("");
                    int textCount = 0;
                    while (textIterator.hasNext()) {
                        int codePoint = textIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        textChars[textCount] = PairKeyMixer.mixDoubled(textKey, textKey, textCount, codec.decode(codePoint), codec);
                        textCount++;
                    }
                    // The declared content length is printed as returned, including -1 when it is
                    // unknown.
                    line.append(new String(textChars, 0, textCount)).append(requestBody.contentLength())
                            .append(PieceDecoder.decode("", (short) (CipherSeed.value() ^ 0x62e8),
                                    (short) (CipherSeed.value() ^ 0x7859)))
                            .append(NEWLINE);
                    return null;
                } else {
                    // In the non-text branch, only the method, the declared length and a fixed
                    // note about the omitted body are logged.
                    StringBuilder line = stringBuilder.append(prefix).append(method);
                    short binaryKey = (short) (DispatchSeed.value() ^ 0xfffff2b2);
                    int[] binaryChars = new int[9];
                    CodePointIterator binaryIterator = new CodePointIterator("");
                    int binaryCount = 0;
                    while (binaryIterator.hasNext()) {
                        int codePoint = binaryIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        binaryChars[binaryCount] = codec.encode((binaryKey ^ binaryCount) + codec.decode(codePoint));
                        binaryCount++;
                    }
                    StringBuilder lineWithLength = line.append(new String(binaryChars, 0, binaryCount))
                            .append(requestBody.contentLength());
                    short omittedKey1 = (short) (BiasSeed.value() ^ 0xfffffaf1);
                    short omittedKey2 = (short) (BiasSeed.value() ^ 0xffffcca8);
                    int[] omittedChars = new int[19];
                    CodePointIterator omittedIterator = new CodePointIterator("");
                    int omittedCount = 0;
                    while (omittedIterator.hasNext()) {
                        int codePoint = omittedIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        omittedChars[omittedCount] = codec.encode((omittedCount * omittedKey2 ^ omittedKey1) + codec.decode(codePoint));
                        omittedCount++;
                    }
                    lineWithLength.append(new String(omittedChars, 0, omittedCount)).append(NEWLINE);
                    return null;
                }
            }
            case 9: {
                // Writes each header as name, separator, value and newline, in index order from 0
                // to size minus 1. The size is read once before the loop starts.
                StringBuilder label = (StringBuilder) _da[0];
                Headers value = (Headers) _da[1];
                for (int i = 0, n = value.size(); i < n; i++) {
                    label.append(HeaderAccess.name(value, i));
                    // The separator is rebuilt for every header from the same key, so each header
                    // gets the same separator text.
                    short key = (short) (MaskSeed.value() ^ 0xfffffb79);
                    int[] betweenChars = new int[2];
                    CodePointIterator betweenIterator = new CodePointIterator("");
                    int betweenCount = 0;
                    while (betweenIterator.hasNext()) {
                        int codePoint = betweenIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        betweenChars[betweenCount] = codec.encode(TripleKeyMixer.combine(key, key, key, betweenCount, codec.decode(codePoint)));
                        betweenCount++;
                    }
                    Appender.append(betweenChars, 0, betweenCount, label);
                    label.append(HeaderAccess.value(value, i));
                    label.append(NEWLINE);
                }
                return null;
            }
            case 1413: {
                Chain chain = (Chain) _da[0];
                // The request is read from the chain once, and that same object is logged,
                // proceeded and used for the method in the response line.
                HttpRequest request = chain.request();
                // Disabled instances return the chain's result directly.
                if (!enabled) return chain.proceed(request);

                // The request is logged before the call, so a failing call still leaves the
                // request in the log.
                ConsumerBridge.accept(logSink, requestInfo(chain, request));

                // nanoTime measures only the proceed call, so building the request text does not
                // count toward the elapsed time.
                long t0 = System.nanoTime();
                Response response;
                try {
                    response = chain.proceed(request);
                } catch (Exception e) {
                    StringBuilder failure = new StringBuilder();
                    short key = (short) (CipherSeed.value() ^ 0x32da);
                    int[] failureChars = new int[17];
                    CodePointIterator failureIterator = new CodePointIterator("");
                    int failureCount = 0;
                    while (failureIterator.hasNext()) {
                        int codePoint = failureIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Each code point is lowered by keys[i] ^ (key + i). With key + 3 at index
                        // 3, the table entry at 3 modulo the table length is XORed with it.
                        failureChars[failureCount] = codec.encode(value - (keys[failureCount % keys.length] ^ key + failureCount));
                        failureCount++;
                    }
                    // The failure line is the fixed text followed by the exception's toString.
                    ConsumerUtils.acceptValue(logSink,
                        failure.append(new String(failureChars, 0, failureCount)).append(e).toString()
                    );
                    Object[] formatArgs = new Object[0];
                    // The exception also goes to AppLogger with an empty argument array before
                    // being rethrown, so the caller still receives the original exception.
                    AppLogger.logException(
                        LabelDecoder.decode("", (short) (CipherSeed.value() ^ 0x4bd7)), e, formatArgs
                    );
                    throw e;
                }
                // Integer division truncates to whole milliseconds. For example, 2,750,000 ns
                // becomes 2 ms.
                long ms = (System.nanoTime() - t0) / 1_000_000L;
                // The response is logged after the timing is taken and before it is returned to
                // the caller.
                ConsumerHelper.accept(logSink, buildResponseLine(response, request.method, ms));

                return response;
            }
            case 8: {
                StringBuilder sb = (StringBuilder) _da[0];
                ResponseBody body = (ResponseBody) _da[1];
                long contentLength = (long) _da[2];
                BufferedSource source = body.source();
                // Asks the source to fill its buffer up to Long.MAX_VALUE bytes before buffer() is
                // read, so the examined bytes are whatever the source holds after that request.
                source.request(Long.MAX_VALUE);
                Buffer2 buffer = source.buffer();

                // The charset is resolved the same way as for request bodies: UTF-8 is passed to
                // the content type's charset method when a content type exists.
                Charset charset = UTF8;
                ContentType ct = body.contentType();
                if (ct != null) {
                    charset = ct.charset(charset);
                }
                String summary;
                if (hasBody(buffer)) {
                    // A declared length of 0 skips printing the body text, but the buffer size and
                    // summary are still written.
                    if (contentLength != 0L) {
                        sb.append("");
                        sb.append(NEWLINE);
                        appendBuffer(sb, buffer, charset);
                    }
                    sb.append(FragmentDecoder.decode("",
                            (short) (BiasSeed.value() ^ 0xffffc19d)));
                    // The size logged is the buffer's size, which need not equal the declared
                    // content length.
                    sb.append(buffer.size);
                    short key = (short) (MaskSeed.value() ^ 0xfffff3a3);
                    int[] summaryChars = new int[11];
                    CodePointIterator summaryIterator = new CodePointIterator("");
                    int summaryCount = 0;
                    while (summaryIterator.hasNext()) {
                        int codePoint = summaryIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        summaryChars[summaryCount] = MirrorKeyMixer.mix(key, key, summaryCount, codec.decode(codePoint), codec);
                        summaryCount++;
                    }
                    summary = new String(summaryChars, 0, summaryCount);
                } else {
                    sb.append("");
                    sb.append(NEWLINE);
                    sb.append(SymbolDecoder.decode("",
                            (short) (ShiftSeed.value() ^ 0x795)));
                    sb.append(buffer.size);
                    summary = CaptionDecoder.decode("",
                            (short) (OffsetSeed.value() ^ 0x17e3), (short) (OffsetSeed.value() ^ 0x4ba0));
                }
                sb.append(summary).append(NEWLINE);
                return null;
            }
            default:
                break;
        }
        return null;
    }

    // Selects the static member body for the given key.
    public static Object dispatchStatic(int _dk, Object... _da) {
        // Uses the same divisor as dispatch, so the static and instance switches share one key
        // space and follow the same sign and zero-divisor rules.
        switch (_dk % (DispatchSeed.value() ^ 0x512bda34)) {
            case 12: {
                Chain chain = (Chain) _da[0];
                HttpRequest req = (HttpRequest) _da[1];
                HttpContentFactory body = (HttpContentFactory) _da[2];
                // This flag decides whether a length clause is added after the protocol.
                boolean hasRequestBody = body != null;
                Handshake handshake = chain.handshake();
                // Without a handshake, the protocol printed is HTTP_1_1.
                Protocol protocol = (handshake != null)
                        ? handshake.protocol
                        : Protocol.HTTP_1_1;
                String requestStartMessage = MessageDecoder.decode("", (short) (OffsetSeed.value() ^ 0x13e0))
                        + req.method
                        + ' '
                        + req.url
                        + ' '
                        + protocol;
                if (hasRequestBody) {
                    StringBuilder sb = new StringBuilder(requestStartMessage);
                    short key = (short) (ShiftSeed.value() ^ 0xbff);
                    int[] lengthChars = new int[2];
                    CodePointIterator lengthIterator = new CodePointIterator("");
                    int lengthCount = 0;
                    while (lengthIterator.hasNext()) {
                        int codePoint = lengthIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        lengthChars[lengthCount] = SingleKeyMixer.mix(key, lengthCount, codec.decode(codePoint), codec);
                        lengthCount++;
                    }
                    // The body's content length is placed between two decoded pieces and printed
                    // as returned, so an unknown length shows as -1.
                    requestStartMessage = sb.append(new String(lengthChars, 0, lengthCount)).append(body.contentLength())
                            .append(TokenDecoder.decode("", (short) (SaltSeed.value() ^ 0xfffff590),
                                    (short) (SaltSeed.value() ^ 0xffff9981))).toString();
                }
                return requestStartMessage;
            }
            case 6: {
                StringBuilder sb = (StringBuilder) _da[0];
                Headers headers = (Headers) _da[1];
                HttpContentFactory body = (HttpContentFactory) _da[2];
                // The header count is read once. Each header is then written in index order, with
                // two names compared case-insensitively against decoded texts.
                int n = headers.size();
                for (int i = 0; i < n; i++) {
                    String name = HeaderAccess.name(headers, i);
                    // Headers matching the first decoded name are never printed from the headers
                    // themselves. Instead, the body's content type is printed when there is one,
                    // and nothing is printed otherwise.
                    if (MessageDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff84af)).equalsIgnoreCase(name)) {
                        if (body != null && body.contentType() != null) {
                            sb.append(PhraseDecoder.decode("",
                                    (short) (DispatchSeed.value() ^ 0xffffe94a)));
                            sb.append(body.contentType());
                            sb.append(NEWLINE);
                        }
                        continue;
                    }

                    // The second name is rebuilt from its keys for every header index the loop
                    // reaches.
                    short nameKey1 = (short) (DispatchSeed.value() ^ 0xffffa3d6);
                    short nameKey2 = (short) (DispatchSeed.value() ^ 0xffffcfa8);
                    int[] nameChars = new int[14];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameCount = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        nameChars[nameCount] = PairKeyMixer.blend(nameKey1, nameCount, codec.decode(codePoint), nameKey2, codec);
                        nameCount++;
                    }
                    if (new String(nameChars, 0, nameCount).equalsIgnoreCase(name)) {
                        // A header matching the second name is dropped when there is no body or
                        // its length is -1. Otherwise the body's own length replaces the header
                        // value.
                        if (body == null || body.contentLength() == -1L) {
                            continue;
                        }
                        short lengthKey1 = (short) (PivotSeed.value() ^ 0x3514);
                        short lengthKey2 = (short) (PivotSeed.value() ^ 0x3b3a);
                        int[] lengthChars = new int[16];
                        CodePointIterator lengthIterator = new CodePointIterator("");
                        int lengthCount = 0;
                        while (lengthIterator.hasNext()) {
                            int codePoint = lengthIterator.nextCodePoint();
                            CodePointCodec codec = CodePointCodec.of(codePoint);
                            lengthChars[lengthCount] = KeyIndexMixer.mix(lengthKey1, lengthCount, codec.decode(codePoint), lengthKey2, codec);
                            lengthCount++;
                        }
                        sb.append(new String(lengthChars, 0, lengthCount));
                        sb.append(body.contentLength());
                    } else {
                        // Any other header is printed as its name, a decoded separator and its
                        // value.
                        sb.append(name);
                        sb.append(WordDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff8797),
                                (short) (SaltSeed.value() ^ 0xffff90b3)));
                        sb.append(HeaderAccess.value(headers, i));
                    }
                    sb.append(NEWLINE);
                }
                return null;
            }
            case 14: {
                // True when the first code points of the buffer look like text.
                Buffer2 buffer = (Buffer2) _da[0];
                try {
                    // Probes a copy of at most 64 bytes. A 200-byte buffer yields 64 bytes and a
                    // 10-byte buffer yields all 10.
                    Buffer2 check = new Buffer2();
                    buffer.copyTo(check, 0L,
                            buffer.size < 64L ? buffer.size : 64L);
                    // Up to 16 code points are checked. An empty copy exits at once and counts as
                    // text.
                    for (int i = 0; i < 16 && !check.exhausted(); i++) {
                        int cp = check.readCodePoint();
                        // Tab, newline and carriage return are control characters but also
                        // whitespace, so they do not mark a buffer as binary.
                        if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                            return false;
                        }
                    }
                    return true;
                } catch (EOFException e) {
                    return false;
                }
            }
            case 10: {
                Headers headers = (Headers) _da[0];
                short nameKey1 = (short) (ShiftSeed.value() ^ 0x7af7);
                short nameKey2 = (short) (ShiftSeed.value() ^ 0x2b15);
                int[] nameChars = new int[16];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameCount = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Each code point is lowered by keys[i] ^ (i * nameKey2 + nameKey1), since *
                    // and + bind tighter than ^.
                    nameChars[nameCount] = codec.encode(value - (keys[nameCount % keys.length] ^ nameCount * nameKey2 + nameKey1));
                    nameCount++;
                }
                // A missing header returns null, which leaves encoded false.
                String enc = headers.get(new String(nameChars, 0, nameCount));
                boolean encoded = false;
                if (enc != null) {
                    short valueKey = (short) (DispatchSeed.value() ^ 0xffff9754);
                    int[] valueChars = new int[8];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueCount = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // The offset is keys[i] ^ (2 * valueKey + i), added to the decoded value.
                        valueChars[valueCount] = codec.encode((keys[valueCount % keys.length] ^ valueKey + valueKey + valueCount) + value);
                        valueCount++;
                    }
                    // The value is compared ignoring case, so a value differing only in letter
                    // case from the decoded text does not count as encoded.
                    if (!new String(valueChars, 0, valueCount).equalsIgnoreCase(enc)) {
                        encoded = true;
                    }
                }
                return encoded;
            }
            case 15: {
                String msg = (String) _da[0];
                // Uses an empty argument array, so msg reaches AppLogger.verbose with no format
                // arguments.
                Object[] formatArgs = new Object[0];
                short tagKey1 = (short) (PivotSeed.value() ^ 0x7645);
                short tagKey2 = (short) (PivotSeed.value() ^ 0x4856);
                int[] tagChars = new int[7];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagCount = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    tagChars[tagCount] = codec.encode(codec.decode(codePoint) - (tagCount * tagKey2 ^ tagKey1));
                    tagCount++;
                }
                AppLogger.verbose(new String(tagChars, 0, tagCount), msg, formatArgs);
                return null;
            }
            case 1: {
                // Forwards to logLine, which dispatches by its own key. That key must select a
                // different case, because one that led back here would recurse until
                // StackOverflowError.
                logLine((String) _da[0]);
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
