package app.auth;

/** The finishing steps turn the collected code points into text. */
public final class CharArrayAppender {
    public static void append(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }
}
