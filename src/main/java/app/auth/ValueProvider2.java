/*
 * Supplier-style provider whose static getInstance may return the shared InstanceHolder8.INSTANCE,
 * and whose get may produce a DefaultConfigProvider. Static and instance calls go through separate
 * dispatchers. Each dispatcher chooses a branch by the code remainder against a divisor mixed from
 * EntropySource.nextInt2(), and returns null for unmatched remainders.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueProvider2 implements ValueSupplierApi {

    public static ValueProvider2 getInstance() {
        return (ValueProvider2) dispatchStatic(57923);
    }

    @Override
    public Object get() {
        return dispatchInstance(44204);
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 1:
                return createValue();
            case 764:
                return valueInstance();
        }
        return null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 3:
                return InstanceHolder8.INSTANCE;
            case 4:
                // Each dispatch reaching this case constructs a fresh DefaultConfigProvider;
                // nothing here caches it.
                return new DefaultConfigProvider();
        }
        return null;
    }

    public static DefaultConfigProvider createValue() {
        return (DefaultConfigProvider) dispatchStatic(75300);
    }

    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    public DefaultConfigProvider valueInstance() {
        return (DefaultConfigProvider) dispatchInstance(95569);
    }
}
