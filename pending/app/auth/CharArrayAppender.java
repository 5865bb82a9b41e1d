package app.auth;

public final class CharArrayAppender {
    public static void append(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }
}
