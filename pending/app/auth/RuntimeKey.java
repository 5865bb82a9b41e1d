package app.auth;

public final class RuntimeKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
