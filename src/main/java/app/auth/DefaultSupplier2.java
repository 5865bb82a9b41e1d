/*
 * Supplier of a DefaultResultProvider. Instance calls go through invoke and static calls through
 * resolve, and both pick a branch from the selector modulo a runtime value. Branch 4 of resolve
 * constructs a new DefaultResultProvider on every call, and branch 3 returns the shared
 * SharedInstanceHolder8.INSTANCE. Unmatched selectors return null, which the casting wrappers pass
 * through as null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultSupplier2 implements ValueSupplierApi
{
    /**
     * getInstance relies on its selector reaching the shared-instance branch of resolve.
     */
    public static DefaultSupplier2 getInstance() {
        return (DefaultSupplier2)resolve(202723, new Object[0]);
    }
    
    private Object invoke(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 764: {
                // Routes back through getResult, which re-enters invoke with its own selector.
                return this.getResult();
            }
            case 1: {
                return getDefault();
            }
        }
    }
    
    public static Object resolve(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 4: {
                return new DefaultResultProvider();
            }
            case 3: {
                return SharedInstanceHolder8.INSTANCE;
            }
        }
    }
    
    public static DefaultResultProvider getDefault() {
        return (DefaultResultProvider)resolve(266436, new Object[0]);
    }
    
    @Override
    public Object get() {
        return this.invoke(131084, new Object[0]);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }
    
    public DefaultResultProvider getResult() {
        return (DefaultResultProvider)this.invoke(43441, new Object[0]);
    }
}
