package unnamed;

public final class CodePointHelper {
    public static void printCodePoints(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
