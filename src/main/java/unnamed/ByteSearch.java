package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class ByteSearch {
    public static boolean matches(int[] codePoints, int offset, int count, String text) {
        return new String(codePoints, offset, count).equals(text);
    }
}
