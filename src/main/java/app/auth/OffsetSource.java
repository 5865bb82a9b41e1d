package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class OffsetSource {
    public static int get() {
        return EntropySource.nextInt2();
    }

    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int getOffset() {
        return EntropySource.nextInt2();
    }

    public static int key() {
        return EntropySource.nextInt2();
    }

    public static int next() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int nextOffset() {
        return EntropySource.nextInt2();
    }

    public static int seed() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
