/*
 * Defers a change-password request: each get() call forwards the captured enrollment client, key
 * string and request context to FidoUafEnrollmentClient.changePasswordRequestFor and returns its
 * result.
 */
package app.auth;

import java.util.function.Supplier;

import unnamed.RequestContext;

public final class ValueSupplier
implements Supplier {
    public final FidoUafEnrollmentClient owner;
    public final String key;
    public final RequestContext source;

    @Override
    public final Object get() {
        return FidoUafEnrollmentClient.changePasswordRequestFor(this.owner, this.key, this.source);
    }

    public ValueSupplier(FidoUafEnrollmentClient fidoUafEnrollmentClient, String string, RequestContext requestContext) {
        this.owner = fidoUafEnrollmentClient;
        this.key = string;
        this.source = requestContext;
    }
}
