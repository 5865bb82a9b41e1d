/*
 * Hands out EmptyCallbacks providers through coded dispatch. Static dispatch returns either
 * ProviderHolder8.sharedHelper or a new EmptyCallbacks, and instance dispatch calls either
 * fetchProvider or getProvider. In both, the case is the code modulo a value derived from
 * EntropySource.nextInt2(), and unmatched remainders return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderHolder7 implements ValueSupplierApi {

    public static ProviderHolder7 getInstance() {
        return (ProviderHolder7) ProviderHolder7.dispatch(251955);
    }

    public static Object dispatch(int commandId, Object... arguments) {
        switch (commandId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return ProviderHolder8.sharedHelper;
            case 4:
                return new EmptyCallbacks();
        }
        return null;
    }

    @Override
    public Object get() {
        return this.dispatchInstance(44204);
    }

    public EmptyCallbacks getProvider() {
        return (EmptyCallbacks) this.dispatchInstance(43441);
    }

    public Object call(int commandId, Object... arguments) {
        return this.dispatchInstance(commandId, arguments);
    }

    private Object dispatchInstance(int commandId, Object... arguments) {
        switch (commandId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                return ProviderHolder7.fetchProvider();
            }
            // getProvider itself re-enters dispatchInstance with another code.
            case 764: {
                return this.getProvider();
            }
        }
        return null;
    }

    public static EmptyCallbacks fetchProvider() {
        return (EmptyCallbacks) ProviderHolder7.dispatch(199828);
    }

}
