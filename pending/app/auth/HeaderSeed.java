package app.auth;

public final class HeaderSeed {
    public static int get() {
        return RandomSource.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt();
    }
}
