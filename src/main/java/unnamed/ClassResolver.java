package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class ClassResolver {
    public static Class<?> resolve(int offset, int count, int[] codePoints) {
        try {
            return Class.forName(new String(codePoints, offset, count));
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }


    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
