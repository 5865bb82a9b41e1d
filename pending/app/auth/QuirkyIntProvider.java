package app.auth;

public final class QuirkyIntProvider {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
