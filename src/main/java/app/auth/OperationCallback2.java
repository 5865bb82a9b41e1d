/*
 * Turns the outcome of an asynchronous operation into a notification for
 * AsmAuthenticationProcessor. On success, the returned cookies, or a no-op when there are none,
 * are passed on with the session, request and listener. On failure, the IOException is logged with
 * the current request id, and the same notification is sent with the no-op listener.
 */
package app.auth;

import java.io.IOException;
import java.util.List;

import unnamed.CharDecoder;
import unnamed.Sources;
import unnamed.CookieEntry;

class OperationCallback2 implements OperationCallback {

    final FidoUafException listener;
    final AbstractAuthCallback request;
    final AsmAuthenticationProcessor session;

    public OperationCallback2(AsmAuthenticationProcessor session, AbstractAuthCallback request, FidoUafException listener) {
        this.request = request;
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void onOperationSucceeded(final List<CookieEntry> streamResults) {
        // An empty list maps to the NoOpListener instance; otherwise the cookies are adapted. A
        // null list would throw at isEmpty.
        final Sources status = streamResults.isEmpty()
                ? NoOpListener.getInstance()
                : CookieJarAdapter.fromCookies(streamResults);

        AsmAuthenticationProcessor.notifyRegistrationFailure(session, request, listener, status);
    }

    @Override
    public void onOperationFailed(final IOException e) {
        dispatch(54013, e);
    }

    public Object invokeDispatch(int i, Object... os) {
        return dispatch(i, os);
    }

    private Object dispatch(int i, Object... os) {
        // Any code that does not reduce to 1885 returns null without logging or notifying.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 1885) {
            return null;
        }
        final IOException e = (IOException) os[0];
        final String requestId = AsmAuthenticationProcessor.getRequestId();
        final StringBuilder builder = new StringBuilder();
        short key = (short) (HashSeed.seed() ^ 0xffff871e);
        int[] chars = new int[84];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = CharDecoder.decode(key, key, length, codec.width(codePoint), codec);
            length++;
        }
        // The log text is the built prefix followed by the exception's string form, and the
        // exception itself is attached as the throwable.
        AppLogger.warnWithThrowable(requestId, e,
                builder.append(new String(chars, 0, length)).append(e).toString());
        AsmAuthenticationProcessor.notifyRegistrationFailure(session, request, listener, NoOpListener.getInstance());
        return null;
    }

}
