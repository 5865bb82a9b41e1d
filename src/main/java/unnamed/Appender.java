package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class Appender {
    public static void a(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static void append(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static void appendAll(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static String appendAndToString(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendChars(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static void appendCodePoints(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static void appendTo(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static void fail(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
