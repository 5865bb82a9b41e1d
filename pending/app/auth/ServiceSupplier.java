/*
 * Serves as a value supplier whose get and provide calls each hand back a new
 * AttestationPolicyFilter; the shared supplier comes from instance().
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ServiceSupplier implements ValueSupplierApi {

    public static AttestationPolicyFilter newInstance() {
        return new AttestationPolicyFilter();
    }

    public static ServiceSupplier instance() {
        return ServiceSupplierHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return provide();
    }

    public AttestationPolicyFilter provide() {
        // No caching: every call, including those through get, builds a separate filter.
        return newInstance();
    }
}
