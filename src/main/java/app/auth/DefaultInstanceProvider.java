/*
 * Provider for NoOpValidator objects. The static instantiateHandler returns
 * DefaultHolder2.INSTANCE on remainder 3 and a new NoOpValidator on remainder 4. The instance
 * selector, security, sends remainder 1 to getDefaultInstance and remainder 764 to createInstance.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultInstanceProvider implements ValueSupplierApi {
    public static DefaultInstanceProvider getInstance() {
        return (DefaultInstanceProvider) instantiateHandler(246163);
    }

    public static NoOpValidator getDefaultInstance() {
        return (NoOpValidator) instantiateHandler(43444);
    }

    private Object security(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit == 1) {
            return getDefaultInstance();
        }
        if (findSplit != 764) {
            return null;
        }
        return createInstance();
    }

    public static Object instantiateHandler(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit != 3) {
            // Remainders other than 3 and 4 give null, which callers cast directly, so a
            // mismatched code shows up as a null result rather than an exception.
            return findSplit != 4 ? null : new NoOpValidator();
        } else {
            return DefaultHolder2.INSTANCE;
        }
    }

    public final NoOpValidator createInstance() {
        return (NoOpValidator) security(278017, new Object[0]);
    }

    @Override
    public final Object get() {
        return security(255612, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return security(i, objArr);
    }
}
