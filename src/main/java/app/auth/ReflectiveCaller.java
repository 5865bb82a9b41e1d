/*
 * Executable whose getConfig and performExecute forward fixed selectors to invokeReflectively,
 * which picks a case by the remainder of the selector against a runtime value. One case returns
 * AuthState.DONE. Another loads a class by a name built at run time, finds a declared no-argument
 * method, makes it accessible and calls it statically. Any Throwable is rethrown unchecked through
 * sneakyThrow, including the cause taken out of InvocationTargetException.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveCaller implements Executable {

    private Object invokeReflectively(int selector, Object... args) {
        try {
            switch (selector % (0x512bda34 ^ EntropySource.nextInt2())) {
                case 2817: {
                    return AuthState.DONE;
                }
                case 2892: {
                    Class<?> cls = Class.forName(ReflectionHelper3.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x2821), (short) (SeedMixer.hashSeed() ^ 0x210)));
                    Method method = cls.getDeclaredMethod(ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x502)));
                    try {
                        method.setAccessible(true);
                        // A null receiver means the target method must be static.
                        method.invoke(null);
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets callers see the target's own exception rather than the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return null;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) invokeReflectively(202641);
    }

    public Object dispatch(int selector, Object... args) {
        return invokeReflectively(selector, args);
    }

    @Override
    public void performExecute() {
        invokeReflectively(217196);
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
