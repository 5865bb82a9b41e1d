/*
 * Logs the outcome of a request for RequestCallback2: HTTP failures and successes go to verbose
 * logging with message or body and status code, network failures go to exception logging with
 * their IOException. Each callback forwards a fixed code to dispatch, whose case is picked by the
 * remainder of that code by a SessionHelper-derived value. The log tag always comes from the
 * static AuthResponder.logTag(). The static report and raise methods turn a failure into a log
 * line or a thrown exception and share no state with the instance.
 */
package app.auth;

import java.io.IOException;

import unnamed.DescribedApi;

class ErrorReporter implements RequestCallback2 {
    final AuthResponder tagProvider;

    public ErrorReporter(AuthResponder responder) {
        this.tagProvider = responder;
    }

    private Object dispatch(int n, Object... p) {
        switch (n % (SessionHelper.getCurrentHashCode() ^ 0x512bda34)) {
            case 1848: {
                HttpResponse httpResponse = (HttpResponse) p[0];
                // The line is a decoded prefix, the response message, a decoded separator and the
                // status code, in that order.
                AppLogger.verbose(AuthResponder.logTag(), TextDecoder.decodeString("", (short) (SessionHelper.getCurrentHashCode() ^ 0xffffe45a)) + httpResponse.getMessage() + TreeNodeNavigator.decodeString("", (short) (MersenneTwister2.getNextInt() ^ 0xffff8aaf)) + httpResponse.statusCode());
                return null;
            }
            case 1883: {
                // The failure is fetched once, so the same exception is both the logged throwable
                // and the text appended after the decoded prefix.
                IOException failure = ((ExceptionProvider) p[0]).getFailure();
                String logTag = AuthResponder.logTag();
                StringBuilder builder = new StringBuilder();
                short key = (short) (MersenneTwister2.getNextInt() ^ 0xfffffa87);
                short key2 = (short) (MersenneTwister2.getNextInt() ^ 0xffff896e);
                // The buffer takes at most 25 decoded code points; i counts those written and
                // bounds the String built from it.
                int[] chars = new int[25];
                BinaryIterator iterator = new BinaryIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[i] = DescribedApi.decode(key, i, codec.width(codePoint), key2, codec);
                    i++;
                }
                AppLogger.logException(logTag, failure, builder.append(new String(chars, 0, i)).append(failure).toString());
                return null;
            }
            case 1910: {
                // Same decoding pattern as above, with one key and a 33-slot buffer, giving the
                // prefix before the body.
                HttpResponse2 successResponse = (HttpResponse2) p[0];
                String logTag = AuthResponder.logTag();
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedSupplier.getIntValue() ^ 0x7dd1);
                int[] chars = new int[33];
                BinaryIterator iterator = new BinaryIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[i] = codec.encode((key ^ i) + codec.width(codePoint));
                    i++;
                }
                // When OptionalUtil6.orElseValue yields null, StringBuilder.append writes the four
                // letters null in place of the body.
                AppLogger.verbose(logTag, builder.append(new String(chars, 0, i)).append((String) OptionalUtil6.orElseValue(successResponse.body(), null)).append(PeerNameSeparator.decodeString("", (short) (CounterProvider.getIntValue() ^ 0xffffcd4a), (short) (CounterProvider.getIntValue() ^ 0xffff9214))).append(successResponse.statusCode()).toString());
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.auth.RequestCallback2
    public void onHttpFailure(HttpResponse httpResponse) {
        dispatch(227736, httpResponse);
    }

    @Override // app.auth.RequestCallback2
    public void onNetworkFailure(ExceptionProvider exceptionProvider) {
        dispatch(161163, exceptionProvider);
    }

    @Override // app.auth.RequestCallback2
    public void onRequestSuccess(HttpResponse2 successResponse) {
        dispatch(56934, successResponse);
    }

    public Object invoke(int n, Object... p) {
        return dispatch(n, p);
    }

    // Hands on what a check's reaction callback threw: it is rethrown unchanged.
    public static void report(Throwable thrown) {
        ThrowUtils.sneakyThrow(thrown);
    }

    // A handled failure with its message: logged at error level, the caller goes on.
    public static void report(String message, Throwable thrown) {
        AppLogger.error(AuthResponder.logTag(), thrown, message);
    }

    // A builder's setter was handed null: the message names the argument.
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    // A builder's build() found properties unset: the prefix and the missing names make the message.
    public static void report(String prefix, String missing) {
        throw new IllegalStateException(prefix + missing);
    }

    // A builder's build() found properties unset: the collected names close the message.
    public static void raise(int[] codePoints, int offset, int count, StringBuilder builder) {
        // Only count code points starting at offset are appended, after whatever the builder
        // already holds.
        throw new IllegalStateException(builder.append(new String(codePoints, offset, count)).toString());
    }

    // A failure the caller cannot go on from: thrown with its message and cause.
    public static void raise(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
