package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.auth.ClassFactory;

public class ReflectiveInvoker
implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        try {
            short s = (short)(MersenneTwister.nextInt() ^ 49538);
            short s2 = (short)(MersenneTwister.nextInt() ^ 53122);
            CharCursor charCursor = new CharCursor("");
            int[] nArray = new int[5];
            int n = 0;
            while (charCursor.hasNext()) {
                int n3 = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(n3);
                int n4 = codePointType.width(n3);
                short[] keys = KeyTable.keys;
                nArray[n] = codePointType.encode(n4 - (keys[n % keys.length] ^ n * s2 + s));
                ++n;
            }
            Class<?> clazz = ClassFactory.loadClass(0, n, nArray);
            Method method = clazz.getDeclaredMethod(ReflectionUtils2.decodeString("", (short)(ConstantsC.nextInt() ^ 35642)), null);
            method.setAccessible(true);
            try {
                method.invoke(null, null);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
