/*
 * Runnable holding a consumer and a FidoUafException; on run both go to
 * FacetIdValidationCallback2.acceptFacetFailureLambda, so that call happens only when and where
 * the Runnable executes.
 */
package app.auth;

import java.util.function.Consumer;

public final class ProxyRunnable implements Runnable {
    public final Consumer consumer;
    public final FidoUafException item;

    @Override
    public final void run() {
        FacetIdValidationCallback2.acceptFacetFailureLambda(this.consumer, this.item);
    }

    public ProxyRunnable(Consumer consumer, FidoUafException item) {
        this.consumer = consumer;
        this.item = item;
    }
}
