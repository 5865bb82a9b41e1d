package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class ReportAppender {
    public static void report(int[] codePoints, int offset, int count, StringBuilder builder) {
        throw new IllegalStateException(builder.append(new String(codePoints, offset, count)).toString());
    }
}
