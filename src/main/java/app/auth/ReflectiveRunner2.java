/*
 * Executable that routes performExecute and getConfig through one op-code dispatch reduced modulo
 * a seed. One case returns AuthState.DEFAULT. Another builds a class name from the cursor's code
 * points, each derived from its position, step, key and width. It then looks up, on that class, a
 * method whose name NameDecoder yields, and calls it reflectively. Every throwable raised inside,
 * including the called method's own exception, leaves unchecked through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ClassDecoder;

public class ReflectiveRunner2 implements Executable {
    @Override
    public void performExecute() {
        invokeMethod(139004);
    }

    private Object invokeMethod(int op, Object... args) {
        try {
            int seed = EntropySource.nextInt2() ^ 0x512bda34;
            switch (op % seed) {
                case 2817:
                    return AuthState.DEFAULT;
                case 2892:
                    final short key = (short) (RandomSource.nextInt() ^ 0xffffd52b);
                    final short step = (short) (RandomSource.nextInt() ^ 0xffffaec4);
                    final int[] codes = new int[5];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        codes[count] = type.encode((count * step ^ key) + type.width(codePoint));
                        count = count + 1;
                    }
                    // Passing null as the parameter types finds a method that takes no arguments,
                    // and invoking with a null target works only if that method is static.
                    final Method method = ClassDecoder.decodeClass(0, count, codes)
                            .getDeclaredMethod(NameDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xfffffca4)), null);
                    try {
                        // setAccessible lets the call reach the method even if it is not public.
                        method.setAccessible(true);
                        method.invoke(null, null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause makes callers see the called method's own exception
                        // rather than the reflective wrapper.
                        throw e.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only gives this path a result
            // for Java's return rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) invokeMethod(17297);
    }

    public Object dispatch(int op, Object... args) {
        return invokeMethod(op, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}
