package unnamed;

public final class CodePointBuilder {
    public static String finish(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }
}
