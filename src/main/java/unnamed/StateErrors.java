package unnamed;

public final class StateErrors {
    public static void raise(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
