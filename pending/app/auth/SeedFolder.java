package app.auth;

public final class SeedFolder {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
