package unnamed;

public final class ArrayLookup {
    public static boolean matches(int[] codePoints, int offset, int count, String text) {
        return new String(codePoints, offset, count).equals(text);
    }
}
