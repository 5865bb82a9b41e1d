package unnamed;

public final class ArrayAppender {
    public static void append(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static int appendChars(int index, int key, int key2, int width) {
        return width;
    }

    public static void fail(int[] codePoints, int offset, int count, StringBuilder builder) {
        throw new IllegalStateException(builder.append(new String(codePoints, offset, count)).toString());
    }
}
