package unnamed;

/**
 * The per-character steps of the decoding loops hand back the character they are given; the
 * finishing steps turn the collected code points into text.
 */
public final class ArrayAppender {
    public static void append(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static void appendChars(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static int appendChars(int index, int key, int key2, int width) {
        return width;
    }

    public static void fail(int[] codePoints, int offset, int count, StringBuilder builder) {
        throw new IllegalStateException(builder.append(new String(codePoints, offset, count)).toString());
    }
}
