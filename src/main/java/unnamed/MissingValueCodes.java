package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class MissingValueCodes {
    public static void report(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
