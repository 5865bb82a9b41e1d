package unnamed;

public final class RequiredValueCheck {
    public static void raise(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }
}
