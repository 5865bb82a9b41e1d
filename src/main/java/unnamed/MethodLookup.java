package unnamed;

import java.lang.reflect.Method;

public final class MethodLookup {
    public static Method declaredMethod(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        try {
            return owner.getDeclaredMethod(new String(codePoints, offset, count), parameterTypes);
        } catch (NoSuchMethodException e) {
            throw sneakyThrow(e);
        }
    }

    public static Method find(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        return declaredMethod(codePoints, offset, count, owner, parameterTypes);
    }

    public static Method findMethod(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        return declaredMethod(codePoints, offset, count, owner, parameterTypes);
    }

    public static Method fromCodePoints(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        return declaredMethod(codePoints, offset, count, owner, parameterTypes);
    }

    public static Method lookup(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        return declaredMethod(codePoints, offset, count, owner, parameterTypes);
    }

    public static Method lookupMethod(int[] codePoints, int offset, int count, Class<?> owner, Class<?>[] parameterTypes) {
        return declaredMethod(codePoints, offset, count, owner, parameterTypes);
    }


    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderWith(String text) {
        return new StringBuilder(text);
    }
}
