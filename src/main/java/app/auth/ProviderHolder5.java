/*
 * Hands out objects through two integer-code routers: the static methods use route and the
 * instance methods use routeInstance. Each router reduces the code modulo a value computed at
 * runtime from ConstantProvider and returns null for any unmatched remainder. The public methods
 * cast whatever comes back, so an unmatched code reaches the caller as null. No state is kept, and
 * the divisor is recomputed on every call.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderHolder5 implements ValueSupplierApi {

    public static ProviderHolder5 getInstance() {
        return (ProviderHolder5) route(249059);
    }

    public static NoOpLifecycle create() {
        return (NoOpLifecycle) route(194036);
    }

    public NoOpLifecycle createInstance() {
        return (NoOpLifecycle) routeInstance(225889);
    }

    @Override
    public Object get() {
        return routeInstance(267196);
    }

    public Object invoke(int opcode, Object... args) {
        return routeInstance(opcode, args);
    }

    // 按操作码取余分派实例调用。
    private Object routeInstance(int code, Object... data) {
        // Java's % keeps the sign of the code, so a negative remainder matches no case and yields
        // null; a zero divisor throws ArithmeticException.
        switch (code % (ConstantProvider.value() ^ 0x512bda34)) {

            case 1:
                return ProviderHolder5.create();

            case 764:
                return createInstance();

            default:
                return null;
        }
    }

    // 按操作码取余分派静态调用。
    public static Object route(int code, Object... data) {
        switch (code % (ConstantProvider.value() ^ 0x512bda34)) {

            case 3:
                return ConstantsHolder2.INSTANCE;

            case 4:
                return new NoOpLifecycle();

            default:
                return null;
        }
    }
}
