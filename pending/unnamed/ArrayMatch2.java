package unnamed;

public final class ArrayMatch2 {
    public static boolean matches(int[] codePoints, int offset, int count, String text) {
        return new String(codePoints, offset, count).equals(text);
    }
}
