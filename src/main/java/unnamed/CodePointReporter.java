package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class CodePointReporter {
    public static void report(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void report(int[] codePoints, int offset, int count, StringBuilder builder) {
        throw new IllegalStateException(builder.append(new String(codePoints, offset, count)).toString());
    }
}
