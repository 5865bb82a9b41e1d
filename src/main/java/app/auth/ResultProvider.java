/*
 * Combines a KeyguardChecker and a ServerConfig, each fetched from a ContextHolder at call time,
 * into a CryptoServiceProvider. Instances come only from create, which routes a fixed code through
 * the static dispatcher to the private constructor. get and getValue route through the instance
 * dispatcher, whose case 1 reads both holders and calls combine. Codes are reduced modulo a
 * KeyStream-derived value, and unmatched remainders give null.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

public final class ResultProvider implements ValueSupplierApi {
    private final ContextHolder<KeyguardChecker> sourceProvider;
    private final ContextHolder<ServerConfig> configProvider;

    private ResultProvider(ContextHolder<KeyguardChecker> sourceProvider, ContextHolder<ServerConfig> configProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    public static ResultProvider create(ContextHolder<KeyguardChecker> sourceProvider, ContextHolder<ServerConfig> configProvider) {
        return (ResultProvider) dispatchStatic(165075, new Object[]{sourceProvider, configProvider});
    }

    // Routes static calls by opcode; unknown opcodes yield null.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (KeyStream.getIntValue() ^ 0x512bda34)) {
            case 3:
                // The holder casts are unchecked: their type arguments are not verified at
                // runtime.
                return new ResultProvider((ContextHolder<KeyguardChecker>) args[0], (ContextHolder<ServerConfig>) args[1]);
            case 4:
                // args must be a KeyguardChecker and a ServerConfig, or the casts throw
                // ClassCastException.
                return new CryptoServiceProvider((KeyguardChecker) args[0], (ServerConfig) args[1]);
            default:
                return null;
        }
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (KeyStream.getIntValue() ^ 0x512bda34)) {
            case 1:
                // Both holders are queried every time this case runs; no result is cached in this
                // class.
                return combine(sourceProvider.get(), configProvider.get());
            case 764:
                return getValue();
            default:
                return null;
        }
    }

    public static CryptoServiceProvider combine(KeyguardChecker source, ServerConfig config) {
        return (CryptoServiceProvider) dispatchStatic(55028, new Object[]{source, config});
    }

    @Override
    public Object get() {
        return dispatch(70268, new Object[0]);
    }

    /**
     * Casts whatever the instance dispatcher returns, so a remainder with no case gives null here.
     */
    public CryptoServiceProvider getValue() {
        return (CryptoServiceProvider) dispatch(60817, new Object[0]);
    }

    public Object invoke(int code, Object... args) {

        return dispatch(code, args);

    }
}
