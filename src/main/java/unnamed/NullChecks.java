package unnamed;

public final class NullChecks {
    public static void fail(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void check(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkProvided(Object reference) {
        checkNotNull(reference);
    }
}
