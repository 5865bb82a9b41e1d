/*
 * Loads a class whose name is decoded at run time, reflectively calls a declared no-argument
 * static method whose name is also decoded, and returns that method's result as a boolean.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ClassDecoder;

public final class ReflectiveCheck {
    
    private ReflectiveCheck() {}
    
    public static boolean runReflectiveCheck() throws Throwable {
        short key = (short) (ObfuscationRuntime.factor() ^ 0xffff9a89);
        int[] buffer = new int[5];
        CharCursor outer = new CharCursor("");
        int bufferIndex = 0;
        while (outer.hasNext()) {
            int cp = outer.nextChar();
            CodePointType type = CodePointType.of(cp);
            buffer[bufferIndex] = type.encode((key ^ bufferIndex) + type.width(cp));
            bufferIndex++;
        }
        Class<?> cls = ClassDecoder.load(0, bufferIndex, buffer);
        int seed = SeedGenerator.getIntValue() ^ 0x5664f93;
        String methodName = ReflectionHelper3.decodeString("",
                (short) (SeedSource.nextInt3() ^ 0x1497),
                (short) (seed ^ SeedSource.nextInt3()));
        Method method = cls.getDeclaredMethod(methodName);
        Object value;
        try {
            // setAccessible allows a private method to be called, and the null receiver means the
            // method must be static.
            method.setAccessible(true);
            value = method.invoke(null);
        } catch (InvocationTargetException e) {
            // Rethrows the method's own exception instead of the reflective wrapper.
            throw e.getCause();
        }
        // A null result fails here with NullPointerException, and a non-Boolean one with
        // ClassCastException.
        return (Boolean) value;
    }
}
