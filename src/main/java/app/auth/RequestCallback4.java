/*
 * HTTP request callback that holds an AsmAuthenticationProcessor, a FidoUafException, a URI and an
 * AbstractAuthCallback given at construction, and hands them back to the processor. Each of the
 * three callbacks passes its argument to dispatch with a selector number. Two dispatch cases log,
 * under the processor's request id, either the status code and error body of an HttpResponse or
 * the IOException of an ExceptionProvider, and then report a registration failure with a
 * NoOpListener. A third case passes the stored values to handleRequestSuccess.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;

import unnamed.CharDecoder;
import unnamed.TagSources;

class RequestCallback4 implements RequestCallback2 {
    @Override
    public void onHttpFailure(final HttpResponse response) {
        this.dispatch(117688, response);
    }
    
    final FidoUafException target;
    
    // Selects the callback handler from the remainder of the given number
    private Object dispatch(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            // HTTP-failure case: the log text joins pieces from TextDecoder and NativeLoader with
            // statusCode() and errorBody(), and the failure goes out with the same owner, options
            // and target as in the network-failure case.
            case 1848: {
                final HttpResponse httpResponse = (HttpResponse)array[0];
                final String message = TextDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xFFFFA394)) + httpResponse.statusCode() + NativeLoader.decodeText("", (short)(SeedSource.nextInt3() ^ 0x4EA)) + httpResponse.errorBody();
                AppLogger.logMessage(AsmAuthenticationProcessor.getRequestId(), message);
                final int tag = TagSources.current.value;
                AsmAuthenticationProcessor.notifyRegistrationFailure(this.owner, this.options, this.target, NoOpListener.getInstance());
                return null;
            }
            case 1883: {
                final ExceptionProvider exceptionProvider = (ExceptionProvider)array[0];
                // Network-failure case: the log entry carries the IOException itself, plus text of
                // up to 57 code points followed by the exception's string form.
                final IOException failure = exceptionProvider.getFailure();
                final StringBuilder sb3 = new StringBuilder();
                final short n7 = (short)(SeedGenerator.getIntValue() ^ 0x3CD3);
                final short n8 = (short)(SeedGenerator.getIntValue() ^ 0x5A9A);
                final int[] array4 = new int[57];
                int n9 = 0;
                final CharCursor charCursor3 = new CharCursor("");
                while (charCursor3.hasNext()) {
                    final int nextChar3 = charCursor3.nextChar();
                    final CodePointType of3 = CodePointType.of(nextChar3);
                    array4[n9] = CharDecoder.decode(n7, n9, of3.width(nextChar3), n8, of3);
                    ++n9;
                }
                AppLogger.logException(AsmAuthenticationProcessor.getRequestId(), failure, sb3.append(new String(array4, 0, n9)).append(failure).toString());
                final int tag = TagSources.current.value;
                AsmAuthenticationProcessor.notifyRegistrationFailure(this.owner, this.options, this.target, NoOpListener.getInstance());
                return null;
            }
            // Success case: the response is only cast, never read; handleRequestSuccess receives
            // owner, target, uri and options in that order.
            case 1910: {
                final HttpResponse2 httpResponse2 = (HttpResponse2)array[0];
                AsmAuthenticationProcessor.handleRequestSuccess(this.owner, this.target, this.uri, this.options);
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public void onNetworkFailure(final ExceptionProvider exceptionProvider) {
        this.dispatch(62699, exceptionProvider);
    }
    
    final AbstractAuthCallback options;
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    final AsmAuthenticationProcessor owner;
    final URI uri;
    
    @Override
    public void onRequestSuccess(final HttpResponse2 httpResponse2) {
        this.dispatch(187254, httpResponse2);
    }
    
    /**
     * Stores the four values unchanged; none of them is checked for null here.
     */
    public RequestCallback4(final AsmAuthenticationProcessor owner, final FidoUafException target, final URI uri, final AbstractAuthCallback options) {
        this.target = target;
        this.uri = uri;
        this.options = options;
        this.owner = owner;
    }
}
