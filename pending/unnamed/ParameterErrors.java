package unnamed;

public final class ParameterErrors {
    public static void report(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
