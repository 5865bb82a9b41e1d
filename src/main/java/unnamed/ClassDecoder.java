package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class ClassDecoder {
    public static Class<?> decode(int offset, int count, int[] codePoints) {
        try {
            return Class.forName(new String(codePoints, offset, count));
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    public static Class<?> decodeClass(int offset, int count, int[] codePoints) {
        return decode(offset, count, codePoints);
    }

    public static Class<?> forCodePoints(int offset, int count, int[] codePoints) {
        return decode(offset, count, codePoints);
    }

    public static Class<?> fromCodePoints(int offset, int count, int[] codePoints) {
        return decode(offset, count, codePoints);
    }

    public static Class<?> load(int offset, int count, int[] codePoints) {
        return decode(offset, count, codePoints);
    }

    public static Class<?> loadClass(int offset, int count, int[] codePoints) {
        return decode(offset, count, codePoints);
    }

    public static Class<?> resolve(int offset, int count, int[] codePoints) {
        return decode(offset, count, codePoints);
    }


    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
