package unnamed;

public final class BuilderStrings {
    public static String appendCodePoints(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
