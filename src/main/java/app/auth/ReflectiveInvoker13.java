/*
 * Implements Executable by routing getConfig and performExecute through one command switch,
 * invokeHidden. One case returns AuthState.DEFAULT. Another loads a class by a decoded name, looks
 * up a declared method by a decoded name and calls it statically with no arguments. Any throwable
 * raised inside the switch is rethrown unchanged and undeclared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoderE;
import unnamed.MethodLookup;

public class ReflectiveInvoker13 implements Executable {

    @Override
    public AuthState getConfig() {
        return (AuthState) invokeHidden(104177);
    }

    public Object invoke(int cmd, Object... args) {
        return invokeHidden(cmd, args);
    }

    @Override
    public void performExecute() {
        invokeHidden(34748);
    }

    /**
     * The command is reduced modulo a ConstantProvider value; a remainder with no case returns
     * null, which getConfig would then return as its config.
     */
    private Object invokeHidden(final int _cmd, final Object... _args) {
        try {
            switch ((_cmd) % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
                case 2817: {
                    return AuthState.DEFAULT;
                }
                case 2892: {
                    Class target = Class.forName(ClassNameDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x45ee),
                            (short) (ConstantPool.hashSeed() ^ 0x3980)));
                    short key = (short) (KeyProviderE.nextInt3() ^ 0x172d);
                    int[] methodName = new int[1];
                    CharCursor cursor = new CharCursor("");
                    int j = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType cpType = CodePointType.of(cp);
                        methodName[j] = CharDecoderE.decode(key, j, cpType.width(cp), cpType);
                        j++;
                    }
                    Method m = MethodLookup.declaredMethod(methodName, 0, j, target, null);
                    try {
                        // setAccessible lets a non-public declared method be called; passing null
                        // as the receiver requires the method to be static.
                        m.setAccessible(true);
                        m.invoke(null, null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so that callers see the method's own
                        // exception.
                        throw e.getCause();
                    }
                }
            }
            return null;
        } catch (Throwable x) {
            // Checked exceptions such as ClassNotFoundException escape without being declared or
            // wrapped.
            throw sneakyThrow(x);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, and the RuntimeException return type lets
        // callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
