package unnamed;

public final class CharSink {
    public static void finish(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }

    public static void write(int[] codePoints, int offset, int count, StringBuilder builder) {
        builder.append(new String(codePoints, offset, count));
    }
}
