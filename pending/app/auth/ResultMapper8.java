/*
 * Adapts a stored client, path and EnrollListener into a ThrowingFunction that passes its
 * argument, cast to Void, to CredentialCommandProcessor.enrollSimpleAction. Both apply and
 * dispatch go through one private switch keyed on the code's remainder modulo a value from
 * ConstantProvider.
 */
package app.auth;

import unnamed.EnrollListener;

/**
 * Binding lambda for Void apply() functions.
 */
public final class ResultMapper8
        implements ThrowingFunction {

    public final ProtectionRequestFactory client;
    public final String path;
    public final EnrollListener listener;

    public ResultMapper8(
            ProtectionRequestFactory client,
            String path,
            EnrollListener listener
    ) {
        this.client = client;
        this.path = path;
        this.listener = listener;
    }

    /**
     * Only remainder 188 acts, calling the enroll action with args[0]. Any other remainder returns
     * null without calling anything.
     */
    private Object applyWith(int functionId, Object... args) {
        Object dummy;
        switch (functionId % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 188:
                dummy = args[0];
                return CredentialCommandProcessor.enrollSimpleAction(client, path, listener, (Void) dummy);
        }
        return null;
    }

    @Override
    public final Object apply(Object a) {
        return applyWith(116028, a);
    }

    public Object dispatch(int functionId, Object... args) {
        return applyWith(functionId, args);
    }
}
