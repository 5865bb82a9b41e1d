/*
 * Adapts a stored client, path and PasswordEnrollListener into a ThrowingFunction that passes its
 * argument, cast to Void, to CredentialCommandProcessor.enrollPasswordAction. Both apply and
 * dispatch go through one private switch keyed on the code's remainder modulo a ConstantProvider
 * value.
 */
package app.auth;

import unnamed.PasswordEnrollListener;

/**
 * Binding lambda for Void apply() functions.
 */
public final class VoidMapper
        implements ThrowingFunction {

    public final ProtectionRequestFactory client;
    public final String path;
    public final PasswordEnrollListener listener;

    public VoidMapper(
            ProtectionRequestFactory client,
            String path,
            PasswordEnrollListener listener
    ) {
        this.client = client;
        this.path = path;
        this.listener = listener;
    }

    /**
     * Remainder 188 alone calls the password enroll action with args[0]. Every other remainder
     * returns null and does nothing.
     */
    private Object applyWith(int functionId, Object... args) {
        Object dummy;
        switch (functionId % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 188:
                dummy = args[0];
                return CredentialCommandProcessor.enrollPasswordAction(client, path, listener, (Void) dummy);
        }
        return null;
    }

    @Override
    public final Object apply(Object dummy) {
        return applyWith(29148, dummy);
    }

    public Object dispatch(int functionId, Object... args) {
        return applyWith(functionId, args);
    }
}
