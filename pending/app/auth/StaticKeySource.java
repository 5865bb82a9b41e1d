package app.auth;

public final class StaticKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
