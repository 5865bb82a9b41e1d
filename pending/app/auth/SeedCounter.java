package app.auth;

public final class SeedCounter {
    public static int current() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
