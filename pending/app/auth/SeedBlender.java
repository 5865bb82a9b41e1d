package app.auth;

public final class SeedBlender {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
