package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class ArrayMatcher {
    public static boolean contains(int[] codePoints, int offset, int count, String text) {
        return new String(codePoints, offset, count).contains(text);
    }
}
