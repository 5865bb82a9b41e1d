package app.auth;

public final class KeyBias {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
