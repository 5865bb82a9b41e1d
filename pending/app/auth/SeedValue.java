package app.auth;

public final class SeedValue {
    public static int current() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
