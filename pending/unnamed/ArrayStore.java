package unnamed;

public final class ArrayStore {
    public static void store(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
