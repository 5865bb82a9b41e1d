/*
 * Runnable that captures a FacetValidationListener, an HttpResponse and a key, and on run passes
 * all three to HttpResponseHandler.reportHttpError on whichever thread executes it.
 */
package app.auth;

public final class StoreWriteTask implements Runnable {
    public final FacetValidationListener store;
    public final HttpResponse entry;
    public final String key;

    public StoreWriteTask(final FacetValidationListener store, final HttpResponse entry, final String key) {
        this.store = store;
        this.entry = entry;
        this.key = key;
    }

    @Override
    public final void run() {
        HttpResponseHandler.reportHttpError(this.store, this.entry, this.key);
    }
}
