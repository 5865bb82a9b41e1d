package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ClassDecoder;
import unnamed.MethodLookup;

public class ReflectiveJob implements Executable {
    @Override
    public void performExecute() {
        try {
            short offset = (short) (MersenneTwister.nextInt() ^ 0xFFFFED1B);
            short step = (short) (MersenneTwister.nextInt() ^ 0xFFFF8A1B);
            int[] classChars = new int[5];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                int value = type.encode(codePoint);
                short[] table = KeyTable.table;
                classChars[classLength] = type.width(value - (table[classLength % table.length] ^ classLength * step + offset));
                classLength++;
            }
            Class c = ClassDecoder.load(0, classLength, classChars);
            short key = (short) (SeedGenerator.getIntValue() ^ 0x6EB6);
            int[] methodChars = new int[1];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                int value = type.encode(codePoint);
                short[] table = KeyTable.table;
                methodChars[methodLength] = type.width((table[methodLength % table.length] ^ key + key + methodLength) + value);
                methodLength++;
            }
            Method m = MethodLookup.find(methodChars, 0, methodLength, c, null);
            try {
                m.setAccessible(true);
                m.invoke(null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
