package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveRunner3 implements Executable {

    private Object runDeclaredMethod(int branch, Object... args) {
        try {
            int key = branch % (DispatchSeed.value() ^ 0x512bda34);
            if (key == 2892) {
                Class<?> clazz = Class.forName(NoRootums.decode("",
                        (short) (DispatchSeed.value() ^ 0xffffbe47), (short) (DispatchSeed.value() ^ 0xffff9e92)));
                Method method = clazz.getDeclaredMethod(IdValidator.decodeAlt("",
                        (short) (NameSeed.value() ^ 0xce7), (short) (NameSeed.value() ^ 0x52d8)));
                method.setAccessible(true);
                try {
                    method.invoke(null, null);
                    return null;
                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }
            } else if (key == 2817) {
                return AuthState.DEFAULT;
            }
            return null;
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) runDeclaredMethod(46257);
    }

    public Object invoke(int branch, Object... args) {
        return runDeclaredMethod(branch, args);
    }

    @Override
    public void performExecute() {
        runDeclaredMethod(49228);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
