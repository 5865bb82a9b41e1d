package unnamed;

public final class CodeMatcher {
    public static boolean matches(int[] codePoints, int offset, int count, String text) {
        return new String(codePoints, offset, count).equals(text);
    }
}
