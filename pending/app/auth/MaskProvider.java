package app.auth;

public final class MaskProvider {
    public static int mask() {
        return RandomSource.nextInt();
    }

    public static int next() {
        return RandomSource.nextInt();
    }

    public static int nextInt() {
        return RandomSource.nextInt();
    }

    public static int nextMask() {
        return RandomSource.nextInt();
    }

    public static int seedInt() {
        return RandomSource.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt();
    }
}
