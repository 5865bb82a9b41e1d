/*
 * Runnable that loads a class through ClassDecoder from a code array. It looks up a no-argument
 * declared method on that class by a computed name, forces it accessible and calls it with no
 * receiver. Any failure, including the target's own exception, leaves run as an unchecked throw
 * through rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoder;
import unnamed.ClassDecoder;

public final class ReflectiveInvoker6 implements Runnable {
    @Override
    public final void run() {
        try {
            // The key mixes values from EntropySource and SeedGenerator. The step comes from
            // SeedGenerator alone.
            short key = (short) ((EntropySource.nextInt2() ^ 1361816849) ^ SeedGenerator.getIntValue());
            short step = (short) (SeedGenerator.getIntValue() ^ 13017);
            int[] codes = new int[5];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodePointType type = CodePointType.of(nextChar);
                codes[count] = CharDecoder.decode(key, count, type.width(nextChar), step, type);
                count++;
            }
            Method declaredMethod = ClassDecoder.load(0, count, codes).getDeclaredMethod(ByteDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ -4825), (short) (KeyStream.getIntValue() ^ -5859)), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver means the method must be static, or invoke throws
                // NullPointerException.
                declaredMethod.invoke(null, new Object[0]);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the exception the target method
                // itself threw.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // rethrow's generic cast lets checked throwables leave run, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the text unchanged. The key is ignored.
     */
    public static String decodeString(String text, short key) {
        return text;
    }
}
