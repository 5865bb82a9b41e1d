package app.auth;

public final class ObfuscationRuntime {
    public static int factor() {
        return EntropySource.nextInt2();
    }
}
