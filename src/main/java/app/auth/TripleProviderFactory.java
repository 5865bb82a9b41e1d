/*
 * Supplier of EnrollmentManager instances that reads an AuthenticatorRegistry, a
 * RegistrationHandler and a UserFinder from three ContextHolders. of() and create() build through
 * dispatchStatic, where remainder 3 wraps the holders and 4 constructs the manager. get() goes
 * through dispatch, where remainder 1 reads all three holders and builds a fresh manager on each
 * call.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class TripleProviderFactory implements ValueSupplierApi {
    /**
     * The holders are read only when a manager is built, so their values are taken at that moment
     * and not at construction.
     */
    private final ContextHolder<AuthenticatorRegistry> providerA;
    private final ContextHolder<RegistrationHandler> providerB;
    private final ContextHolder<UserFinder> providerC;

    @Override
    public Object get() {
        return dispatch(73164, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private TripleProviderFactory(ContextHolder<AuthenticatorRegistry> contextHolder, ContextHolder<RegistrationHandler> contextHolder2, ContextHolder<UserFinder> contextHolder3) {
        this.providerA = contextHolder;
        this.providerB = contextHolder2;
        this.providerC = contextHolder3;
    }

    public static TripleProviderFactory of(ContextHolder<AuthenticatorRegistry> contextHolder, ContextHolder<RegistrationHandler> contextHolder2, ContextHolder<UserFinder> contextHolder3) {
        return (TripleProviderFactory) dispatchStatic(66611, contextHolder, contextHolder2, contextHolder3);
    }

    public static EnrollmentManager create(AuthenticatorRegistry authenticatorRegistry, RegistrationHandler registrationHandler, UserFinder userFinder) {
        return (EnrollmentManager) dispatchStatic(220100, authenticatorRegistry, registrationHandler, userFinder);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (i2 == 3) {
            return new TripleProviderFactory((ContextHolder) objArr[0], (ContextHolder) objArr[1], (ContextHolder) objArr[2]);
        }
        if (i2 != 4) {
            return null;
        }
        return new EnrollmentManager((AuthenticatorRegistry) objArr[0], (RegistrationHandler) objArr[1], (UserFinder) objArr[2]);
    }

    private Object dispatch(int i, Object... objArr) {
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (i2 == 1) {
            // Reads the holders in the order A, B, C and passes the results positionally to
            // create.
            return create(this.providerA.get(), this.providerB.get(), this.providerC.get());
        }
        // Remainder 764 re-enters through createValue, which dispatches again with its own
        // selector; any other remainder returns null.
        if (i2 != 764) {
            return null;
        }
        return createValue();
    }

    public EnrollmentManager createValue() {
        return (EnrollmentManager) dispatch(104257, new Object[0]);
    }
}
