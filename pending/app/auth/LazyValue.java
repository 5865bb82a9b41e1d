/*
 * Supplier that defers a change-PIN request: client, id and options are fixed at construction, and
 * each get() passes them to FidoUafEnrollmentClient.changePinRequestFor again, with nothing
 * cached.
 */
package app.auth;

import java.util.function.Supplier;

import unnamed.ChangePinOptions;

public final class LazyValue implements Supplier {
    public final FidoUafEnrollmentClient client;
    public final String id;
    public final ChangePinOptions options;

    public LazyValue(FidoUafEnrollmentClient client, String id, ChangePinOptions options) {
        this.client = client;
        this.id = id;
        this.options = options;
    }

    @Override
    public final Object get() {
        return FidoUafEnrollmentClient.changePinRequestFor(this.client, this.id, this.options);
    }
}
