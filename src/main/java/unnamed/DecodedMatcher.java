package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class DecodedMatcher {
    public static boolean equalsDecoded(int[] codePoints, int offset, int count, String text) {
        return new String(codePoints, offset, count).equals(text);
    }
}
