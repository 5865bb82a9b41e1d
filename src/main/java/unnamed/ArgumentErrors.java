package unnamed;

public final class ArgumentErrors {
    public static void reportNull(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
