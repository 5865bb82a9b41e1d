package app.auth;

public final class TextSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
