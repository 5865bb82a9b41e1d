/*
 * Holds an enrollment client, an alias and an enrollment config so the PIN enrollment request is
 * built only when get runs. At that point get passes all three captured values to
 * FidoUafEnrollmentClient.enrollPinRequestFor.
 */
package app.auth;

import java.util.function.Supplier;

import unnamed.EnrollmentConfig;

public final class DeferredValueSupplier implements Supplier {
    public final FidoUafEnrollmentClient owner;
    public final String alias;
    public final EnrollmentConfig config;

    public DeferredValueSupplier(FidoUafEnrollmentClient owner, String entity, EnrollmentConfig authenticator) {
        this.owner = owner;
        this.alias = entity;
        this.config = authenticator;
    }

    @Override
    public final Object get() {
        return FidoUafEnrollmentClient.enrollPinRequestFor(this.owner, this.alias, this.config);
    }
}
