package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class CharSink {
    public static void finish(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static void write(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }
}
