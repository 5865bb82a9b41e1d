package app.auth;

public final class LiteralKey {
    public static int get() {
        return EntropySource.nextInt2();
    }
}
