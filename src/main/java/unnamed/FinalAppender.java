package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class FinalAppender {
    public static String appendAndBuild(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }
}
