package app.auth;

public final class ValueSource {
    public static int nextInt() {
        return RandomSource.nextInt();
    }

    public static long nextLong() {
        return RandomSource.nextLong();
    }
}
