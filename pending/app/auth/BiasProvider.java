package app.auth;

public final class BiasProvider {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
