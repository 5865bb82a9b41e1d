package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class ArrayOps {
    public static void fail(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
