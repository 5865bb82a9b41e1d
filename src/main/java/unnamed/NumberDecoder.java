package unnamed;

/** The finishing step turns the collected code points into a number in the given radix. */
public final class NumberDecoder {
    private NumberDecoder() {
    }

    public static int parse(int offset, int count, int radix, int width, int[] codePoints) {
        return Integer.parseInt(new String(codePoints, offset, count), radix);
    }
}
