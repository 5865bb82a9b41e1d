package app.auth;

public final class FieldSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
