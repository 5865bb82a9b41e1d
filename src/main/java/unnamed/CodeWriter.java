package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class CodeWriter {
    public static void writeCodePoints(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }
}
