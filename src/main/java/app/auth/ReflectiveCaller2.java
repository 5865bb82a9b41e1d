/*
 * Executable whose getConfig, performExecute and invoke share one dispatcher. Remainder 2817
 * reports AUTHENTICATED. Remainder 2892 loads a class and a no-argument static method, both named
 * by strings decoded at runtime, makes the method accessible and calls it. Every throwable from
 * the lookup or the call is rethrown unchecked, so callers see the original exception type.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveCaller2 implements Executable {

    // The opcode is reduced by a runtime key; 2892 invokes a static method looked up by name.
    private Object dispatch(int opcode, Object ... args) {
        try {
            switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 2817: {
                    return AuthState.AUTHENTICATED;
                }
                case 2892: {
                    Method m = Class.forName(ReflectionRunner.decode("", (short)(SeedGenerator.getIntValue() ^ 0x115c))).getDeclaredMethod(SystemUtil2.decodeString("", (short)(SeedSource.nextInt3() ^ 0x210a), (short)(SeedSource.nextInt3() ^ 0x2140)), new Class[0]);
                    try {
                        m.setAccessible(true);
                        // null is passed as the receiver, which is valid for a static method.
                        m.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        // Unwraps InvocationTargetException so the method's own exception
                        // propagates. The outer catch then rethrows it unchanged.
                        throw e.getCause();
                    }
                    return null;
                }
            }
            return null;
        }
        catch (Throwable t) {
            // rethrow never returns. The throw only satisfies Java's rule that this path must end.
            throw ReflectiveCaller2.rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState)this.dispatch(153409, new Object[0]);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    @Override
    public void performExecute() {
        this.dispatch(144796, new Object[0]);
    }
}
