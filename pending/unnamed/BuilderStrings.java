package unnamed;

public final class BuilderStrings {
    public static String appendCodePoints(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }
}
