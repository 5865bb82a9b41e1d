package unnamed;

public final class Failures {
    /** A failure with a description and an optional cause. */
    public interface Failure extends DescribedApi {
    }
    public static void raise(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
