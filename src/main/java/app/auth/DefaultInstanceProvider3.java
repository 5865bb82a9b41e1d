/*
 * Supplies TextCodec values through two code-selected tables. The static table returns
 * ConstantsHolder7.INSTANCE or a new codec from ServiceFactory13. The instance table maps to
 * getDefaultContext or createDefaultContext.
 */
package app.auth;

import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

public final class DefaultInstanceProvider3 implements ValueSupplierApi {

    public static TextCodec getDefaultContext() {
        return (TextCodec) dispatchStatic(14484);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // The case is the remainder of the code against a value derived from
        // EntropySource.nextInt2(); unmatched remainders yield null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return ConstantsHolder7.INSTANCE;
            case 4:
                // The newly created codec goes through NullChecks.checkNotNull before it is
                // returned.
                TextCodec create = ServiceFactory13.createCallbacks();
                NullChecks.checkNotNull(create);
                return create;
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatch(180316);
    }

    private Object dispatch(int i, Object... objArr) {
        // Case 1 delegates to the static getDefaultContext. Case 764 calls createDefaultContext,
        // which re-enters this method with its own code.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return getDefaultContext();
            case 764:
                return createDefaultContext();
            default:
                return null;
        }
    }

    public TextCodec createDefaultContext() {
        return (TextCodec) dispatch(251953);
    }

    public static DefaultInstanceProvider3 getInstance() {
        return (DefaultInstanceProvider3) dispatchStatic(217203);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
