package app.auth;

public final class MethodSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
