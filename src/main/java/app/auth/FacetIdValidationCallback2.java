/*
 * Relays facet id validation results to the surrounding client. On failure, it takes the
 * Dispatcher held by the DeregistrationRequester and posts a ProxyRunnable, carrying the stored
 * consumer and the exception, to the main thread. On success, it runs the stored retry runnable.
 * Both listener methods go through the remainder-based dispatcher.
 */
package app.auth;

import java.util.function.Consumer;

class FacetIdValidationCallback2 implements FacetValidationListener {

    final Runnable onRetry;
    final Consumer facetCallback;
    final DeregistrationRequester clientHolder;

    /**
     * Static bridge to acceptFacetFailure that can be called from outside this class.
     */
    public static void acceptFacetFailureLambda(Consumer facetCallback, FidoUafException e) {
        acceptFacetFailure(facetCallback, e);
    }

    public FacetIdValidationCallback2(DeregistrationRequester clientHolder, Runnable onRetry, Consumer facetCallback) {
        this.onRetry = onRetry;
        this.facetCallback = facetCallback;
        this.clientHolder = clientHolder;
    }

    private static void acceptFacetFailure(final Consumer facetCallback, final FidoUafException e) {
        // ErrorResponses.map converts the exception before the consumer receives it.
        ConsumerUtil17.accept(facetCallback, ErrorResponses.map(e));
    }

    private Object dispatchPrivate(int op, Object... p) {
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 1830: {
                final FidoUafException error = (FidoUafException) p[0];
                Dispatcher converter = DeregistrationRequester.getConverter(clientHolder);
                Consumer callback = facetCallback;
                // The failure is not delivered on the calling thread; it is posted to the main
                // thread through the holder's Dispatcher.
                converter.runOnMainThread(new ProxyRunnable(callback, error));
                return null;
            }
            case 1831: {
                String facetId = (String) p[0];
                // The facet id itself is ignored; success only triggers the retry runnable.
                onRetry.run();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFacetIdValidationFailure(FidoUafException e) {
        dispatchPrivate(62646, e);
    }

    @Override
    public void onFacetIdValidationSuccess(String facetId) {
        dispatchPrivate(126359, facetId);
    }

    public Object dispatchOverride(int op, Object... p) {
        return dispatchPrivate(op, p);
    }
}
