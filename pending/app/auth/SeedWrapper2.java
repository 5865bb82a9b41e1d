package app.auth;

public final class SeedWrapper2 {
    public static int nextInt2() {
        return EntropySource.nextInt2();
    }
}
