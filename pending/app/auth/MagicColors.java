package app.auth;

public final class MagicColors {
    public static int finalizeOutput() {
        return EntropySource.nextInt2();
    }
}
