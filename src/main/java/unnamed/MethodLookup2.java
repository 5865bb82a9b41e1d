package unnamed;

import java.lang.reflect.Method;

/** The finishing steps turn the collected code points into text. */
public final class MethodLookup2 {
    public static Method find(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        try {
            return owner.getDeclaredMethod(new String(codePoints, offset, count), parameterTypes);
        } catch (NoSuchMethodException e) {
            throw sneakyThrow(e);
        }
    }

    public static Method findMethod(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        return find(codePoints, offset, count, owner, parameterTypes);
    }


    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
