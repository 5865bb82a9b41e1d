package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class CodePointStrings {
    public static String append(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static boolean matches(int[] codePoints, int offset, int count, String text) {
        return new String(codePoints, offset, count).equals(text);
    }
}
